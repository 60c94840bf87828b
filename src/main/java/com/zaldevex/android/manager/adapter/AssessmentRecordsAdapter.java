package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetAssessList;

import java.util.List;

/**
 * The assessed houses (AssessmentRecordsActivity): one row a house, its estate, district, address
 * (building, unit, floor, number) and how many times it was assessed.
 */
public class AssessmentRecordsAdapter extends BaseAdapter {

    private final Context context;
    private final List<GetAssessList.Data> records;

    public AssessmentRecordsAdapter(Context context, List<GetAssessList.Data> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public GetAssessList.Data getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_assessment_record, parent, false);
        GetAssessList.Data record = records.get(position);
        ((TextView) view.findViewById(R.id.tv_record_estate)).setText(record.estate);
        ((TextView) view.findViewById(R.id.tv_record_district)).setText(record.district);
        ((TextView) view.findViewById(R.id.tv_record_address)).setText(
                record.building + "栋" + record.unit + "单元" + record.floor + "层" + record.number + "号");
        ((TextView) view.findViewById(R.id.tv_record_count)).setText("已评估" + record.assess_count + "次");
        return view;
    }
}
