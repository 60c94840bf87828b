/*
 * Feeds a list of hire contracts, code above address, to a ListView-style popup and colours the
 * row whose code matches the selected code. Rows are recycled through the view tag, which holds
 * the two TextViews.
 */
package com.gallera.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.customer.R;
import com.gallera.customer.bean.HireContractInfo;

import java.util.List;

public class HireContractAdapter extends BaseAdapter {
    HireContractViewHolder viewHolder;
    private Context context;
    private List<HireContractInfo> contracts;
    /**
     * Compared with equals against each row's code, so it must not be null.
     */
    private String selectedCode;

    public HireContractAdapter(Context context, List<HireContractInfo>contracts, String selectedCode) {
        this.context = context;
        this.contracts = contracts;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
        return contracts.size();
    }

    @Override
    public Object getItem(int position) {
        return contracts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated only when no recycled view is offered; otherwise the holder
        // stored in the tag is reused.
        if (view == null) {
            viewHolder = new HireContractViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_hiring_contract_popup, null);
            viewHolder.codeView = (TextView) view.findViewById(R.id.hiring_contract_code);
            viewHolder.addressView = (TextView) view.findViewById(R.id.hiring_contract_address);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HireContractViewHolder) view.getTag();
        }


        viewHolder.codeView.setText(contracts.get(position).getHireContractCode());
        viewHolder.addressView.setText(contracts.get(position).getAddress());

        // Both branches set the colours, because a recycled row keeps the colour of whatever it
        // showed last.
        if (selectedCode.equals(contracts.get(position).getHireContractCode())) {
            viewHolder.codeView.setTextColor(ContextCompat.getColor(context, R.color.color_FF4B00));
            viewHolder.addressView.setTextColor(ContextCompat.getColor(context, R.color.color_FF4B00));
        } else {
            viewHolder.codeView.setTextColor(ContextCompat.getColor(context, R.color.color_333334));
            viewHolder.addressView.setTextColor(ContextCompat.getColor(context, R.color.color_333334));
        }
        return view;
    }

    class HireContractViewHolder {
        TextView codeView;
        TextView addressView;
    }
}
