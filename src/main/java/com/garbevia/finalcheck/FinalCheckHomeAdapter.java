/*
 * Renders the final-check home list, one row per accept entry. Each row shows the name and status
 * label, and the status code picks the badge background and text color.
 */
package com.garbevia.finalcheck;

import android.content.Context;

import com.garbevia.bean.FinalCheckHomeBean;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;

import java.util.List;

public class FinalCheckHomeAdapter extends BaseAdapter<FinalCheckHomeBean.FinalAcceptListBean> {

    public FinalCheckHomeAdapter(final Context context, List<FinalCheckHomeBean.FinalAcceptListBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finalcheck_home_listview_item_layout;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FinalCheckHomeBean.FinalAcceptListBean itemData = data.get(position);
        if (itemData == null) {
            return;
        }
        holder.setText(R.id.tv_address, itemData.getName());
        //状态
        holder.setText(R.id.tv_status, itemData.getStatusName());
        // Only the status codes "yqd" and "3" count as passed: they get the pass background, and
        // anything else, null included, gets the not-checked one. For example "3" uses
        // finish_check_status_verify_pass_bg and "1" uses finish_check_status_not_check_bg.
        holder.setBackgroundResource(R.id.tv_status, ("yqd".equals(itemData.getStatus()) || "3".equals(itemData.getStatus())) ? R.drawable.finish_check_status_verify_pass_bg : R.drawable.finish_check_status_not_check_bg);
        // Uses the same passed test as the background, so the text color is neutral4 for passed
        // rows and brand_main2 otherwise.
        holder.setTextColor(R.id.tv_status, context.getResources().getColor(("yqd".equals(itemData.getStatus()) || "3".equals(itemData.getStatus())) ? R.color.neutral4 : R.color.brand_main2));
    }
}
