/*
 * Centered, wrap-sized, cancelable loading dialog whose tv_message text is set through setTitle.
 * An empty or null title shows a default wait message.
 */
package com.garmelio.app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.garmelio.app.R;

public class LoadingDialog extends BaseDialog {

    TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_loading);
        setWindowParam(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
        setCancelable(true);
    }

    @Override
    public void initView() {
        // Runs inside the BaseDialog constructor, so tvMessage is ready before setTitle can be
        // called.
        tvMessage = findViewById(R.id.tv_message);
    }

    @Override
    public void initData() {

    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            tvMessage.setText("请稍等...");
        } else {
            tvMessage.setText(title);
        }
    }
}
