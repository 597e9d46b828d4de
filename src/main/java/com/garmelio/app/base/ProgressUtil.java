/*
 * Holds one LoadingDialog made for the given context, so a screen can show and close it without
 * showing it twice.
 */
package com.garmelio.app.base;

import android.content.Context;
import android.text.TextUtils;

public class ProgressUtil {

    private LoadingDialog progressDialog;

    public ProgressUtil(Context activity) {
        progressDialog = new LoadingDialog(activity);
    }

    public void showProgress() {
        // Both show methods do nothing while the dialog is already showing, so a new message does
        // not replace the one on screen.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTitle("");
            progressDialog.show();
        }
    }

    public void showProgress(String message) {
        // An empty message shows nothing at all, unlike showProgress() with no argument, which
        // shows the default text.
        if (!TextUtils.isEmpty(message)) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setTitle(message);
                progressDialog.show();
            }
        }
    }

    public void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setCancelable(boolean cancelable) {
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
        }
    }
}
