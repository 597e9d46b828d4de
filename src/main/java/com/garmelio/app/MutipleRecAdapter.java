/*
 * Binds each image path of the selection grid to a thumbnail with a delete icon. Tapping the cell
 * opens PreviewActivity on the whole list at that cell, and the delete icon asks for confirmation
 * before dropping the path.
 */
package com.garmelio.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmelio.app.util.GlideUtil;

import java.util.ArrayList;

public class MutipleRecAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MutipleRecAdapter() {
        super(R.layout.item_mutiple_rec, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtil.load(mContext, iv_photo, item, 0);
        helper.itemView.setOnClickListener(v -> {
            // getLayoutPosition is read at click time, so the preview opens on the cell's current
            // index even after earlier pages were deleted.
            PreviewActivity.startActivity(mContext, (ArrayList<String>) mData, helper.getLayoutPosition());
        });
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            new AlertDialog.Builder(mContext)
                    .setMessage("是否确定删除这一页？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes by value, so with duplicate paths the first equal entry
                            // goes, which may not be this cell; notifyDataSetChanged then rebinds
                            // every cell.
                            mData.remove(item);
                            notifyDataSetChanged();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
    }
}
