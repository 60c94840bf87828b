/*
 * Shows a list of plain strings, one per row, in tv_content.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class QuoteProgressContentAdapter extends CommonAdapter {
    public QuoteProgressContentAdapter(Context context, List list) {
        super(context, R.layout.hire_item_quote_progress_content, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindItem(holder, (String) item, position);
    }

    protected void bindItem(ViewHolder holder, String  model, final int position) {
        // An empty or null string returns early, leaving whatever text the recycled row showed
        // before.
        if (HousekeeperUtils.isEmpty(model)) {
            return;
        }
        holder.setText(R.id.tv_content, model);
    }
}
