/*
 * Shows payment detail lines in a ListView-style list, each with an item name and its amount in
 * yuan, and reuses rows through the holder stored in the view tag.
 */
package com.gallera.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.customer.R;
import com.gallera.customer.bean.PayDetailBean;

import java.util.List;

public class PayDetailAdapter extends BaseAdapter {

        PayDetailViewHolder viewHolder;
        private Context context;
        private List<PayDetailBean.DataBean.DetailsBean> details;

    public PayDetailAdapter(Context context, List<PayDetailBean.DataBean.DetailsBean>details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates item_pay_detail only when no recycled row is offered.
        if (view == null) {
            viewHolder = new PayDetailViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_detail, null);
            viewHolder.itemNameView = (TextView) view.findViewById(R.id.item_title);
            viewHolder.itemMoneyView = (TextView) view.findViewById(R.id.item_money);
            view.setTag(viewHolder);
        } else {
            viewHolder = (PayDetailViewHolder) view.getTag();
        }

        viewHolder.itemNameView.setText(details.get(position).itemName);
        // The amount is joined to the 元 suffix as it stands, so 1500 appears as 1500元 with no
        // formatting.
        viewHolder.itemMoneyView.setText(details.get(position).itemMoney + "元");
        return view;
    }

    class PayDetailViewHolder {
        TextView itemNameView;
        TextView itemMoneyView;
    }
}
