/*
 * Binds each Houseflowbean.DataListBean entry to a fixed list-item layout, showing its value and
 * its description text. Items go straight to the layout with no formatting beyond turning the
 * value into text.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;

public class HouseFlowAdapter extends BaseQuickAdapter<Houseflowbean.DataListBean, BaseViewHolder> {
    private Context context;

    public HouseFlowAdapter(Context context) {
        super(R.layout.housekeeper_stock_houseinfo_housedetails_wallet_list_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Houseflowbean.DataListBean item) {
        fillItem(helper, item);
    }

    protected void fillItem(BaseViewHolder holder, Houseflowbean.DataListBean bean) {
        // Adding an empty string turns the value into text, so a number is shown as digits rather
        // than being taken as a string resource id.
        holder.setText(R.id.sr_tv, "" + bean.getValue());
        holder.setText(R.id.content_txt, bean.getDesc());

    }
}
