/*
 * Binds one row of a daily-inspection task list to a card: title, status text, checked/total
 * points, area, owner, end date and two action buttons. Each optional row is hidden when its value
 * is null or empty, and each button is shown only when its field is non-null. The status text
 * color is switched per row, so the layout's own color is kept in a field and put back on rows
 * that are not greyed.
 */
package com.gallera.main.zra.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionCardBean;

public class ZraDailyInspectionCardAdapter extends BaseQuickAdapter<ZraDailyInspectionCardBean.RowsBean, BaseViewHolder> {
    /**
     * Layout text colors of the status view, captured once on the first bind before any row
     * recolors it; later binds restore it on recycled views that were greyed before.
     */
    private ColorStateList defaultStatusColors;
    public ZraDailyInspectionCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraDailyInspectionCardBean.RowsBean rowsBean) {
        bindCard(baseViewHolder,rowsBean);
    }

    protected void bindCard(BaseViewHolder holder,ZraDailyInspectionCardBean.RowsBean rowsBean){
        if(rowsBean == null){
            return;
        }
        //房源
        holder.setText(R.id.tv_house_num,rowsBean.getTitle());
        //任务状态枚举
        holder.setText(R.id.tv_task_status,rowsBean.getCheckStatusName());
        TextView statusView = holder.getView(R.id.tv_task_status);
        // Must run before the grey color below is applied, or a grey color could be captured as
        // the default.
        if(defaultStatusColors == null){
            defaultStatusColors = statusView.getTextColors();
        }
        // Only the exact status name "超时关闭" turns the status text grey. Any other status gets
        // the layout's original text color back.
        if(rowsBean.getCheckStatusName().equals("超时关闭")){
            holder.setTextColor(R.id.tv_task_status, Color.parseColor("#6d7278"));
        }else{
            statusView.setTextColor(defaultStatusColors);
        }
        //质检点位数 当前/总点位数
        holder.setText(R.id.tv_jd,rowsBean.getCheckedNum() + "/" + rowsBean.getAllCheckNum());
        //总点位数为空时隐藏
        if(rowsBean.getAllCheckNum() == null){
            holder.setGone(R.id.layout_point,true);
        }else{
            holder.setGone(R.id.layout_point,false);
        }
        //检查面积
        holder.setText(R.id.tv_area,rowsBean.getCheckArea());
        if(TextUtils.isEmpty(rowsBean.getCheckArea())){
            holder.setGone(R.id.layout_area,true);
        }else{
            holder.setGone(R.id.layout_area,false);
        }
        //负责人
        holder.setText(R.id.tv_rent,rowsBean.getOwnerName());
        if(TextUtils.isEmpty(rowsBean.getOwnerName())){
            holder.setGone(R.id.layout_rent,true);
        }else{
            holder.setGone(R.id.layout_rent,false);
        }
        //截至日期
        holder.setText(R.id.tv_date,rowsBean.getOrderEndTime());
        if(TextUtils.isEmpty(rowsBean.getOrderEndTime())){
            holder.setGone(R.id.layout_date,true);
        }else{
            holder.setGone(R.id.layout_date,false);
        }
        //待质检任务  开始质检按钮
        if(rowsBean.getToCheckButton() == null){
            holder.setGone(R.id.btn_start,true);
        }else{
            holder.setVisible(R.id.btn_start,true);
        }
        //分配按钮
        if(rowsBean.getDistributionButton() == null){
            holder.setGone(R.id.btn_allocation,true);
        }else{
            holder.setVisible(R.id.btn_allocation,true);
        }
    }
}
