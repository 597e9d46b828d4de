/*
 * Starts text recognition from a photo and opens the result screens. The camera and gallery
 * buttons each ask for runtime permissions and then hand off to CameraUtil. onActivityResult then
 * chains the returned photo through a crop step and sends the cropped file to the OCR SDK.
 * recPhoto joins the recognized lines into a RecResult and opens RecResultActivity. The
 * multi-select button opens a Matisse image picker and passes the chosen paths to
 * MutipleRecActivity.
 */
package com.garmelio.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.garmelio.app.base.BaseFragment;
import com.garmelio.app.bean.RecResult;
import com.garmelio.app.databinding.FragmentHomeBinding;
import com.garmelio.app.util.CameraUtil;
import com.garmelio.app.util.FileProvider7;
import com.garmelio.app.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    private RxPermissions rxPermissions;
    /**
     * Paths returned by the multi-image picker; only set in the 104 result branch.
     */
    List<String> mSelectedPath;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // Created once here; every button handler below uses it, so those handlers need initView
        // to have run.
        rxPermissions=new RxPermissions(getActivity());
    }

    @Override
    public void initData() {

    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_camera:
                openCamera();
                break;
            case R.id.btn_album:
                openAlbum();
                break;
            case R.id.btn_album_muti:
                openMutipleAlbum();
                break;
        }
    }

    /**
     * Needs both camera and storage permission; the consumer gets a single granted flag, and a
     * refusal only shows a hint.
     */
    private void openCamera(){
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted){
                            CameraUtil.openCamera(getActivity());
                        }else {
                            ToastUtil.show("请开启权限");
                        }
                    }
                });
    }

    private void openAlbum(){
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted){
                            CameraUtil.openGallery(getActivity());
                        }else {
                            ToastUtil.show("请开启权限");
                        }
                    }
                });
    }

    private void openMutipleAlbum(){
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted){
                            // Matisse is started from the fragment, so its result with code 104 is
                            // delivered to this fragment's onActivityResult.
                            Matisse.from(HomeFragment.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .maxSelectable(100)
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(
                                                @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .showSingleMediaType(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(104);
                        }else {
                            ToastUtil.show("请开启权限");
                        }
                    }
                });
    }

    /**
     * Sends one image file to general basic recognition with text-direction detection turned on;
     * the result is passed to RecResultActivity and is not stored here.
     */
    private void recPhoto(String path){
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(path));
        OCR.getInstance(getActivity()).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                StringBuilder stringBuilder = new StringBuilder();
                // Each recognized word group becomes one line, so groups "A" and "B" give
                // "A\nB\n"; the same text is used as both title and content.
                for (WordSimple wordSimple : result.getWordList()) {
                    stringBuilder.append(wordSimple.getWords());
                    stringBuilder.append("\n");
                }

                RecResult recResult=new RecResult();
                recResult.setTitle(stringBuilder.toString());
                recResult.setContent(stringBuilder.toString());
                recResult.setFilePath(path);
                recResult.setDate(getCurrentDate());

                ToastUtil.show("观看一段视频即可免费识别");
                RecResultActivity.startActivity(getActivity(),recResult,false);

                // The progress shown before recPhoto is closed on success and failure alike.
                progressUtil.closeProgress();
            }

            @Override
            public void onError(OCRError error) {
                progressUtil.closeProgress();
                ToastUtil.show("识别失败");
            }
        });
    }

    /**
     * Results form a chain: 100 and 101 both lead to the crop step, and 102 starts recognition on
     * the cropped file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch needs a stored photo name; it turns that file into a content Uri
        // through FileProvider7 before cropping.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && !TextUtils.isEmpty(CameraUtil.cameraPhotoName)) {//相机拍照回调
            File file = new File(CameraUtil.cameraPhotoName);
            Uri uri = FileProvider7.getUriForFile(getActivity(), file);
            CameraUtil.doCrop(getActivity(), uri);
            // Cleared after use so a later unrelated result cannot crop the same photo again.
            CameraUtil.cameraPhotoName = null;
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101 && null != data) {//相册回调
            CameraUtil.doCrop(getActivity(), data.getData());
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102 && !TextUtils.isEmpty(CameraUtil.cropPhotoName)) {//裁切图片回调
            Log.i("MyLog", "CameraUtil.cropPhotoName=" + CameraUtil.cropPhotoName);
            progressUtil.showProgress("文字识别中");
            recPhoto(CameraUtil.cropPhotoName);
        }else if (requestCode==104&&resultCode==Activity.RESULT_OK){
            mSelectedPath = Matisse.obtainPathResult(data);
            MutipleRecActivity.startActivity(getActivity(),(ArrayList) mSelectedPath);
        }
    }

    /**
     * A new formatter each call, using the device's default locale and time zone; the
     * minute-precision text is stored as the record's date.
     */
    public static String getCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }
}
