/*
 * Centered privacy notice dialog. The notice text is styled through HighlightStringBuilder with
 * two clickable agreement links and one highlighted sentence, and both buttons only close the
 * dialog.
 */
package com.garmelio.app;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.app.base.BaseDialog;
import com.garmelio.app.util.HighlightStringBuilder;
import com.garmelio.app.util.MyClickableSpan;

public class PrivacyDialog extends BaseDialog {
    TextView tvContent;
    TextView tvDismiss;
    TextView tv_disagree;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.layout.dialog_privacy);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvDismiss = findViewById(R.id.tv_dismiss);
        tv_disagree = findViewById(R.id.tv_disagree);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不同意时关闭弹窗
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        // Highlight rules are registered first, then the full text and target view, and create
        // applies them. Each highlight string appears verbatim in the content, so editing the text
        // means editing the matching highlight too.
        new HighlightStringBuilder(mContext)
                .setHighlightContent("<用户协议>", new MyClickableSpan(mContext, R.color.colorPrimary) {
                    @Override
                    public void onClick(View view) {
                        LocalHtmlActivity.startActivity(mContext, "用户协议", "http://www.agreement-host.example/yonghuxieyi");
                    }
                })
                .setHighlightContent("<隐私保护协议>", new MyClickableSpan(mContext, R.color.colorPrimary) {
                    @Override
                    public void onClick(View view) {
                        LocalHtmlActivity.startActivity(mContext, "隐私条款", "http://www.agreement-host.example/ys");
                    }
                })
                .setHighlightContent("请您认真阅读《用户协议》和《隐私保护协议》的全部条款,可能搜集您的设备信息及操作日志等信息,以提供服务和保障客户端的正常运行.", R.color.colorPrimary)
                .setContent("欢迎您使用本客户端!\n我们非常重视您的隐私保护和个人信息保护.我们将竭尽全力保护您的隐私信息安全.我们承诺:未经您的同意,不会从第三方获取 共享或向第三方提供您的隐私信息.在您使用本客户端服务前,请您认真阅读《用户协议》和《隐私保护协议》的全部条款,可能搜集您的设备信息及操作日志等信息,以提供服务和保障客户端的正常运行.\n\n更多详细信息,请您点击查看<用户协议>和<隐私保护协议>,点击”同意”,将视为您接受协议内容.")
                .setTextView(tvContent)
                .create();


    }
}
