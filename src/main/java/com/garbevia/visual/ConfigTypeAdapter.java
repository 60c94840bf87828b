/*
 * Backs a single-choice list of order types: each row shows a type's orderTypeName and is colored
 * by whether its index equals checkedPosition. setCheckItem changes the choice and redraws;
 * getCheckItemPosition returns it as a string. Rows use the same layout and the same two colors as
 * the stage list adapter.
 */
package com.garbevia.visual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.garbevia.bean.ConfigVisualTypeBean;

import java.util.List;

/**
 * 可视化配置-类型
 */
public class ConfigTypeAdapter extends BaseAdapter {

    /**
     * Defaults to 0, so the first type shows as chosen until setCheckItem is called; -1 turns
     * coloring off.
     */
    private int checkedPosition = 0;

    private Context context;
    private List<ConfigVisualTypeBean> types;

    public ConfigTypeAdapter(Context context, List<ConfigVisualTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * 设置选中项
     */
    public void setCheckItem(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public String getCheckItemPosition() {
        // Gives the index as text, e.g. position 2 gives "2".
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the display name rather than the bean, so callers reading getItem get the label
        // shown in the row.
        return types.get(position).orderTypeName;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift if the backing list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfigTypeViewHolder configTypeViewHolder;
        if (convertView != null) {
            configTypeViewHolder = (ConfigTypeViewHolder) convertView.getTag();
        } else {
            // Inflates the same row layout as the stage list, which must contain a TextView with
            // id text for the holder below.
            convertView = LayoutInflater.from(context).inflate(R.layout.config_stage_adapter, null);
            configTypeViewHolder = new ConfigTypeViewHolder(convertView);
            convertView.setTag(configTypeViewHolder);
        }
        bindView(position, configTypeViewHolder);
        return convertView;
    }

    private void bindView(int position, ConfigTypeViewHolder holder2) {
        holder2.textView.setText(types.get(position).orderTypeName);

        // When checkedPosition is -1 the color is not touched, so a reused row keeps the color of
        // the row it last showed.
        if (checkedPosition != -1) {
            if (checkedPosition == position) {
                holder2.textView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_3));
            } else {
                holder2.textView.setTextColor(context.getResources().getColor(R.color.fast_rent_is_not_adapter_color));
            }
        }
    }

    static class ConfigTypeViewHolder {
        TextView textView;

        ConfigTypeViewHolder(View view) {
            textView = view.findViewById(R.id.text);
        }
    }
}
