/*
 * Binds one bill row of the first tab's list. It shows the client name and a call button, the
 * contract code, the total amount, two text fields and a nested list of expense lines, and it
 * shows or hides the receive blocks based on rentbackTypeName. Unlike the other two row adapters,
 * it keeps the bottom action bar visible and makes it open the add-record screen for the row's
 * contract. The outer pager adapter supplies the activity and receives the row's bottom layout.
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

class BillDetailAdapter$1 extends CommonAdapter2<BillDetailBean.Data> {
    final BillDetailAdapter adapter;

    /**
     * Keeps the owning pager adapter so that click handlers and the nested list can use its
     * activity, and so that each bound row can report its bottom layout back to it.
     */
    BillDetailAdapter$1(BillDetailAdapter adapter, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.adapter = adapter;
    }

    @Override
    public void convert(ViewHolder2 holder, final BillDetailBean.Data item, final int position) {
        // The call area is hidden only when both name and phone are empty, so a row with a name
        // but no phone still shows it, and a click on it ends in the toast below.
        if (StringUtils.isEmpty(item.clientName) && StringUtils.isEmpty(item.clientPhone)) {
            holder.setVisibility(R.id.ll_bill_detail_call, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_bill_detail_call, View.VISIBLE);
        }

        holder.setText(R.id.tv_bill_detail_create_people_name, item.clientName);
        holder.setOnClickListener(R.id.ll_bill_detail_call, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is checked again at click time because the visibility test above lets
                // a name-only row through.
                if (item.clientPhone != null && !StringUtils.isEmpty(item.clientPhone)) {
                    // 直接拨打电话
                    ActivityNavigator.callPhone(adapter.getActivity(), item.clientPhone);
                } else {
                    ToastUtils2.showToast("号码为空!");
                }

            }
        });

        holder.setText(R.id.tv_bill_detail_contract_code, item.contractCode);

        // The string is parsed as a float and divided by 100 before formatting, so "12345" becomes
        // 123.45 and then gets "元" appended. When the string is null or empty, this view's text is
        // not set for this row.
        if (item.allShouldPayAmount != null && !StringUtils.isEmpty(item.allShouldPayAmount)) {
            holder.setText(R.id.tv_bill_money_all, StringUtils.decimalFormat(Float.valueOf(item.allShouldPayAmount) / 100.0F) + "元");
        }
        holder.setText(R.id.tv_bill_detail_start_time, item.createTime);
        holder.setText(R.id.tv_bill_detail_end_time,item.billObjectName);
        ListView listView = (ListView) holder.getView(R.id.lv_item_list);
        // A new inner adapter is built on every bind, so the nested list always reflects this
        // row's expensesCategoryList.
        listView.setAdapter(new CommonAdapter2<BillDetailBean.ExpensesCategoryList>(adapter.getActivity(), item.expensesCategoryList, R.layout.item_listview) {

            @Override
            public void convert(ViewHolder2 helper, BillDetailBean.ExpensesCategoryList item) {
            }

            @Override

            public void convert(ViewHolder2 helper, BillDetailBean.ExpensesCategoryList item,
                                int position) {
                super.convert(helper, item, position);
                String name = "";
                // A null category name yields a blank line, and the amount is not read in that
                // case. Otherwise the line reads the name, a space, shouldPayAmount divided by 100
                // and "元".
                if (item.expensesCategoryName == null) {
                    name = "";
                } else {
                    name = item.expensesCategoryName + " " + StringUtils.decimalFormat(Float.valueOf(item.shouldPayAmount) / 100.0F) + "元";
                }
                helper.setText(R.id.tv_item_list_task_name, name);
            }
        });

        // Each bind overwrites the pager adapter's action layout, so it ends up holding the bottom
        // layout of whichever row was bound last.
        adapter.setActionLayout((RelativeLayout) holder.getView(R.id.rl_bottom));
        // The "3" and "4" checks exclude each other. For any other value, the three receive views
        // keep the visibility they already had.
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
        // This is the only row adapter that shows the bottom bar and wires its receive-payment
        // button.
        holder.setVisibility(R.id.rl_bottom, View.VISIBLE);
        holder.setOnClickListener(R.id.rl_receive_payment, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ActivityNavigator.startBillRecordAddActivity(adapter.getActivity(), item.contractCode);
            }
        });
    }

    /**
     * Left empty; binding happens in the three-argument overload.
     */
    @Override
    public void convert(ViewHolder2 holder, BillDetailBean.Data item) {
    }
}
