/*
 * Binds one floor tab: its name, a complete/total counter, a finished or in-progress icon, and a
 * background that marks the current floor. Which tab is current comes only from each bean's
 * getSelect() flag, so the caller sets those flags and refreshes the adapter to move the
 * highlight.
 */
package com.gallera.main.zra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionFloorDetailInfoData;

public class ZraDailyInspectionItemHomeTabAdapter extends BaseQuickAdapter<ZraDailyInspectionFloorDetailInfoData.FloorDtosBean, BaseViewHolder> {
    public ZraDailyInspectionItemHomeTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraDailyInspectionFloorDetailInfoData.FloorDtosBean floorDtosBean) {
        bindFloor(baseViewHolder,floorDtosBean);
    }

    protected void bindFloor(BaseViewHolder holder, ZraDailyInspectionFloorDetailInfoData.FloorDtosBean bean){
        LinearLayout imgBg = holder.getView(R.id.layout_tab);
        ImageView ivFinish = holder.getView(R.id.iv_finish);
        ImageView ivProgress = holder.getView(R.id.iv_progress);
        holder.setText(R.id.tv_floor_name,bean.getFloorName());
        holder.setText(R.id.tv_floor_progress,bean.getComplete() + "/" + bean.getTotal());
        //是否完成
        if(bean.getComplete().equals(bean.getTotal())){
            ivFinish.setVisibility(View.VISIBLE);
            ivProgress.setVisibility(View.GONE);
        }else{
            ivProgress.setVisibility(View.VISIBLE);
            ivFinish.setVisibility(View.GONE);
        }

        //判断是否当前楼层
        if(bean.getSelect()){
            imgBg.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_white_cc60_shape));
        }else{
            imgBg.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_white_cc40_shape));
        }
    }
}
