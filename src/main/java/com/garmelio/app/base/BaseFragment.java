/*
 * Base fragment that builds its view through the subclass's dataBinding, then runs a fixed setup
 * order in onViewCreated: create a cancelable progress dialog, then before, initView and initData.
 * It also tracks visibility for lazy loading. onFragmentFirstVisible fires once, and
 * onFragmentVisibleChange reports changes from both setUserVisibleHint and onHiddenChanged.
 * rootView marks that the view exists, so visibility hints that arrive earlier are ignored and
 * checked once in onViewCreated instead. EventBusReg and EventBusUnreg check registration first,
 * so repeated calls are harmless.
 */
package com.garmelio.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends RxFragment {

    public View rootView;

    public ProgressUtil progressUtil;

    // Fragment是否第一次展示
    private boolean isFirstVisible = true;
    // Fragment是否展示
    public boolean isFragmentVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = dataBinding(inflater, container);
        return binding.getRoot();
    }

    public abstract ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container);

    public void before(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressUtil = new ProgressUtil(getActivity());
        progressUtil.setCancelable(true);
        before(savedInstanceState);
        initView();
        initData();
        // rootView is set only once, so the initial visibility check runs only for the first view
        // created; a recreated view does not replay these callbacks.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract void initView();

    public abstract void initData();

    public void onFragmentFirstVisible() {
    }

    public void onFragmentVisibleChange(boolean isVisible) {

    }

    public void startActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onViewCreated are dropped, because onViewCreated reads
        // getUserVisibleHint itself.
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
            return;
        }
        // Only a visible-to-hidden transition reports false, so repeated hide hints do not repeat
        // the callback.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike setUserVisibleHint, this path never fires onFragmentFirstVisible and reports
        // every change, even a repeated one.
        isFragmentVisible = !hidden;
        onFragmentVisibleChange(!hidden);
    }

    public void EventBusReg() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void EventBusUnreg() {

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
