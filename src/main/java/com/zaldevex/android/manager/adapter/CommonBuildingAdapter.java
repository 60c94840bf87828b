package com.zaldevex.android.manager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.bean.CommonBuildingMsg;

import java.util.ArrayList;

/** The keeper's common buildings (SetCommonBuildingActivity): the building's name over its city zone. */
public class CommonBuildingAdapter extends BaseAdapter {

    private ArrayList<CommonBuildingMsg> buildings = new ArrayList<>();

    public void setData(ArrayList<CommonBuildingMsg> buildings) {
        this.buildings = buildings;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public Object getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        CommonBuildingMsg building = buildings.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(building.buildingName);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(building.cityZoneName);
        return convertView;
    }
}
