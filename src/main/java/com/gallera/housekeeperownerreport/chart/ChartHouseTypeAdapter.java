/*
 * List adapter for choosing a house type: each row shows one string, colored with housekeeper when
 * it equals the selected value and with font_666666 otherwise, and the divider is hidden under the
 * last row; rows are reused through a ViewHolder kept in the view's tag.
 */
package com.gallera.housekeeperownerreport.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.gallera.commonlib.BaseListAdapter;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.R2;

public class ChartHouseTypeAdapter extends BaseListAdapter<String> {
/**
 * Compared with equals against every item, so it must be non-null once the list is set, and every
 * item equal to it is highlighted.
 */
String selectedHouseType;
    public ChartHouseTypeAdapter(Context c,String selectedHouseType) {
        super(c);
        this.selectedHouseType = selectedHouseType;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.owner_item_choose_house_type, viewGroup, false);
            vHolder = new ViewHolder(view);
            view.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) view.getTag();
        }

        // With no list, the row is returned as inflated or recycled, untouched.
        if (list==null){
            return view;
        }
        if (selectedHouseType.equals(list.get(position))){
            vHolder.mTvChangeHouseType.setTextColor(context.getResources().getColor(R.color.housekeeper));
        }else{
            vHolder.mTvChangeHouseType.setTextColor(context.getResources().getColor(R.color.font_666666));
        }
        if (position == list.size()-1){
            vHolder.mLine.setVisibility(View.GONE);
        }else{
            vHolder.mLine.setVisibility(View.VISIBLE);
        }

        vHolder.mTvChangeHouseType.setText(list.get(position));
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.tv_change_house_type)
        TextView mTvChangeHouseType;
        @BindView(R2.id.view_line)
        View mLine;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
