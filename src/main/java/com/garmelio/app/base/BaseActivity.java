/*
 * Gives every screen one fixed start-up sequence: after the platform's onCreate it creates a
 * ProgressUtil for this activity, then calls the four abstract hooks.
 */
package com.garmelio.app.base;

import android.graphics.Color;
import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Runs dataBinding, before, initView and initData from onCreate, in that order, as BaseFragment
 * does for fragments.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public ProgressUtil progressUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any hook runs, so subclasses can use progressUtil in all four.
        progressUtil = new ProgressUtil(this);
        dataBinding();
        before(savedInstanceState);
        initView();
        initData();
    }

    public abstract void dataBinding();

    public abstract void before(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();

    public void setStatusBarTransparent() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
