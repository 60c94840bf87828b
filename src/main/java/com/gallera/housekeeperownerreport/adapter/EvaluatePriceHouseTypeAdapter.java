/*
 * Shows DictionaryModel.DictListBean entries as text rows in a list adapter, using the context and
 * list held by BaseListAdapter. getView inflates a row only when no recycled view is passed in and
 * caches a ViewHolder in that view's tag. On every call, including recycled rows, it writes the
 * entry's dict value into the holder's TextView.
 */
package com.gallera.housekeeperownerreport.adapter;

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
import com.gallera.housekeeperownerreport.model.DictionaryModel;

public class EvaluatePriceHouseTypeAdapter extends BaseListAdapter<DictionaryModel.DictListBean> {

    public EvaluatePriceHouseTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_price_header_lv_for_house_type, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row was tagged with its holder when it was inflated, so reading the tag
            // avoids another view lookup.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mEvaluatePriceHeaderLvChangeHouseType.setText(list.get(position).getDictValue());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.evaluate_price_header_lv_change_house_type)
        TextView mEvaluatePriceHeaderLvChangeHouseType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
