/*
 * Feedback screen. A tv_sub click with an empty et shows a toast and stays; otherwise it shows a
 * success toast and finishes, and this code sends the input nowhere.
 */
package com.garmelio.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.databinding.ActivityYjfkBinding;
import com.garmelio.app.util.ToastUtil;

public class YJFKActivity extends BaseActivity {

    private ActivityYjfkBinding binding;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yjfk);
        binding.setContext(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_sub) {
            // TextUtils.isEmpty only rejects null or zero length, so whitespace-only input passes.
            if (TextUtils.isEmpty(binding.et.getText().toString())) {
                ToastUtil.show("意见不能为空");
                return;
            }
            ToastUtil.show("提交成功");
            finish();
        }
    }
}
