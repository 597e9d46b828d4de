/*
 * Settings screen that sends each tapped item to its destination: a feedback activity, the user
 * agreement or privacy page in LocalHtmlActivity, or a toast for the cache entry.
 */
package com.garmelio.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.base.BaseFragment;
import com.garmelio.app.databinding.FragmentMineBinding;
import com.garmelio.app.util.ToastUtil;

public class MIneFragment extends BaseFragment {

    private FragmentMineBinding binding;
    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_feedback:
                startActivity(new Intent(getActivity(), YJFKActivity.class));
                break;
            case R.id.tv_clear_cache:
                ToastUtil.show("清除缓存成功");
                break;
            // Both documents open in LocalHtmlActivity, and the title shown in its top bar comes
            // from the first string.
            case R.id.tv_xieyi:
                LocalHtmlActivity.startActivity(getActivity(),"用户协议","http://www.docsite.example/yonghuxieyi");
                break;
            case R.id.tv_yinsi:
                LocalHtmlActivity.startActivity(getActivity(),"隐私条款","http://www.docsite.example/ys");
                break;
        }
    }
}
