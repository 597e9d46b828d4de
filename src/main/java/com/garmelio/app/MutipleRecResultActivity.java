/*
 * Runs Baidu OCR general recognition over the received images one at a time, starting the next
 * request only from the previous request's callback, then merges the results into a single
 * RecResult for RecResultActivity. Three lists stay index-aligned: pathList, resultStatusList
 * holding done flags, and recResultList holding a result or null per image, while currentPosition
 * marks the image in flight. MutipleRecResultAdapter gets the same flag and result lists, so each
 * notifyDataSetChanged shows the new state in the grid. The merge button is accepted only once
 * every flag is true.
 */
package com.garmelio.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.model.WordSimple;
import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.bean.RecResult;
import com.garmelio.app.databinding.ActivityMutipleRecResultBinding;
import com.garmelio.app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 合并的多图识别
 */
public class MutipleRecResultActivity extends BaseActivity {
    private ActivityMutipleRecResultBinding binding;
    private List<String> pathList = new ArrayList<>();
    /**
     * One flag per path, false until that image's request has returned, whether it succeeded or
     * failed.
     */
    private List<Boolean> resultStatusList = new ArrayList<>();
    /**
     * Filled in request order; because only one request is pending at a time, entry i belongs to
     * path i.
     */
    private List<RecResult> recResultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mutiple_rec_result);
        binding.setContext(this);
    }


    private MutipleRecResultAdapter adapter;

    @Override
    public void before(Bundle bundle) {
        pathList.addAll(getIntent().getStringArrayListExtra("pathList"));
        // Seeds one false flag per path so the flag list has the same length as pathList.
        for (String path : pathList) {
            resultStatusList.add(false);
        }

    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.rv;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MutipleRecResultAdapter(resultStatusList, recResultList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(pathList);

    }

    @Override
    public void initData() {
        // Starts the chain at index 0; the selection screen only launches this one with a
        // non-empty list.
        recByPosition();
    }

    /**
     * Advanced only inside the OCR callbacks, so it equals the index of the request that is
     * answering.
     */
    private int currentPosition;

    public void onClick(View view) {
        if (view.getId() == R.id.tv_merge) {
            merge();
        }


    }

    //逐个识别
    private void recByPosition() {
        GeneralParams param = new GeneralParams();
        param.setDetectDirection(true);
        param.setVertexesLocation(true);
        // 识别单词颗粒度设置，small：单字
        param.setRecognizeGranularity("small");
        // Each call builds fresh parameters for the file of the image in flight.
        param.setImageFile(new File(pathList.get(currentPosition)));
        OCR.getInstance(this).recognizeGeneral(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // Joins the recognized words one per line, so words "ab" and "cd" give ab,
                // newline, cd, newline.
                StringBuilder sbr = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    Word word = (Word) wordSimple;
                    sbr.append(word.getWords());
                    sbr.append("\n");
                }
                RecResult recResult = new RecResult();
                recResult.setTitle(sbr.toString());
                recResult.setContent(sbr.toString());
                recResult.setFilePath(pathList.get(currentPosition));
                recResult.setDate(HomeFragment.getCurrentDate());
                // Appended rather than set, relying on the sequential order to keep the index
                // matching currentPosition.
                recResultList.add(recResult);
                resultStatusList.set(currentPosition, true);
                adapter.notifyDataSetChanged();
                currentPosition++;
                // The chain of calls through the callback ends after the last path, leaving
                // currentPosition equal to pathList.size().
                if (currentPosition < pathList.size()) {
                    recByPosition();
                }


            }

            @Override
            public void onError(OCRError error) {
                // A null placeholder keeps later results aligned with their paths; the adapter and
                // merge both skip nulls.
                recResultList.add(null);
                resultStatusList.set(currentPosition, true);
                adapter.notifyDataSetChanged();
                currentPosition++;
                if (currentPosition < pathList.size()) {
                    recByPosition();
                }
            }
        });
    }

    private void merge() {
        boolean allFinish = true;
        for (Boolean isFinish :
                resultStatusList) {
            if (!isFinish) {
                allFinish = false;
                break;
            }
        }
        if (!allFinish) {
            ToastUtil.show("请等待所有图片识别完成");
            return;
        }
        if (recResultList.size() == 0) {
            return;
        }
        RecResult result = new RecResult();
        StringBuilder sbr = new StringBuilder();
        //合并的filePath
        List<String> filePaths = new ArrayList<>();
        // Failed images contribute neither text nor path. Contents "A" plus newline and "B" plus
        // newline merge into A, two newlines, B, two newlines, because each content already ends
        // with a newline.
        for (RecResult recResult : recResultList) {
            if (recResult != null) {
                sbr.append(recResult.getContent());
                sbr.append("\n");
                filePaths.add(recResult.getFilePath());
            }
        }
        result.setTitle(sbr.toString());
        result.setContent(sbr.toString());
        result.setFilePaths(filePaths);
        result.setDate(HomeFragment.getCurrentDate());
        RecResultActivity.startActivity(this, result,false);
        finish();

    }

    public static void startActivity(Context context, ArrayList<String> pathList) {
        Intent intent = new Intent(context, MutipleRecResultActivity.class);
        intent.putStringArrayListExtra("pathList", pathList);
        context.startActivity(intent);
    }
}
