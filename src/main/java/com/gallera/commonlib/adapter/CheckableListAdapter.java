package com.gallera.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.commonlib.R;

import java.util.List;

/**
 * The rows of a drop-down filter list: one text per row, the checked row (the first until
 * setCheckItem) drawn in the highlight colour.
 */
public class CheckableListAdapter extends BaseAdapter {

    private static final int COLOR_CHECKED = 0xFFFFA000;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final Context context;
    private final List<String> items;
    private int checkPosition = 0;

    public CheckableListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setCheckItem(int position) {
        checkPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.commonlib_item_checkable_list, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_checkable_item);
        text.setText(items.get(position));
        text.setTextColor(position == checkPosition ? COLOR_CHECKED : COLOR_NORMAL);
        return convertView;
    }
}
