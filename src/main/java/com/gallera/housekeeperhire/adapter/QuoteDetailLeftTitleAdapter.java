/*
 * Binds a raw list of strings to title rows; each item is cast to String.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class QuoteDetailLeftTitleAdapter extends CommonAdapter {

    public QuoteDetailLeftTitleAdapter(Context context, List list) {
        super(context, R.layout.o_item_quote_detail_left_title, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        bindTitle(viewHolder, (String) item, position);
    }

    protected void bindTitle(ViewHolder holder, String data, int position) {
        // A null or empty title leaves the row's text unchanged.
        if (!HousekeeperUtils.isEmpty(data)) {
            holder.setText(R.id.tv_title, data);
        }
    }
}
