/*
 * Binds each filter status bean to a single text cell, with one background and text colour when
 * the bean is checked and another when it is not.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoFilterBean;

public class InfoContentStatusAdapter extends BaseQuickAdapter<ContentInfoFilterBean,BaseViewHolder> {

    /**
     * Used only to resolve colour resources when binding.
     */
    private Context context;

    public InfoContentStatusAdapter(Context context) {
        super(R.layout.item_content_info_status);
        this.context=context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentInfoFilterBean item) {
        ContentInfoFilterBean bean=item;
        bindStatusItem(holder,bean);
    }


    /**
     * Protected, so a subclass can change how a status cell looks. Checked state is read from the
     * bean on every bind, so toggling a bean and notifying the adapter restyles the cell.
     */
    protected void bindStatusItem(BaseViewHolder holder, ContentInfoFilterBean item) {
        String itemText=item.getStatusText();
        boolean isSelected=item.isChecked();

        holder.setText(R.id.tv_status_name,itemText);

        // Both branches set the background and the colour, so a recycled cell never keeps the
        // previous item's style.
        if (isSelected){
            holder.setBackgroundResource(R.id.tv_status_name,R.drawable.bg_corners_10);
            holder.setTextColor(R.id.tv_status_name,ContextCompat.getColor(context,R.color.color_2892F5));
        }else{
            holder.setBackgroundResource(R.id.tv_status_name,R.drawable.bg_corners_5);
            holder.setTextColor(R.id.tv_status_name,ContextCompat.getColor(context,R.color.color_3A3B3E));
        }

    }

}
