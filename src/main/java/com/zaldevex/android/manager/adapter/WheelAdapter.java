package com.zaldevex.android.manager.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldevex.android.manager.bean.WheelBean;

import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * The rows of a WheelDialog: one centred line per item, its name.
 */
public class WheelAdapter implements WheelViewAdapter {
    private final List<WheelBean> items;

    public WheelAdapter(List<WheelBean> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(index >= 0 && index < getItemsCount() ? items.get(index).name : "");
        return textView;
    }
}
