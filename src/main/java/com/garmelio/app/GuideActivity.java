package com.garmelio.app;

import android.content.Intent;
import android.os.Bundle;

import com.garmelio.app.base.BaseActivity;

/**
 * Shown once, on the first launch; its button goes on to the main screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public void dataBinding() {
        setContentView(R.layout.activity_guide);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // finish() takes the guide off the back stack, so Back on the main screen does not return
        // here.
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void initData() {

    }
}
