/*
 * Backs a single-choice popup list of customer search statuses, showing each remark and coloring
 * the checked row orange. getView inflates item_popup_window for new rows and caches a ViewHolder2
 * in the view tag, then updateView applies the text and color. setCheckItem moves the selection
 * and redraws all rows.
 */
package com.gallera.workorder.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.gallera.workorder.bean.CustomerSearchParams;

import java.util.List;

public class StatusAdapter extends BaseAdapter {
    private Context context;
    private List<CustomerSearchParams.Status> items;
    /**
     * Defaults to 0, so the first status appears selected until setCheckItem runs; passing -1
     * clears the selection.
     */
    private int checkedPosition = 0;
    public StatusAdapter(Context context, List<CustomerSearchParams.Status> items) {
        this.context = context;
        this.items = items;
    }

    public void setCheckItem(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the index as a string, e.g. "0" before any selection change.
     */
    public String getCheckItemPosition() {
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position).remark;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder2) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(com.gallera.workorder.R.layout.item_popup_window, null);
            viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        }
        updateView(position, viewHolder);
        return convertView;
    }

    private void updateView(int position, ViewHolder2 viewHolder) {
        viewHolder.text.setText(items.get(position).remark);

        // A value of -1 means no selection, and every row gets the default color.
        if (checkedPosition != -1) {
            // Only unchecked rows clear their compound drawables; the checked row changes just its
            // color.
            if (checkedPosition == position) {
                viewHolder.text.setTextColor(context.getResources().getColor(com.gallera.workorder.R.color.orange));
            } else {
                viewHolder.text.setTextColor(context.getResources().getColor(com.gallera.workorder.R.color.text_0a2456_color));
                viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            viewHolder.text.setTextColor(context.getResources().getColor(com.gallera.workorder.R.color.text_0a2456_color));
        }
    }

    /**
     * Package-private so that ParamTypeAdapter can reuse the same holder for its rows. The text id
     * is resolved through the imported constraintlayout R class.
     */
    static class ViewHolder2 {
        TextView text;

        ViewHolder2(View view) {
            text = (TextView) view.findViewById(R.id.text);
        }
    }
}
