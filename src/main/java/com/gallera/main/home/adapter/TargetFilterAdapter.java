/*
 * Feeds a ListView with TargetFilterModel options, showing each name and marking at most one row
 * as chosen. The chosen row is a decimal index string from the constructor or setSelectPosition.
 * getView compares it with each row position when binding. Row views are recycled, and their
 * holder is kept in the view tag.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.main.model.TargetFilterModel;

import java.util.List;

public class TargetFilterAdapter extends BaseAdapter {

    /**
     * Replaced on every getView call, so it holds only the holder of the row bound last.
     */
    public FilterViewHolder holder;
    private Context context;
    private List<TargetFilterModel> filterList;

    /**
     * Index as text: null or empty highlights nothing, and "1" highlights the second option. A
     * non-empty value that is not an integer makes getView throw NumberFormatException.
     */
    private String selectPosition;

    public TargetFilterAdapter(Context context, List<TargetFilterModel> filterList, String selectPosition) {
        this.context = context;
        this.filterList = filterList;
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        // Treats a null list as empty, so the list shows no options.
        return filterList == null ? 0 : filterList.size();
    }

    @Override
    public Object getItem(int position) {
        return filterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_position_adapter, null);
            holder = new FilterViewHolder();
            holder.nameText = convertView.findViewById(R.id.name_text_10);
            holder.indicator = convertView.findViewById(R.id.indicator_2);
            convertView.setTag(holder);
        } else {
            holder = (FilterViewHolder) convertView.getTag();
        }
        TargetFilterModel filterModel = filterList.get(position);
        holder.nameText.setText(filterModel.getName());
        // Both branches set text colour and indicator visibility, because a recycled view may
        // still show the chosen style from another position.
        if (!TextUtils.isEmpty(selectPosition) && Integer.valueOf(selectPosition) == position) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.out_time_tab_filter_adapter_color_2));
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.check_item_adapter_color));
            holder.indicator.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Only stores the index; the caller must call notifyDataSetChanged for visible rows to pick up
     * the new choice.
     */
    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }

    public class FilterViewHolder {
        TextView nameText;
        View indicator;
    }
}
