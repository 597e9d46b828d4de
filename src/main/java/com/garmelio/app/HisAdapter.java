/*
 * Backs the history list, binding one saved RecResult per row and holding a selection list that
 * the hosting fragment reads to batch-delete. Each bind loads a preview image and sets title and
 * date. It also wires a row tap to open the result screen and an operate icon that offers renaming
 * or deleting that single record through LitePal. Edit mode shows a chooser icon per row, and taps
 * on it add or remove the row from chooseList. Changing edit mode or select-all empties the
 * selection and redraws every row.
 */
package com.garmelio.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmelio.app.bean.RecResult;
import com.garmelio.app.util.GlideUtil;
import com.garmelio.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class HisAdapter extends BaseQuickAdapter<RecResult, BaseViewHolder> {

    /**
     * Rows the user has ticked; HisFragment reads this same list through getChooseList, and
     * membership is tested with contains, so it depends on RecResult equality.
     */
    private List<RecResult> chooseList = new ArrayList<>();
    private boolean editMode = false;
    private boolean isAllChoose = false;

    /**
     * Starts with no data; rows arrive later when the fragment calls replaceData.
     */
    public HisAdapter() {
        super(R.layout.item_his,null);
    }

    public List<RecResult> getChooseList() {
        return chooseList;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Entering and leaving edit mode both empty the selection, so a new session never starts with
     * stale ticks.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        chooseList.clear();
        notifyDataSetChanged();
    }

    public boolean isAllChoose() {
        return isAllChoose;
    }

    /**
     * Tracks only the select-all button's state; ticking rows one by one does not change this
     * flag.
     */
    public void setAllChoose(boolean allChoose) {
        isAllChoose = allChoose;
        chooseList.clear();
        // Copies every row currently in the adapter, so with 5 rows chooseList holds those 5;
        // passing false leaves it empty.
        if (allChoose)chooseList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Listeners are set again on each bind because row views are recycled, so every lambda must
     * capture the item now shown rather than an earlier one.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecResult item) {
        ImageView ivChoose=helper.getView(R.id.iv_choose);
        ImageView ivPreview=helper.getView(R.id.iv);

        // Uses the first of several image paths when the record has any, and otherwise its single
        // path.
        if (item.getFilePaths()!=null&&item.getFilePaths().size()!=0){
            GlideUtil.load(mContext,ivPreview,item.getFilePaths().get(0),0);
        }else {
            GlideUtil.load(mContext,ivPreview,item.getFilePath(),0);
        }
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_date,item.getDate());
        helper.itemView.setOnClickListener((view)->{
            RecResultActivity.startActivity(mContext,item,false);
        });
        // The operate dialog acts on this row only, independent of edit-mode selection.
        helper.getView(R.id.iv_operate).setOnClickListener((v)->{
            OperateDialog operateDialog=new OperateDialog(mContext);
            operateDialog.setOnOperateListener(new OperateDialog.OnOperateListener() {
                @Override
                public void onUpdateTitle() {
                    final EditText editText=new EditText(mContext);
                    new AlertDialog.Builder(mContext)
                            .setTitle("请输入文件标题")
                            .setView(editText)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    item.setTitle(editText.getText().toString());
                                    // Writes the changed title to every stored row whose id
                                    // matches, for example "id=?" with "7" for id 7, then redraws
                                    // so the new title shows.
                                    item.updateAll("id=?",item.getId()+"");
                                    ToastUtil.show("修改成功");
                                    notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消",null)
                            .show();
                }

                @Override
                public void onDelete() {
                    new AlertDialog.Builder(mContext)
                            .setMessage("是否确定删除？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes the record from the database and from the adapter's
                                    // own list; the fragment's list is refreshed on its next
                                    // reload.
                                    LitePal.delete(RecResult.class,item.getId());
                                    mData.remove(item);
                                    notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消",null)
                            .show();
                }
            });
            operateDialog.show();
        });

        // The check icon reflects chooseList on every bind, which is why selection changes call
        // notifyDataSetChanged.
        if (chooseList.contains(item)) {
            ivChoose.setImageResource(R.drawable.choose_check);
        } else {
            ivChoose.setImageResource(R.drawable.choose_default);
        }
        // The chooser is removed from layout outside edit mode, so its ticks cannot be changed
        // then.
        if (editMode)
            ivChoose.setVisibility(View.VISIBLE);
        else
            ivChoose.setVisibility(View.GONE);
        // Toggles membership: a first tap adds the row, a second tap removes it.
        ivChoose.setOnClickListener((v)->{
            if (chooseList.contains(item)) {
                chooseList.remove(item);
            } else {
                chooseList.add(item);
            }
            notifyDataSetChanged();
        });
    }

}
