/*
 * Supplies flow-tag views for a list of dictionary items, one tag per item, and reports through
 * TagSelectionProvider which single position counts as selected. The selected position is set once
 * in the constructor, and nothing in this class changes it afterwards.
 */
package com.gallera.housekeeperstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.commonlib.ui.flowtag.TagSelectionProvider;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.StoreCustomerFiltrateBean;

import java.util.List;

/**
 * 筛选标签，单个位置为选中项
 */
public class StoreFiltrateTagAdapter extends BaseAdapter implements TagSelectionProvider {

    private Context context;

    private List<StoreCustomerFiltrateBean.DictItem> items;
    /**
     * Index of the one selected tag; a value outside 0..getCount()-1 leaves every tag unselected.
     */
    private int selectedPosition;

    public StoreFiltrateTagAdapter(Context context, List<StoreCustomerFiltrateBean.DictItem> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list yields zero tags rather than an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public StoreCustomerFiltrateBean.DictItem getItem(int position) {
        // Positions at or past the end of the list return null instead of throwing.
        if (items != null && items.size() > position)
            return items.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a fresh tag view with no parent and fills
        // its text from the item's getText.
        View view = View.inflate(context, R.layout.store_biicr_filtrate_tag_view, null);
        TextView tv = view.findViewById(R.id.tv_tag);
        StoreCustomerFiltrateBean.DictItem item = items.get(position);
        tv.setText(item.getText());
        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }
}
