/*
 * Feeds a ListView with the second-level choices of a ZraConditionListBean one-level entry,
 * showing each name and marking at most one row as chosen. The chosen row is a decimal index
 * string, set in the constructor or by setSelectPosition. Each getView call compares it with the
 * row position. Inflated rows are reused through a holder kept in the view tag.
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

public class ConditionTwoLevelAdapter extends BaseAdapter {

    /**
     * Overwritten on each getView call, so it refers only to the holder of the last bound row.
     */
    public ConditionTwoLevelViewHolder holder;
    private Context context;
    private List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> twoLevelList;

    /**
     * Index as text: null or empty highlights nothing, and "0" highlights the first row. A
     * non-numeric value makes getView throw NumberFormatException.
     */
    private String selectPosition;

    public ConditionTwoLevelAdapter(Context context, List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> twoLevelList, String selectPosition) {
        this.context = context;
        this.twoLevelList = twoLevelList;
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing on size().
        return twoLevelList == null ? 0 : twoLevelList.size();
    }

    @Override
    public Object getItem(int position) {
        return twoLevelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_position_adapter, null);
            holder = new ConditionTwoLevelViewHolder();
            holder.nameText = convertView.findViewById(R.id.name_text_10);
            holder.checkedIcon = convertView.findViewById(R.id.indicator_2);
            convertView.setTag(holder);
        } else {
            holder = (ConditionTwoLevelViewHolder) convertView.getTag();
        }
        holder.nameText.setText(twoLevelList.get(position).getName());
        // Colour and check icon are set in both branches, since a reused row view may still show
        // the chosen style of its earlier position.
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
     * Does not refresh the list by itself; call notifyDataSetChanged afterwards so the visible
     * rows are rebound with the new choice.
     */
    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }

    public class ConditionTwoLevelViewHolder {
        TextView nameText;
        View checkedIcon;
    }
}
