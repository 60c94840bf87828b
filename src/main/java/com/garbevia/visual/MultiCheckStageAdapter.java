/*
 * Backs a multi-select list of work stages: each row shows a stage name and a check box whose
 * state comes from checkedMap, a row index to checked flag map. The constructor fills the map with
 * false for every stage and then checks the first one. Callers can replace the whole map with
 * setMultiCheckItem or read the adapter's own map back with getMultiCheckItem; checked rows also
 * get the highlight text color.
 */
package com.garbevia.visual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.core.content.ContextCompat;

import com.garbevia.bean.ConfigVisualStageBean;

import java.util.HashMap;
import java.util.List;

/**
 *  可视化配置-多选框阶段
 */
public class MultiCheckStageAdapter extends BaseAdapter {
    /**
     * Holds one entry per stage index; rows read their entry directly, so every index below
     * getCount needs a key.
     */
    private HashMap<Integer, Boolean> checkedMap;

    public void setMultiCheckItem(HashMap<Integer, Boolean> checkedMap) {
        // The passed map becomes the adapter's state as is, and the list redraws from it.
        this.checkedMap = checkedMap;
        notifyDataSetChanged();
    }

    public HashMap<Integer, Boolean> getMultiCheckItem() {
        // The same map instance the rows read is returned, so changes made through it show on the
        // next redraw.
        return checkedMap;
    }


    private Context context;
    private List<ConfigVisualStageBean> stages;
    public MultiCheckStageAdapter(Context context, List<ConfigVisualStageBean> stages){
        this.context = context;
        this.stages = stages;
        this.checkedMap = new HashMap<>();
        resetDefaultDat();

    }

    /**
     * Resets all stages to unchecked and then checks index 0, e.g. three stages give {0: true, 1:
     * false, 2: false}. The list is not redrawn here; that waits for the next notify or layout
     * pass.
     */
    public void resetDefaultDat() {
        initData();
        //勾选第一个
        checkedMap.put(0, true);
    }

    public void initData() {
        // 初始化数据
        for (int i = 0; i < stages.size(); i++) {
                getMultiCheckItem().put(i, false);
        }

    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @Override
    public String getItem(int position) {
        return  stages.get(position).orderStageName ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiCheckViewHolder holder2;
        if (null != convertView) {
            holder2 = (MultiCheckViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.multi_check_stage_adapter, null);
            holder2 = new MultiCheckViewHolder(convertView);
            convertView.setTag(holder2);
        }
        bindView(position, holder2);
        return convertView;
    }

    private void bindView(final int position, MultiCheckViewHolder holder2) {
        holder2.textView.setText(stages.get(position).orderStageName);
        // The check box is set from the map entry for this index.
        holder2.checkBox.setChecked(getMultiCheckItem().get(position));

        if (checkedMap.isEmpty() || stages.isEmpty()) {
            return;
        }
        // The text color follows the same entry as the check box: checked rows use the highlight
        // color, unchecked rows the other color.
        boolean toggle = checkedMap.get(position);
        if (toggle) {
            holder2.textView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
        } else {
            holder2.textView.setTextColor(ContextCompat.getColor(context, R.color.fast_rent_is_not_adapter_color));
        }
    }

    public static class MultiCheckViewHolder {
        public TextView textView;
        public CheckBox checkBox;

        MultiCheckViewHolder(View view) {
            textView = view.findViewById(R.id.text);
            checkBox = view.findViewById(R.id.check_box);
        }
    }
}
