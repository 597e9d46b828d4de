/*
 * Displays the image paths received under the "pathList" extra as a three-column grid, where
 * MutipleRecAdapter lets the user preview or remove pages. The recognize button hands the list on
 * to MutipleRecResultActivity and closes this screen. The binding created in dataBinding and the
 * list read in before must both exist before initView builds the grid. startActivity is the entry
 * point that packs the list into the intent.
 */
package com.garmelio.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.databinding.ActivityMutipleRecBinding;
import com.garmelio.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并的多图识别
 */
public class MutipleRecActivity extends BaseActivity {
    private ActivityMutipleRecBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mutiple_rec);
        binding.setContext(this);
    }

    private List<String> pathList;
    private MutipleRecAdapter adapter;

    @Override
    public void before(Bundle bundle) {
        // Null when the caller supplied no such extra; onClick checks for that before starting
        // recognition.
        pathList = getIntent().getStringArrayListExtra("pathList");
        Log.i("MyLog", "pathList=" + pathList);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.rv;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MutipleRecAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(pathList);

    }

    @Override
    public void initData() {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_rec) {
            // Refuses to continue with a missing or empty list, since the result screen begins by
            // recognizing the first path.
            if (pathList == null || pathList.size() == 0) {
                ToastUtil.show("暂无可识别的图片");
                return;
            }
            MutipleRecResultActivity.startActivity(this, (ArrayList<String>) pathList);
            finish();

        }
    }

    public static void startActivity(Context context, ArrayList<String> pathList) {
        Intent intent = new Intent(context, MutipleRecActivity.class);
        intent.putStringArrayListExtra("pathList", pathList);
        context.startActivity(intent);
    }
}
