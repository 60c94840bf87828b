package com.garbevia.finalcheck;

import android.content.Context;

import com.garbevia.bean.FinalCheckQualityHomeBean;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;

import java.util.List;

/**
 * One row per area. finalNum selects which flags decide the status text and its color; both
 * branches must set the same pair.
 */
public class FinalCheckQualityAdapter extends BaseAdapter<FinalCheckQualityHomeBean.AreasBean> {

    private int finalNum;

    /**
     * Only stores the value. Rows already bound keep their old status until the adapter rebinds
     * them.
     */
    public void setFinalNum(int finalNum) {
        this.finalNum = finalNum;
    }

    public FinalCheckQualityAdapter(Context context, List<FinalCheckQualityHomeBean.AreasBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return 2131559300;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final FinalCheckQualityHomeBean.AreasBean item = data.get(position);
        if (item == null) {
            return;
        }
        String statusName;
        int color;
        // finalNum starts at 0, so until setFinalNum is given a value above 1, rows use the
        // isComplete branch.
        if (finalNum > 1) {
            // Flags match case-insensitively. A null flag never equals "Y" or "N", so it falls to
            // the else branch.
            if ("Y".equalsIgnoreCase(item.getHasRevise()) && "N".equalsIgnoreCase(item.getIsAudit())) {
                statusName = "有待审核项";
            } else {
                statusName = "已完成";
            }
            if ("Y".equalsIgnoreCase(item.getHasRevise()) && "N".equalsIgnoreCase(item.getIsAudit())) {
                //待审核
                color = 2131100228;
            } else {
                color = 2131100222;
            }
        } else {
            if ("Y".equalsIgnoreCase(item.getIsComplete())) {
                statusName = "已完成";
            } else {
                statusName = "未完成";
            }
            if ("Y".equalsIgnoreCase(item.getIsComplete())) {
                //已完成
                color = 2131100222;
            } else {
                color = 2131100218;
            }
        }
        holder.setText(2131376295, item.getAreaName());
        holder.setText(2131378413, statusName);
        holder.setTextColor(2131378413, context.getResources().getColor(color));
    }
}
