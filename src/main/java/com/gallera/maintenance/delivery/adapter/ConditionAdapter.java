/*
 * Lists condition options as single-choice rows. Each row shows the option's value text. The row
 * whose position equals checkedPosition is highlighted with its indicator visible, while the
 * others use the plain colour and hide the indicator. Callers move the selection with
 * setCheckItem, which redraws the list, and read it back as text through getCheckItemPosition, so
 * position 3 comes back as "3". Rows are recycled with a ConditionViewHolder kept in the view tag.
 */
package com.gallera.maintenance.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.gallera.maintenance.delivery.model.LiveHireDeliveryListConditionDto;

import java.util.List;

public class ConditionAdapter extends BaseAdapter {
    private Context context;
    private List<LiveHireDeliveryListConditionDto.ConditionDTO> conditions;
    /**
     * Starts at 0, so the first option shows as selected before setCheckItem is ever called.
     */
    private int checkedPosition = 0;

    public ConditionAdapter(Context context,List<LiveHireDeliveryListConditionDto.ConditionDTO> conditions) {
        this.context = context;
        this.conditions = conditions;
    }

    public void setCheckItem(int position) {
        checkedPosition = position;
        // 刷新页面  重要
        notifyDataSetChanged();
    }
    public String getCheckItemPosition() {
       return String.valueOf(checkedPosition) ;
    }

    @Override
    public int getCount() {
        return conditions.size();
    }

    @Override
    public String getItem(int position) {
        return conditions.get(position).getValue();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ConditionViewHolder cvh;
        // A recycled row already carries its holder in the tag. A new row is inflated and gets a
        // fresh holder, which looks up its views once.
        if (convertView != null) {
            cvh = (ConditionViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.condition_adapter, null);
            cvh = new ConditionViewHolder(convertView);
            convertView.setTag(cvh);
        }

        bindView(position, cvh);
        return convertView;
    }

    private void bindView(int position, ConditionViewHolder cvh) {

        cvh.titleView.setText(conditions.get(position).getValue());

        // With -1 no row is styled here, so each recycled row keeps whatever colour and indicator
        // visibility it was last given.
        if(checkedPosition != - 1){

            // 当前item为选中item时
            if(checkedPosition == position){

                // 选中titleText、setVisibility（View.Visible）
                cvh.titleView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_3));
                cvh.checkView.setVisibility(View.VISIBLE);

            }else {

                // 如果当前item不是选中的item，则执行将视图隐藏以及文字颜色调整的相关操作
                cvh.titleView.setTextColor(context.getResources().getColor(R.color.condition_adapter_color));
                cvh.checkView.setVisibility(View.GONE);
            }
        }
    }

    static class ConditionViewHolder {
        TextView titleView;
        View checkView;

        ConditionViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.text);
            checkView = view.findViewById(R.id.indicator_view_2);
        }
    }
}
