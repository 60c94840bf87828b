package com.zaldevex.android.manager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.bean.CalculatorStepSelector;

import java.util.ArrayList;

/**
 * The rows of a selector dialog: one line per choice, showing its value.
 */
public class SelectorAdapter extends BaseAdapter {
    private ArrayList<CalculatorStepSelector> selectors;

    /** The list is held by reference, so the dialog's click position indexes the same list. */
    public void setData(ArrayList<CalculatorStepSelector> list) {
        this.selectors = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return selectors == null ? 0 : selectors.size();
    }

    @Override
    public Object getItem(int position) {
        return selectors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(selectors.get(position).value);
        return convertView;
    }
}
