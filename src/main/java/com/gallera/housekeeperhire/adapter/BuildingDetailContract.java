/*
 * Shows one text row per string in a plain list, inflating building_detail_contract_item for new
 * rows. Each row's TextView is cached in a TextHolder stored as the view's tag, so recycled rows
 * skip the findViewById lookup. The adapter keeps the caller's list itself, so changing that list
 * and notifying the adapter changes the rows.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.housekeeperhire.R;

import java.util.List;

public class BuildingDetailContract extends BaseAdapter {

    private List<String> items;

    private Context context;

    public BuildingDetailContract(Context context, List<String> list) {
        this.context=context;
        this.items=list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow positions rather than the strings.
        return position;
    }

    /**
     * Holds only the holder of the most recently bound row, because getView reassigns it on every
     * call.
     */
    TextHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            viewHolder = new TextHolder();
            // Inflating with a null parent means the root layout parameters of the item layout are
            // not resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.building_detail_contract_item, null);
            viewHolder.textView=convertView.findViewById(R.id.tv_contract);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TextHolder) convertView.getTag();
        }

        viewHolder.textView.setText(items.get(position));

        return convertView;

    }

    static class TextHolder {
        TextView textView;
    }
}
