/*
 * Lists linked house source codes in the same popup row layout as HireContractAdapter, filling in
 * code, address and visit tag, and highlights the row whose contract code equals the selected
 * code. Recycled rows are reused through the holder kept in the view tag.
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
import com.gallera.customer.bean.HouseSourceCodeAndTag;

import java.util.List;

/**
 * 关联房源号列表适配器
 */
public class HouseSourceAdapter extends BaseAdapter {

    HouseSourceViewHolder viewHolder;
    private Context context;
    private List<HouseSourceCodeAndTag.houseSourceCode> houseSources;
    /**
     * Must not be null, since equals is called on it for every row.
     */
    private String selectedCode;

    public HouseSourceAdapter(Context context, List<HouseSourceCodeAndTag.houseSourceCode> houseSources, String selectedCode) {
        this.context = context;
        this.houseSources = houseSources;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getCount() {
        // The row count is the list size; the list must be non-null.
        return houseSources.size();
    }

    @Override
    public Object getItem(int position) {
        return houseSources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            viewHolder = new HouseSourceViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_hiring_contract_popup, null);
            viewHolder.codeView = (TextView) view.findViewById(R.id.hiring_contract_code);
            viewHolder.addressView = (TextView) view.findViewById(R.id.hiring_contract_address);
            // Only this adapter fills the tag TextView of the shared layout.
            viewHolder.tagView = (TextView) view.findViewById(R.id.hiring_contract_tag);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HouseSourceViewHolder) view.getTag();
        }

        viewHolder.codeView.setText(houseSources.get(position).contractCode);
        viewHolder.addressView.setText(houseSources.get(position).address);
        // visitTag is set on every bind, so a recycled row never keeps an older tag text.
        viewHolder.tagView.setText(houseSources.get(position).visitTag);

        // Only the code and address change colour; the tag keeps the layout's colour. Both
        // branches set colours so that recycled rows lose the highlight.
        if (selectedCode.equals(houseSources.get(position).contractCode)) {
            viewHolder.codeView.setTextColor(ContextCompat.getColor(context, R.color.color_FF4B00));
            viewHolder.addressView.setTextColor(ContextCompat.getColor(context, R.color.color_FF4B00));
        }else{
            viewHolder.codeView.setTextColor(ContextCompat.getColor(context, R.color.color_333334));
            viewHolder.addressView.setTextColor(ContextCompat.getColor(context, R.color.color_333334));
        }

        return view;
    }

    class HouseSourceViewHolder {
        TextView codeView;
        TextView addressView;
        TextView tagView;
    }
}
