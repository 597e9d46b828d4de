/*
 * Screen that translates a string passed in through startActivity, using a remote endpoint reached
 * via RetrofitUtil. before reads the text extra, and initView shows it in tvFrom and calls
 * translate when it is non-empty. translate sends the text with the current from/to codes and an
 * MD5 sign that getSign builds from appid, text, salt and key. showLanguageList rewrites the
 * shared from and to fields, which take effect on the next translate call started by a
 * tv_translate click. onClick also copies either text view to the clipboard.
 */
package com.garmelio.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.bean.TranslateResult;
import com.garmelio.app.databinding.ActivityTranslateBinding;
import com.garmelio.app.util.ToastUtil;
import com.garmelio.app.util.http.MySchedulerTransformer;
import com.garmelio.app.util.http.RetrofitUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TranslateActivity extends BaseActivity {

    private ActivityTranslateBinding binding;
    private String text;
    /**
     * The default pair auto -> en matches list item 0 in showLanguageList. Both fields change only
     * there and are read by translate.
     */
    private String from = "auto";
    private String to = "en";
    /**
     * appid, key and salt feed getSign; appid and salt are also sent with each request.
     */
    private String appid = "YOUR_APP_ID";
    private String key = "YOUR_SECRET_KEY";
    private String salt = "1435660288";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translate);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        text = getIntent().getStringExtra("text");
    }

    @Override
    public void initView() {
        // Needs text from before and binding from dataBinding, so both must have run first. A null
        // or empty extra shows nothing and sends no request.
        if (!TextUtils.isEmpty(text)) {
            binding.tvFrom.setText(text);
            translate();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Shows the progress dialog, then requests a translation of the current text using whatever
     * from/to pair is selected. The dialog is closed only in the error and completion callbacks.
     * An empty or missing result, or a failed request, leaves etTo unchanged and shows 翻译失败.
     */
    private void translate() {
        progressUtil.showProgress("翻译中");
        // getSign hashes the same text, appid and salt that are sent here, so these arguments and
        // the sign inputs must stay in step.
        RetrofitUtil.provideHttpService().translate(text, from, to, appid, salt, getSign())
                .compose(new MySchedulerTransformer<>())
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result != null && result.getTrans_result() != null && result.getTrans_result().size() != 0) {
                        // Each trans_result entry's dst is followed by a newline, so entries "a"
                        // and "b" give "a\nb\n" in etTo.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (TranslateResult.TransResultBean bean : result.getTrans_result()) {
                            stringBuilder.append(bean.getDst());
                            stringBuilder.append("\n");
                        }
                        binding.etTo.setText(stringBuilder.toString());
                    } else {
                        ToastUtil.show("翻译失败");
                    }
                }, throwable -> {
                    // The error path must close the dialog itself, because in RxJava onComplete
                    // does not run after onError.
                    progressUtil.closeProgress();
                    ToastUtil.show("翻译失败");
                }, () -> progressUtil.closeProgress());
    }

    private String getSign() {
        // The concatenation order appid, text, salt, key decides the digest; reordering gives a
        // different sign.
        String sign = md5(appid + text + salt + key);
        Log.i("MyLog", "sign=" + sign);
        return sign;
    }

    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes; the 16 digest bytes become 32
     * characters.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            // Both checked exceptions are rethrown unchecked, since Java platforms are required to
            // support MD5 and UTF-8.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") instead of a
            // sign-extended int. toHexString drops leading zeros, so 0x0A alone would give "a";
            // the padded "0" keeps every byte at two digits, "0a".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    private void showLanguageList() {
        // Item order must line up with the switch cases below, because the index which picks both
        // the label and the language codes.
        String[] items = new String[]{"自动检测语言", "中文 -> 英文", "英文 -> 中文",
                "中文 -> 日文", "日文 -> 中文", "中文 -> 韩文", "韩文 -> 中文",
                "中文 -> 法文", "法文 -> 中文"};
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.tvLanguage.setText(items[which]);
                        // Example: which 3 sets from to zh and to to jp. Nothing is retranslated
                        // until tv_translate is tapped.
                        switch (which) {
                            case 0:
                                from = "auto";
                                to = "en";
                                break;
                            case 1:
                                from = "zh";
                                to = "en";
                                break;
                            case 2:
                                from = "en";
                                to = "zh";
                                break;
                            case 3:
                                from = "zh";
                                to = "jp";
                                break;
                            case 4:
                                from = "jp";
                                to = "zh";
                                break;
                            case 5:
                                from = "zh";
                                to = "kor";
                                break;
                            case 6:
                                from = "kor";
                                to = "zh";
                                break;
                            case 7:
                                from = "zh";
                                to = "fra";
                                break;
                            case 8:
                                from = "fra";
                                to = "zh";
                                break;
                        }
                    }
                })
                .create().show();
    }

    public void onClick(View v) {
        try {
            // The copy branches return early, so a copy click never reaches the language or
            // translate checks. Any exception from the clipboard work ends the click with no
            // toast.
            if (v.getId() == R.id.iv_copy_from) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("from", binding.tvFrom.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("已复制到剪贴板");
                return;
            } else if (v.getId() == R.id.iv_copy_to) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("to", binding.etTo.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("已复制到剪贴板");
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (v.getId() == R.id.tv_language) {
            showLanguageList();
        } else if (v.getId() == R.id.tv_translate) {
            translate();
        }
    }

    /**
     * Puts the text under the "text" key that before reads back.
     */
    public static void startActivity(Context context, String text) {
        Intent intent = new Intent(context, TranslateActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }
}
