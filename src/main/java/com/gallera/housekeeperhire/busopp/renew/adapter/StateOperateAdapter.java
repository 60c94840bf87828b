/*
 * Shows each StateOperateModel's value as one text row, using the context and list held by
 * BaseListAdapter, with the usual ListView view-reuse pattern.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallera.commonlib.BaseListAdapter;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.StateOperateModel;

import java.util.List;

public class StateOperateAdapter extends BaseListAdapter<StateOperateModel> {

    public StateOperateAdapter(Context mContext, List<StateOperateModel> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textTv;
        // A new row is inflated only when no recycled view is offered. Its TextView is stored as
        // the tag, so reused rows skip findViewById.
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_ attributes from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.hire_view_multiple_text, null);
            textTv = (TextView) convertView.findViewById(R.id.text_tv);
            convertView.setTag(textTv);
        } else {
            textTv = (TextView) convertView.getTag();
        }

        // Reads the value of the item at this position in list.
        textTv.setText(list.get(position).getValue());
        return convertView;
    }
}
