/*
 * Hosts the home, history and mine fragments under a three-tab bar. Fragments are found by tag
 * after recreation, or created new, and switchFragment shows one of them while hiding the others.
 * On first launch a privacy dialog appears, and a SharedPreferences flag stops it from showing
 * again. Back needs two presses within two seconds to exit, and activity results are forwarded to
 * the home fragment.
 */
package com.garmelio.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.databinding.ActivityMainBinding;
import com.garmelio.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private FragmentManager fm;
    /**
     * Indexes match tags and textViewList: 0 home, 1 history, 2 mine.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private Fragment homeFragment,hisFragment,mineFragment;
    private String[] tags={"Home","His","Mine"};
    public int currentPosition = 0;
    /**
     * Time of the last back press; starting at 0 makes the first press always show the hint.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setContext(this);
    }

    /**
     * Restoring by tag after recreation lets initView reuse the fragments the system re-added
     * instead of creating duplicates; this must happen before initView runs.
     */
    @Override
    public void before(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            homeFragment=fm.findFragmentByTag(tags[0]);
            hisFragment=fm.findFragmentByTag(tags[1]);
            mineFragment=fm.findFragmentByTag(tags[2]);
        }

    }

    @Override
    public void initView() {
        setStatusBarTransparent();

        // Each slot takes the restored instance when found and a new one otherwise.
        if (homeFragment == null) homeFragment = new HomeFragment();
        fragmentList.add(homeFragment);
        if (hisFragment == null) hisFragment = new HisFragment();
        fragmentList.add(hisFragment);
        if (mineFragment == null) mineFragment = new MIneFragment();
        fragmentList.add(mineFragment);
        textViewList.add(binding.tvHome);
        textViewList.add(binding.tvHis);
        textViewList.add(binding.tvMine);

        switchFragment(0);
    }

    @Override
    public void initData() {
        // The flag defaults to true, so only a launch with no stored value shows the dialog; it is
        // then written false on every start.
        SharedPreferences sp=getSharedPreferences("GarmeLio",MODE_PRIVATE);
        boolean isFirst=sp.getBoolean("first",true);
        if (isFirst){
            new PrivacyDialog(this).show();
        }
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("first",false);
        editor.commit();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                switchFragment(0);
                break;
            case R.id.tv_his:
                switchFragment(1);
                break;
            case R.id.tv_mine:
                switchFragment(2);
                break;
        }
    }

    /**
     * 切换fragment
     *
     * @param position fragment的下标
     */
    public void switchFragment(int position) {
        currentPosition = position;
        FragmentTransaction ft = fm.beginTransaction();
        // Flushes earlier commits so isAdded and findFragmentByTag below reflect fragments already
        // added.
        fm.executePendingTransactions();
        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }
        for (TextView textView : textViewList) {
            textView.setSelected(false);
        }
        textViewList.get(position).setSelected(true);
        Fragment fragment = fragmentList.get(position);
        //判断该fragment是否被添加,没有添加添加到事务并提交
        if (!fragment.isAdded()) {
            //如果fm没有找到这个fragment，就添加，是为了防止重复添加fragment
            if (fm.findFragmentByTag(tags[position]) == null){
                // For example, the first switchFragment(1) adds the history fragment under tag
                // "His"; later calls find it added and only show it.
                ft.add(R.id.fl_container, fragment, tags[position]);
            }
        }
        ft.show(fragment);
        // Allows committing after state has been saved, at the cost of losing this change if the
        // activity is then restored.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onBackPressed() {
        // A press at t shows the hint and records t; a second press before t+2000 ms exits, a
        // later one restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            // Finishes the activity and then ends the whole process.
            finish();
            System.exit(0);
        }
    }

    /**
     * Results delivered to the activity, such as the camera, gallery and crop codes 100 to 102,
     * are passed on so HomeFragment handles them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
