/*
 * Feeds a list of CalculatorStepSelector items to an AdapterView, showing each item's value in one
 * TextView per row. The list comes in through setData, which also asks the view to redraw; until
 * then the adapter reports zero rows.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.maintenance.delivery.model.CalculatorStepSelector;

import java.util.List;

/**
 * 步骤适配器
 */
public class CalculatorStepAdapter extends BaseAdapter {

    private List<CalculatorStepSelector>steps;
    public CalculatorStepAdapter() {
        super();
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear on the next
     * redraw.
     */
    public void setData(List<CalculatorStepSelector>list){
        steps = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(parent.getContext(), R.layout.item_calculator_step,null);
            TextView textView = convertView.findViewById(R.id.tv_izn_step);
            convertView.setTag(textView);
        }
        // The TextView is stored as the row's tag when the row is first inflated, so recycled rows
        // skip the findViewById lookup.
        TextView tag = (TextView) convertView.getTag();
        tag.setText(steps.get(position).value);
        return convertView;
    }
}
