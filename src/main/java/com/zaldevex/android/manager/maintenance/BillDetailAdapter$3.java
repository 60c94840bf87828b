/*
 * Binds one bill row of the third tab's list, the page created for position 2, whose refresh
 * listener receives the type string "3". The row shows the client call button, contract code,
 * total amount, two text fields and a nested list of expense lines. It switches the receive views
 * on rentbackTypeName "3" or "4" and always hides the bottom bar. The outer pager adapter lends
 * its activity and records each row's bottom layout.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BillDetailBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

class BillDetailAdapter$3 extends CommonAdapter2<BillDetailBean.Data> {
    final BillDetailAdapter adapter;

    /**
     * The pager adapter reference is used for its activity and for reporting the bottom layout.
     */
    BillDetailAdapter$3(BillDetailAdapter adapter, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.adapter = adapter;
    }

    @Override
    public void convert(ViewHolder2 holder, final BillDetailBean.Data item, final int position) {
        // The call area disappears only when both name and phone are empty.
        if (StringUtils.isEmpty(item.clientName) && StringUtils.isEmpty(item.clientPhone)) {
            holder.setVisibility(R.id.ll_bill_detail_call, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_bill_detail_call, View.VISIBLE);
        }

        holder.setText(R.id.tv_bill_detail_create_people_name, item.clientName);
        holder.setOnClickListener(R.id.ll_bill_detail_call, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needed because a row with a client name but no phone still exposes the call
                // area.
                if (item.clientPhone != null && !StringUtils.isEmpty(item.clientPhone)) {
                    // 直接拨打电话
                    ActivityNavigator.callPhone(adapter.getActivity(), item.clientPhone);
                } else {
                    ToastUtils2.showToast("号码为空!");
                }

            }
        });

        holder.setText(R.id.tv_bill_detail_contract_code, item.contractCode);

        // The parsed value is divided by 100, so "250" becomes 2.5 before formatting and the "元"
        // suffix. A null or empty string skips the update.
        if (item.allShouldPayAmount != null && !StringUtils.isEmpty(item.allShouldPayAmount)) {
            holder.setText(R.id.tv_bill_money_all, StringUtils.decimalFormat(Float.valueOf(item.allShouldPayAmount) / 100.0F) + "元");
        }
        holder.setText(R.id.tv_bill_detail_start_time, item.createTime);
        holder.setText(R.id.tv_bill_detail_end_time, item.billObjectName);
        ListView listView = (ListView) holder.getView(R.id.lv_item_list);
        // Rebuilt on every bind so the nested list shows this row's expensesCategoryList.
        listView.setAdapter(new CommonAdapter2<BillDetailBean.ExpensesCategoryList>(adapter.getActivity(), item.expensesCategoryList, R.layout.item_listview) {

            @Override
            public void convert(ViewHolder2 helper, BillDetailBean.ExpensesCategoryList item) {
            }

            @Override
            public void convert(ViewHolder2 helper, BillDetailBean.ExpensesCategoryList item,
                                int position) {
                super.convert(helper, item, position);
                String name = "";
                // A null category name produces an empty line and skips parsing shouldPayAmount.
                if (item.expensesCategoryName == null) {
                    name = "";
                } else {
                    name = item.expensesCategoryName + " " + StringUtils.decimalFormat(Float.valueOf(item.shouldPayAmount) / 100.0F) + "元";
                }
                helper.setText(R.id.tv_item_list_task_name, name);
            }
        });

        // Overwrites the pager adapter's stored layout on each bind, even though the bar is hidden
        // in this tab.
        adapter.setActionLayout((RelativeLayout) holder.getView(R.id.rl_bottom));
        // For values other than "3" and "4", the receive views are left as previously set.
        if (item.rentbackTypeName != null && !StringUtils.isEmpty(item.rentbackTypeName) && "3".equals(item.rentbackTypeName)) {
            holder.setVisibility(R.id.rl_receive_string, View.VISIBLE);
            holder.setVisibility(R.id.bill_detail_receive_string, View.VISIBLE);
            holder.setVisibility(R.id.bill_detail_receive_enable, View.GONE);
        }

        if (item.rentbackTypeName != null && !StringUtils.isEmpty(item.rentbackTypeName) && "4".equals(item.rentbackTypeName)) {
            holder.setVisibility(R.id.rl_receive_string, View.VISIBLE);
            holder.setVisibility(R.id.bill_detail_receive_string, View.GONE);
            holder.setVisibility(R.id.bill_detail_receive_enable, View.VISIBLE);
        }
        // Hides the bottom bar unconditionally for this tab.
        holder.setVisibility(R.id.rl_bottom, View.GONE);

    }

    /**
     * Empty; work is done in the three-argument overload.
     */
    @Override
    public void convert(ViewHolder2 holder, BillDetailBean.Data item) {
    }
}
