/*
 * Shows a list of dictionary key-value entries as rows of pickup_item_layout, with each row
 * displaying only the entry's value.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;

import java.util.List;

public class CommonKeyValueAdapter extends CommonAdapter2<CommonKeyValueDictionaryInfo> {

    public CommonKeyValueAdapter(Context context, List<CommonKeyValueDictionaryInfo> datas) {
        super(context, datas, R.layout.pickup_item_layout);
    }

    @Override
    public void convert(ViewHolder2 holder, CommonKeyValueDictionaryInfo item) {
        // Writes the entry's value into the item_house_info text view; no other field of the item
        // is displayed.
        holder.setText(R.id.item_house_info, item.value);
    }
}
