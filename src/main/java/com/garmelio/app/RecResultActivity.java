/*
 * Shows one text-recognition record passed in through the intent, with its editable text and its
 * source image or images. The record's image or images can be paged through, and the text can be
 * copied, shared, translated or saved to the LitePal database. initView relies on dataBinding
 * having set binding and on before having read recResult from the intent. Both exit paths, Back
 * and the top bar's left icon, go through askAndExit. That method asks about unsaved text unless
 * the screen was opened with isFromMultiple. When the shared adswitch flag is 1, a full-screen
 * video ad is loaded and shown as soon as it is cached.
 */
package com.garmelio.app;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.bean.RecResult;
import com.garmelio.app.databinding.ActivityRecResultBinding;
import com.garmelio.app.util.GlideUtil;
import com.garmelio.app.util.ScreenUtil;
import com.garmelio.app.util.SoftKeyboardStateWatcher;
import com.garmelio.app.util.ToastUtil;

import org.litepal.LitePal;

public class RecResultActivity extends BaseActivity {

    /**
     * Record being displayed, read from the "recResult" extra. save writes the edited text back
     * into it, so askAndExit later compares against the last saved text.
     */
    private RecResult recResult;
    private ActivityRecResultBinding binding;
    private TTAdNative mTTAdNative;
    /**
     * Zero-based index into recResult's filePaths of the image currently shown. It is only moved
     * by the page bar.
     */
    private int currentPage = 0;
    /**
     * True while the image panel llIv is visible. It is flipped after each tv_check tap.
     */
    private boolean isCheck;
    /**
     * Number of entries in filePaths, used to wrap paging. It stays 0 when there is a single
     * filePath or no images.
     */
    private int page;
    /**
     * When true, leaving never shows the unsaved-text dialog.
     */
    private boolean isFromMultiple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rec_result);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // The record must arrive as a Serializable extra under this key, as startActivity puts it.
        recResult = (RecResult) getIntent().getSerializableExtra("recResult");
        isFromMultiple = getIntent().getBooleanExtra("isFromMultiple", false);
        Log.i("MyLog", "recResult.getId()=" + recResult.getId());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (recResult != null) {
            binding.et.setText(recResult.getContent());
            // A single filePath takes priority. The page bar (llPage) is shown only when it is
            // empty and filePaths holds the record's images.
            if (!TextUtils.isEmpty(recResult.getFilePath())) {
                GlideUtil.load(this, binding.iv, recResult.getFilePath(), 0);
            } else {
                if (recResult.getFilePaths() != null && recResult.getFilePaths().size() != 0) {
                    binding.llPage.setVisibility(View.VISIBLE);
                    GlideUtil.load(this, binding.iv, recResult.getFilePaths().get(currentPage), 0);
                    // With three images the label starts at "第1/3页": currentPage + 1 over page.
                    page = recResult.getFilePaths().size();
                    binding.tvPage.setText("第" + (currentPage + 1) + "/" + page + "页");
                }
            }

        }

        binding.topbar.setOnRightTvClickListener(() -> {
            save();
        });

        binding.topbar.setOnLeftIvClickListener(() -> {
            if (isFromMultiple) {
                finish();
            } else {
                askAndExit();
            }
        });
        // The watcher reports keyboard show and hide on the content root, so the image can shrink
        // and leave room for the editor.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(findViewById(android.R.id.content), this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.iv.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                // With the keyboard open the image is limited to 150dp high. It goes back to 300dp
                // when the keyboard closes.
                layoutParams.height = (int) ScreenUtil.dp2px(RecResultActivity.this, 150);
                binding.iv.requestLayout();
            }

            @Override
            public void onSoftKeyboardClosed() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.iv.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = (int) ScreenUtil.dp2px(RecResultActivity.this, 300);
                binding.iv.requestLayout();
            }
        });

        // Ads are requested only when the global switch is 1. SplashActivity may have updated it
        // from remote config.
        if (TheApplication.adswitch == 1) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            loadAd();
        }
    }

    /**
     * Ad delivered by the SDK. It is cleared once shown so the same ad is not shown again.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    private boolean mIsLoaded = false;

    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TheApplication.CSJ_VIDEOID)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        // Loading is asynchronous. onFullScreenVideoAdLoad stores the ad, and
        // onFullScreenVideoCached then shows it at once, so the ad appears without any user
        // action.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i("MyLog", s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.i("MyLog", "onFullScreenVideoAdLoad");
                mttFullVideoAd = ttFullScreenVideoAd;
                // Reset on every new load. It becomes true only when the video's media is cached.
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                mIsLoaded = true;
                if (mttFullVideoAd != null && mIsLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(RecResultActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Dropping the reference means a later cache callback finds null and only
                    // logs.
                    mttFullVideoAd = null;
                } else {
                    Log.i("MyLog", "请先加载广告");
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the top bar's left icon.
        if (isFromMultiple) {
            finish();
        } else {
            askAndExit();
        }
    }

    /**
     * Copies the editor text into recResult, then writes it to LitePal. The row is updated when
     * one with this id already exists, otherwise it is inserted. The confirmation toast appears
     * whenever recResult is non-null.
     */
    private void save() {
        if (recResult != null) {
            recResult.setContent(binding.et.getText().toString());
            // The existence check decides between update and insert, so saving twice does not add
            // a second row.
            if (LitePal.find(RecResult.class, recResult.getId()) != null) {
                recResult.updateAll("id=?", recResult.getId() + "");
            } else {
                recResult.save();
            }
            ToastUtil.show("保存成功，请在识别记录中查看");
        }
    }

    /**
     * Closes immediately only when the record already exists in the database and its stored
     * content equals the editor text, ignoring surrounding whitespace. Otherwise it asks whether
     * to save before exiting. With no record at all it simply closes.
     */
    private void askAndExit() {
        if (recResult != null) {
            // Both conditions are needed. A record that was never inserted counts as unsaved even
            // if its text is unchanged.
            if (LitePal.find(RecResult.class, recResult.getId()) != null &&
                    recResult.getContent().trim().equals(binding.et.getText().toString().trim())) {
                finish();
            } else {
                new AlertDialog.Builder(this)
                        .setMessage("文本还未保存，是否确定退出？")
                        .setPositiveButton("保存并退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                save();
                                finish();
                            }
                        })
                        .setNegativeButton("放弃并退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        } else {
            finish();
        }
    }

    /**
     * Click handler dispatched by view id for the bottom actions and the page arrows.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Failures while reaching the clipboard are swallowed, so the toast is shown only
                // when the copy succeeded.
                try {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", binding.et.getText().toString());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.show("已复制到剪贴板");
                } catch (Exception e) {

                }
                break;
            case R.id.tv_export:
                export();
                break;
            case R.id.tv_translate:
                // Passes the current editor text, including unsaved edits, to the translation
                // screen.
                TranslateActivity.startActivity(this, binding.et.getText().toString());
                break;
            case R.id.tv_check:
                // The icon and text colour show the panel state. check_choose with colorPrimary
                // means the image panel is visible.
                if (isCheck) {
                    binding.llIv.setVisibility(View.GONE);
                    binding.tvCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.check, 0, 0);
                    binding.tvCheck.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else {
                    binding.llIv.setVisibility(View.VISIBLE);
                    binding.tvCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.check_choose, 0, 0);
                    binding.tvCheck.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }
                isCheck = !isCheck;
                break;
            case R.id.iv_pre:
                // Going back from the first page wraps to the last. The page bar is shown only
                // when filePaths is non-empty, so page is at least 1 here.
                if (currentPage == 0) {
                    currentPage = page - 1;
                } else {
                    currentPage = currentPage - 1;
                }
                GlideUtil.load(this, binding.iv, recResult.getFilePaths().get(currentPage), 0);
                binding.tvPage.setText("第" + (currentPage + 1) + "/" + page + "页");
                break;
            case R.id.iv_next:
                // Forward from the last page wraps to the first. With page = 3 and currentPage = 2
                // the next index is 0, and going back from 0 gives 2.
                if (currentPage == page - 1) {
                    currentPage = 0;
                } else {
                    currentPage = currentPage + 1;
                }
                GlideUtil.load(this, binding.iv, recResult.getFilePaths().get(currentPage), 0);
                binding.tvPage.setText("第" + (currentPage + 1) + "/" + page + "页");
                break;
        }
    }

    /**
     * Shares the trimmed editor text as text/plain through the system chooser.
     */
    private void export() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, binding.et.getText().toString().trim());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Entry point that other screens use. The extra keys here must match the ones read in before.
     */
    public static void startActivity(Context context, RecResult recResult, boolean isFromMultiple) {
        Intent intent = new Intent(context, RecResultActivity.class);
        intent.putExtra("recResult", recResult);
        intent.putExtra("isFromMultiple", isFromMultiple);
        context.startActivity(intent);
    }
}
