/*
 * Shows one row per area in the final check list, with the area name and a coloured status label.
 * The rule for the label depends on finalNum, which callers set through setFinalNum. When finalNum
 * is above 1, a row is pending review only if hasRevise is "Y" and isAudit is "N"; every other row
 * shows as completed. When finalNum is 1 or lower, which includes the default of 0, isComplete
 * alone decides between completed and not completed. Every flag is compared with equalsIgnoreCase,
 * so null or other values count as "no".
 */
package com.garbevia.finalcheck;

import android.content.Context;

import com.garbevia.bean.FinalCheckQualityHomeBean;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;

import java.util.List;

public class FinalCheckQualityAdapter extends BaseAdapter<FinalCheckQualityHomeBean.AreasBean> {

    /**
     * Stays 0 until setFinalNum is called, so rows bound before that use the isComplete rule.
     */
    private int finalNum;

    public void setFinalNum(int finalNum) {
        this.finalNum = finalNum;
    }

    public FinalCheckQualityAdapter(Context context, List<FinalCheckQualityHomeBean.AreasBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.final_check_quality_adapter;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final FinalCheckQualityHomeBean.AreasBean item = data.get(position);
        if (item == null) {
            return;
        }
        String statusName;
        int color;
        // For example, finalNum 2 with hasRevise "y" and isAudit "N" gives the pending-review
        // label and the survey colour, while hasRevise "N" gives completed.
        if (finalNum > 1) {
            if ("Y".equalsIgnoreCase(item.getHasRevise()) && "N".equalsIgnoreCase(item.getIsAudit())) {
                statusName = "有待审核项";
            } else {
                statusName = "已完成";
            }
            if ("Y".equalsIgnoreCase(item.getHasRevise()) && "N".equalsIgnoreCase(item.getIsAudit())) {
                //待审核
                color = R.color.survey_apply_readjust_prices_activity_color;
            } else {
                color = R.color.renew_gain_level_detail_activity_color;
            }
        } else {
            if ("Y".equalsIgnoreCase(item.getIsComplete())) {
                statusName = "已完成";
            } else {
                statusName = "未完成";
            }
            if ("Y".equalsIgnoreCase(item.getIsComplete())) {
                //已完成
                color = R.color.renew_gain_level_detail_activity_color;
            } else {
                color = R.color.management_city_list_fragment_color;
            }
        }
        holder.setText(R.id.tv_content_2, item.getAreaName());
        holder.setText(R.id.final_check_quality_adapter_id, statusName);
        // color holds a colour resource id, so it must be resolved through getResources before it
        // is applied as a text colour.
        holder.setTextColor(R.id.final_check_quality_adapter_id, context.getResources().getColor(color));
    }
}
