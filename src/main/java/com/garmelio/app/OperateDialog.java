/*
 * Bottom-anchored, full-width action sheet with rename-title, delete and cancel entries. The first
 * two are forwarded to an optional OnOperateListener, and a tap on any of the three closes the
 * dialog.
 */
package com.garmelio.app;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garmelio.app.base.BaseDialog;

public class OperateDialog extends BaseDialog implements View.OnClickListener {
    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    private OnOperateListener onOperateListener;

    public OperateDialog(@NonNull Context context) {
        super(context, R.layout.dialog_operate);
        setWindowParam(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM, R.style.style_dialog_anim);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_update_title).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Cancel has no case of its own and reaches dismiss directly; with no listener set, the
        // other two also only dismiss.
        switch (v.getId()) {
            case R.id.tv_update_title:
                if (onOperateListener != null) {
                    onOperateListener.onUpdateTitle();
                }
                break;
            case R.id.tv_delete:
                if (onOperateListener != null) {
                    onOperateListener.onDelete();
                }
                break;
        }
        dismiss();
    }

    /**
     * Callback for the two actions; each runs before the dialog is dismissed.
     */
    public interface OnOperateListener {
        void onUpdateTitle();

        void onDelete();
    }
}
