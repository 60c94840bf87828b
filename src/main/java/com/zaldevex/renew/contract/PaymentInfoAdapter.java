/*
 * Binds each fee table of the renewal detail into one list row. The row shows a main fee name and
 * total, an optional extra fee with its calculation note, and a nested vertical list of the
 * table's individual pay items. The activity passes its own list object to the constructor and
 * later refills that same list, so this adapter sees new tables after a notify call.
 */
package com.zaldevex.renew.contract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.R;
import com.zaldevex.bean.ReNewContractDetailBean;

import java.util.List;

public class PaymentInfoAdapter extends BaseQuickAdapter<ReNewContractDetailBean.PayDetailInfoBean.TablesBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ReNewContractDetailBean.PayDetailInfoBean.TablesBean item) {
        bindTable(helper, item);
    }

    /**
     * The row layout is fixed here. The data is the caller's list, which
     * ReNewContractDetailActivity clears and refills in place.
     */
    public PaymentInfoAdapter(List<ReNewContractDetailBean.PayDetailInfoBean.TablesBean> data) {
        super(R.layout.item_total_payment_table_item, data);
    }

    /**
     * A null table returns before any view is touched, so the row keeps whatever the recycled
     * holder last showed.
     */
    protected void bindTable(BaseViewHolder helper, ReNewContractDetailBean.PayDetailInfoBean.TablesBean bean) {
        if (bean == null) {
            return;
        }
        // The main part and the extra part are each skipped when absent, so a table may show
        // either, both or neither.
        if (bean.getPayName() != null) {
            helper.setText(R.id.tv_table_cost_name, bean.getPayName().getName());
            helper.setText(R.id.tv_table_cost_all, bean.getPayName().getFee());
        }

        if (bean.getPayExtra() != null) {
            helper.setText(R.id.tv_table_cost_name_other, bean.getPayExtra().getName());
            helper.setText(R.id.tv_table_cost_name_desc_other, bean.getPayExtra().getCalculateDesc());
            helper.setText(R.id.tv_table_cost_all_other, bean.getPayExtra().getFee());
        }

        // A new layout manager and inner adapter are built on every bind, so the nested list
        // always reflects this table's payList and not a recycled row's.
        RecyclerView recyclerView = helper.getView(R.id.rv_total_payment_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<ReNewContractDetailBean.PayDetailInfoBean.TablesBean.PayListBean, BaseViewHolder>(R.layout.item_total_payment_table_item_detail, bean.getPayList()) {
            @Override
            protected void convert(BaseViewHolder helper, ReNewContractDetailBean.PayDetailInfoBean.TablesBean.PayListBean item) {
                bindPayItem(helper, item);
            }

            // Fills the nested row's title, calculation description and fee from one pay item.
            protected void bindPayItem(BaseViewHolder helper, ReNewContractDetailBean.PayDetailInfoBean.TablesBean.PayListBean bean) {
                helper.setText(R.id.tv_table_title, bean.getName());
                helper.setText(R.id.tv_table_cost_name_desc, bean.getCalculateDesc());
                helper.setText(R.id.tv_table_cost_name_value, bean.getFee());
            }
        });
    }
}
