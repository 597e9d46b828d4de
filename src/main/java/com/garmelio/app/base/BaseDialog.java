/*
 * Base for dialogs built from one layout. The constructor inflates the layout, sets it as content,
 * then calls the subclass hooks initView and initData, so views can be looked up there. Subclass
 * field initializers have not run yet at that point. setWindowParam later sizes, places and
 * animates the window, turning screen fractions into pixel sizes.
 */
package com.garmelio.app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.garmelio.app.R;
import com.garmelio.app.util.ScreenUtil;

public abstract class BaseDialog extends Dialog {

    public Context mContext;
    public View view;

    public BaseDialog(Context context, int dialogLayoutRes) {
        super(context, R.style.style_dialog_without_anim);
        this.mContext = context;
        view = getLayoutInflater().inflate(dialogLayoutRes, null);
        setContentView(view);
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * 设置Dialog显示的位置，尺寸等属性
     *
     * @param width          -1充满屏幕，-2wrap尺寸， 0到1为百分比
     * @param height         -1充满屏幕，-2wrap尺寸， 0到1为百分比
     * @param gravity        显示的位置
     * @param windowAnimator 窗口的进出场动画
     */
    public void setWindowParam(float width, float height, int gravity, int windowAnimator) {
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        // WRAP_CONTENT (-2) is checked first because it lies outside the 0..1 fraction range.
        // Example: width 0.8 on a 1080-pixel screen gives 864 px. -1, or any value at least the
        // screen width, gives MATCH_PARENT. Other values such as 1 or 500 are taken as pixels.
        if (width == WindowManager.LayoutParams.WRAP_CONTENT) {
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (width > 0 && width < 1) {
            wlp.width = (int) (ScreenUtil.getScreenWidth(mContext) * width);
        } else if (width >= ScreenUtil.getScreenWidth(mContext) || width == WindowManager.LayoutParams.MATCH_PARENT) {
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            wlp.width = (int) width;
        }

        // Height follows the same rules, measured against screen height.
        if (height == WindowManager.LayoutParams.WRAP_CONTENT) {
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (height > 0 && height < 1) {
            wlp.height = (int) (ScreenUtil.getScreenHeight(mContext) * height);
        } else if (height >= ScreenUtil.getScreenHeight(mContext) || height == WindowManager.LayoutParams.MATCH_PARENT) {
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            wlp.height = (int) height;
        }

        wlp.gravity = gravity;
        //更新
        getWindow().setAttributes(wlp);
        // An animation resource of 0 keeps the window animations from the dialog style.
        if (windowAnimator != 0) {
            getWindow().setWindowAnimations(windowAnimator);
        }
    }
}
