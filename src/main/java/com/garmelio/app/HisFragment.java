/*
 * Shows the stored recognition history in a list and lets the user delete records in bulk. Each
 * refresh reloads every RecResult from LitePal, reverses the order and hands the rows to
 * HisAdapter. Refreshes happen on first data load, on resume and whenever the fragment becomes
 * visible. A top-bar button toggles the adapter's edit mode and a bottom edit bar; that bar's
 * select-all and delete actions work on the adapter's chooseList, and deletion removes each chosen
 * record from the database and then reloads.
 */
package com.garmelio.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmelio.app.base.BaseFragment;
import com.garmelio.app.bean.RecResult;
import com.garmelio.app.databinding.FragmentHisBinding;
import com.garmelio.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class HisFragment extends BaseFragment {

    private FragmentHisBinding binding;
    /**
     * Rebuilt in place on each refresh; replaceData copies its rows into the adapter's own list.
     */
    private List<RecResult> recResults=new ArrayList<>();
    private HisAdapter adapter;
    /**
     * Exposes this fragment to the layout as its context variable, which is how layout views can
     * reach onClick.
     */
    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_his, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter=new HisAdapter();
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty,null,false));
        adapter.bindToRecyclerView(binding.rv);
        // Leaving edit mode first resets the label, bar, select-all icon and selection; the toggle
        // at the end then flips the adapter's mode in both branches.
        binding.topbar.setOnRightTvClickListener(() -> {
            if (adapter.isEditMode()) {
                binding.topbar.setRightTvText("管理");
                binding.llEdit.setVisibility(View.GONE);
                binding.ivAll.setImageResource(R.drawable.choose_default);
                adapter.setAllChoose(false);
            } else {
                // With no records, edit mode is not entered at all, because the return skips the
                // toggle below.
                if (recResults.size()==0){
                    ToastUtil.show("暂无识别记录");
                    return;
                }
                binding.topbar.setRightTvText("完成");
                binding.llEdit.setVisibility(View.VISIBLE);
            }
            // Also empties the selection through setEditMode.
            adapter.setEditMode(!adapter.isEditMode());
        });
    }

    @Override
    public void initData() {
        updateList();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // updateList dereferences adapter, so a visibility change is ignored until initView has
        // created it.
        if (isVisible&&adapter!=null){
            updateList();
        }
    }

    /**
     * Reloads from the database each time, so records saved while another screen was in front
     * appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateList();
    }

    public void onClick(View view){
        switch (view.getId()){
            // The icon is chosen from the state before the toggle: when all rows were chosen it
            // reverts to unchecked, and setAllChoose(false) then empties the selection.
            case R.id.iv_all:
                if (adapter.isAllChoose()){
                    binding.ivAll.setImageResource(R.drawable.choose_default);
                }else {
                    binding.ivAll.setImageResource(R.drawable.choose_check);
                }
                adapter.setAllChoose(!adapter.isAllChoose());
                break;
            case R.id.tv_delete:
                // An empty selection shows a hint and no confirmation dialog.
                if (adapter.getChooseList().size()==0){
                    ToastUtil.show("请选择要删除的记录");
                    return;
                }
                new AlertDialog.Builder(getActivity())
                        .setMessage("是否确定删除？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteList();
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show();
                break;
        }
    }

    /**
     * Clears and refills the same list, then reverses the order returned by findAll, so with
     * stored rows A, B, C the list shows C, B, A.
     */
    private void updateList(){
        recResults.clear();
        recResults.addAll(LitePal.findAll(RecResult.class));
        Collections.reverse(recResults);
        adapter.replaceData(recResults);
    }

    /**
     * Deletes one database row per chosen record by id, then reloads everything so the list
     * matches the database.
     */
    private void deleteList(){
        for (RecResult recResult:adapter.getChooseList()){
            LitePal.delete(RecResult.class,recResult.getId());
            recResults.remove(recResult);
        }
        updateList();
        ToastUtil.show("删除成功");
    }

}
