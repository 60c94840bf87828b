package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.util.List;

/**
 * Filter list (time, state, service type) that colours one row as checked by its position. Row 0
 * starts checked.
 */
public class CheckItemAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    private int checkedPosition = 0;

    public CheckItemAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setCheckItem(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /** The checked position as a decimal string, for example 2 becomes "2". */
    public String getCheckItemPosition() {
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewgroup) {
        TextView title;
        if (convertView != null) {
            title = (TextView) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.check_item_adapter, null);
            title = convertView.findViewById(R.id.text);
            convertView.setTag(title);
        }
        title.setText(items.get(i));
        title.setTextColor(context.getResources().getColor(i == checkedPosition
                ? R.color.entry_adapter_color_3 : R.color.check_item_adapter_color));
        return convertView;
    }
}
