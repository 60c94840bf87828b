/*
 * Feeds a ListView with the state choices from ZraConditionListBean, showing each name and marking
 * at most one row as chosen. The chosen row is kept as a decimal index string, given to the
 * constructor or to setSelectPosition. getView compares that string with the row position on every
 * bind. Rows are recycled through a view holder stored in the view tag.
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

import com.gallera.main.model.ZraConditionListBean;

import java.util.List;

public class ConditionStateAdapter extends BaseAdapter {

    /**
     * Reassigned on every getView call, so it only points at the holder of the row bound most
     * recently.
     */
    public ConditionViewHolder holder;
    private Context context;
    private List<ZraConditionListBean.StateListBean> stateList;

    /**
     * Row index as text: null or empty marks no row, and "2" marks the third row. When non-empty
     * it must parse as an int, or getView throws NumberFormatException.
     */
    private String selectPosition;

    public ConditionStateAdapter(Context context, List<ZraConditionListBean.StateListBean> stateList, String selectPosition) {
        this.context = context;
        this.stateList = stateList;
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return stateList == null ? 0 : stateList.size();
    }

    @Override
    public Object getItem(int position) {
        return stateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_position_adapter, null);
            holder = new ConditionViewHolder();
            holder.nameText = convertView.findViewById(R.id.name_text_10);
            holder.checkedIcon = convertView.findViewById(R.id.indicator_2);
            convertView.setTag(holder);
        } else {
            holder = (ConditionViewHolder) convertView.getTag();
        }
        holder.nameText.setText(stateList.get(position).getName());
        // Both branches set colour and icon visibility because a recycled row may still carry the
        // chosen styling from the position it showed before.
        if (!TextUtils.isEmpty(selectPosition) && Integer.valueOf(selectPosition) == position) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.out_time_tab_filter_adapter_color_2));
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.check_item_adapter_color));
            holder.checkedIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Only stores the value; rows change on their next bind, so the caller must trigger
     * notifyDataSetChanged to see it at once.
     */
    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }

    public class ConditionViewHolder {
        TextView nameText;
        View checkedIcon;
    }
}
