/*
 * Adapter that shows a list of StatusItem rows by binding each item's status_name into the
 * adapter_status_item layout.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.StatusItem;

import java.util.List;

public class StatusItemAdapter extends CommonAdapter2<StatusItem> {

    public StatusItemAdapter(Context context, List<StatusItem> items) {
        super(context, items, R.layout.adapter_status_item);
    }

    @Override
    public void convert(ViewHolder2 holder, final StatusItem item) {
        // Only status_name is shown; status_code, such as the dates from getLastModifyTime, is
        // never drawn.
        holder.setText(R.id.tv_status_name, item.status_name);
    }
}
