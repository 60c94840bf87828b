/*
 * Backs a single-choice list of work stages: each row shows a stage's orderStageName, and the row
 * whose index equals checkedPosition is drawn in one color while the other rows get a second
 * color. Callers move the choice with setCheckItem, which redraws every visible row, and read it
 * back as text through getCheckItemPosition.
 */
package com.garbevia.visual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.garbevia.bean.ConfigVisualStageBean;

import java.util.List;

/**
 *  可视化配置-阶段
 */
public class ConfigStageAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made; -1 makes bindView
     * leave all text colors alone.
     */
    private int checkedPosition = 0;

    private Context context;
    private List<ConfigVisualStageBean> stages;
    public ConfigStageAdapter(Context context, List<ConfigVisualStageBean> stages){
        this.context = context;
        this.stages = stages;
    }

    /**
     * The list is rebound right away, so only the new row carries the highlight color.
     */
    public void setCheckItem(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public String getCheckItemPosition() {
        // The index is returned as a string, e.g. a choice of 3 gives "3" and -1 gives "-1".
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @Override
    public String getItem(int position) {
        return stages.get(position).orderStageName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2;
        // A recycled row already carries its holder in the tag, so findViewById runs only once per
        // inflated row.
        if (null != convertView) {
            holder2 = (ViewHolder2) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.config_stage_adapter, null);
            holder2 = new ViewHolder2(convertView);
            convertView.setTag(holder2);
        }
        bindView(position, holder2);
        return convertView;
    }

    private void bindView(int position, ViewHolder2 holder2) {
        holder2.textView.setText(stages.get(position).orderStageName);
        // With -1 no color is set, so a recycled row keeps whatever color it was last drawn with.
        if (checkedPosition != -1) {
            if (checkedPosition == position) {
                holder2.textView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_3));
            } else {
                holder2.textView.setTextColor(context.getResources().getColor(R.color.fast_rent_is_not_adapter_color));
            }
        }
    }

    static class ViewHolder2 {
        TextView textView;

        ViewHolder2(View view) {
            textView = view.findViewById(R.id.text);
        }
    }
}
