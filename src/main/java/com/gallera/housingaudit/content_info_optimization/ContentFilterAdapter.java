package com.gallera.housingaudit.content_info_optimization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoFilterBean;

/**
 * Renders one status filter chip; its colors and background follow the item's checked flag.
 */
public class ContentFilterAdapter extends BaseQuickAdapter<ContentInfoFilterBean, BaseViewHolder> {

    private Context context;

    public ContentFilterAdapter(Context context) {
        super(2131561330);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentInfoFilterBean item) {
        boolean checked = item.isChecked();
        holder.setText(R.id.tv_status, item.getStatusText());

        // Both branches set color and background, so a recycled holder never keeps the previous
        // item's checked look.
        if (checked) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, 2131101293))
                    .setBackgroundResource(R.id.tv_status,2131231368);
        } else {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, 2131100123))
                    .setBackgroundResource(R.id.tv_status,2131236771);
        }
    }

}
