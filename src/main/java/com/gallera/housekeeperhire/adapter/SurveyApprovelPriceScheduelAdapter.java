/*
 * Draws a vertical approval timeline for a price adjustment, one row per ApplicantNodeBean. The
 * constructor computes the index of the last approved node once, and that index drives each row's
 * connector lines and highlight colors. A data change after construction therefore keeps the old
 * index. Rows before it show the progress line, the row at it gets highlighted name and time, and
 * each dot's color follows that node's own approveFlag.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.PriceAdjustmentProgressBean;

import java.util.List;

public class SurveyApprovelPriceScheduelAdapter extends CommonAdapter {
    /**
     * -1 when no node is approved; then no row shows the progress line or a highlight.
     */
    private int approvedIndex=-1;//已执行的节点索引


    @Override
    protected void convert(ViewHolder holder, Object o, int i) {
        // Every item is cast to ApplicantNodeBean before binding, and bindNode skips null items.
        bindNode(holder, (PriceAdjustmentProgressBean.ApplicantNodeBean) o, i);
    }

    /**
     * 构造方法
     * @param context
     * @param datas
     */
    public SurveyApprovelPriceScheduelAdapter(Context context, List datas) {
        super(context, R.layout.item_approvel_schedule,datas);
        // Runs after super has stored the data, since it reads getDatas and getItemCount.
        approvedIndex=findApprovedIndex();
    }

    protected void bindNode(ViewHolder holder, PriceAdjustmentProgressBean.ApplicantNodeBean applicantNodeBean, int position) {
        if (applicantNodeBean == null) return;

        //是否可以显示进度线
        if (position < approvedIndex){
            // Example with flags [1,1,0,0]: approvedIndex is 1, so row 0 shows the progress line,
            // rows 1 and 2 show the plain line, and row 3, the last, shows neither.
            holder.setVisible(R.id.view_right_line, true);
            holder.setVisible(R.id.view_line, false);
        }else {
            holder.setVisible(R.id.view_right_line, false);
            if (position == getItemCount() - 1){
                holder.setVisible(R.id.view_line, false);
            }else {
                holder.setVisible(R.id.view_line, true);
            }
        }

        //已审批= 橙色，未审批= 灰色
        ImageView imageView=holder.getView(R.id.iv_state);
        // The background must be a GradientDrawable for the cast. mutate gives this row its own
        // drawable state, so the new color does not reach other rows sharing the same background
        // resource.
        GradientDrawable drawable = (GradientDrawable) imageView.getBackground().mutate();
        if (applicantNodeBean.getApproveFlag()==1){
            drawable.setColor(Color.parseColor("#FFA000"));
        }else {
            drawable.setColor(Color.parseColor("#e3e3e3"));
        }

        //节点名称
        if (!HousekeeperUtils.isEmpty(applicantNodeBean.getApplicanNodeName())){
            holder.setText(R.id.tv_schedule_name, applicantNodeBean.getApplicanNodeName());

            // Only the latest approved node is highlighted; earlier approved nodes use the normal
            // text color.
            if (position == approvedIndex) {
                holder.setTextColor(R.id.tv_schedule_name, ContextCompat.getColor(mContext, R.color.housekeeper_FF8000));
            }else {
                holder.setTextColor(R.id.tv_schedule_name, ContextCompat.getColor(mContext, R.color.housekeeper_333333));
            }
        }else {
            holder.setText(R.id.tv_schedule_name, "");
        }

        //节点审批时间
        if (!HousekeeperUtils.isEmpty(applicantNodeBean.getApproveTime())){
            holder.setText(R.id.tv_schedule_msg, applicantNodeBean.getApproveTime());

            if (position == approvedIndex) {
                holder.setTextColor(R.id.tv_schedule_msg, ContextCompat.getColor(mContext, R.color.housekeeper_FA5741));
            }else {
                holder.setTextColor(R.id.tv_schedule_msg, ContextCompat.getColor(mContext, R.color.housekeeper_333333));
            }
        }else {
            holder.setText(R.id.tv_schedule_msg, "");
        }

        //是否显示上面进度线
        if (position != 0) {
            holder.setVisible(R.id.view_top_line,true);
        }else {
            // INVISIBLE hides the first row's top connector but keeps its space.
            holder.getView(R.id.view_top_line).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 索引已执行的节点索引
     * @return
     */
    private int findApprovedIndex(){
        // Returns the last node with approveFlag 1, not the first. For example, flags [0,1,1] give
        // 2.
        int result=-1;
        for (int i = getItemCount() - 1; i >= 0; i--) {
            // Each element is cast to ApplicantNodeBean, so the data must hold only that type.
            if (((PriceAdjustmentProgressBean.ApplicantNodeBean)getDatas().get(i)).getApproveFlag()==1){
                result=i;
                break;
            }
        }
        return result;
    }
}
