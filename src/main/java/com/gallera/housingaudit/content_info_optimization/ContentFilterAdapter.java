/*
 * Renders each filter option as a status label whose text color and background drawable switch
 * between two styles according to the item's checked flag. The context passed to the constructor
 * is used only to resolve those colors.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoFilterBean;

public class ContentFilterAdapter extends BaseQuickAdapter<ContentInfoFilterBean, BaseViewHolder> {

    private Context context;

    public ContentFilterAdapter(Context context) {
        super(R.layout.content_filter_adapter_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentInfoFilterBean item) {
        boolean checked = item.isChecked();
        holder.setText(R.id.tv_status, item.getStatusText());

        // Both branches set the color and the background, so a recycled holder never keeps the
        // previous item's checked style.
        if (checked) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.paopan_home_activity_color))
                    .setBackgroundResource(R.id.tv_status,R.drawable.content_filter_adapter_drawable);
        } else {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.entry_adapter_color_3))
                    .setBackgroundResource(R.id.tv_status,R.drawable.content_filter_adapter_drawable_2);
        }
    }

}
