/*
 * Lists WaitingEventStatus names in a plain AdapterView and marks one row as checked by its text
 * color. The checked index lives in checkedPosition; setCheckItem changes it and redraws, and
 * getView reuses recycled rows through a ViewHolder2 tag before bindView applies the text and
 * color for that index.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.gallera.main.model.WaitingEventStatus;

import java.util.List;

public class CheckItemAdapter extends BaseAdapter {

    private Context context;
    private List<WaitingEventStatus> statuses;

    /**
     * Row 0 starts checked; bindView treats -1 as a value that applies no coloring at all.
     */
    private int checkedPosition = 0;// 默认选中项

    public CheckItemAdapter(Context context, List<WaitingEventStatus> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    public void setCheckItem(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Gives the index as text, e.g. checked position 3 returns "3".
     */
    public String getCheckItemPosition() {
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public String getItem(int i) {
        return statuses.get(i).getName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewgroup) {
        ViewHolder2 holder = null;
        // A recycled row already carries its ViewHolder2 as tag, so only new rows are inflated and
        // tagged, and findViewById runs once per view.
        if (convertView != null) {
            holder = (ViewHolder2) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.check_item_adapter, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        }
        bindView(i, holder);
        return convertView;
    }

    private void bindView(int position, ViewHolder2 mHolder) {
        mHolder.title.setText(statuses.get(position).getName());
        // With -1 neither branch runs, so a recycled view keeps the color it was last given.
        if (checkedPosition != -1) {
            if (checkedPosition == position) {
                mHolder.title.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_3));
            } else {
                // Unchecked rows also drop any compound drawables; the checked branch leaves
                // drawables as they are.
                mHolder.title.setTextColor(context.getResources().getColor(R.color.check_item_adapter_color));
                mHolder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }


    static class ViewHolder2 {
        TextView title;

        ViewHolder2(View convertView) {
            title = convertView.findViewById(R.id.text);
        }
    }


}
