/*
 * Binds the result-screen grid: each path gets a thumbnail plus a pending or finished overlay
 * chosen from the done flag at the same index, and a tap opens that image's own result. The flag
 * and result lists are the activity's own lists, held by reference, so the redraw after each OCR
 * callback shows progress.
 */
package com.garmelio.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmelio.app.bean.RecResult;
import com.garmelio.app.util.GlideUtil;
import com.garmelio.app.util.ToastUtil;

import java.util.List;

public class MutipleRecResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<Boolean> resultStatusList;
    private List<RecResult> recResultList;

    public MutipleRecResultAdapter(List<Boolean> resultStatusList, List<RecResult> recResultList) {
        super(R.layout.item_mutiple_rec_result, null);
        this.resultStatusList = resultStatusList;
        this.recResultList = recResultList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout ll_doing = helper.getView(R.id.ll_doing);
        LinearLayout ll_done = helper.getView(R.id.ll_done);
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtil.load(mContext, iv_photo, item, 0);
        helper.itemView.setOnClickListener(v -> {
            // Positions are read when tapped; an image still pending only shows a notice.
            if (!resultStatusList.get(helper.getLayoutPosition())) {
                ToastUtil.show("请等待识别完成");
            } else {
                // A null entry marks a failed recognition, so tapping it does nothing.
                if (recResultList.get(helper.getLayoutPosition()) != null){
                    RecResultActivity.startActivity(mContext, recResultList.get(helper.getLayoutPosition()),true);
                }
            }
        });
        if (resultStatusList.get(helper.getLayoutPosition())) {
            ll_done.setVisibility(View.VISIBLE);
            ll_doing.setVisibility(View.GONE);
        } else {
            ll_done.setVisibility(View.GONE);
            ll_doing.setVisibility(View.VISIBLE);
        }
    }
}
