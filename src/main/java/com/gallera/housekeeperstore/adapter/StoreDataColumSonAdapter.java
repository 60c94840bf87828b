/*
 * Binds one table column cell per ItemData, showing "-" for an empty name. Colours and the divider
 * are chosen by comparing the holder's adapter position with the list size. With highlightFirst
 * set, the first cell is drawn as a header in the orange colour with white text.
 */
package com.gallera.housekeeperstore.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataBean;

public class StoreDataColumSonAdapter extends BaseQuickAdapter<StoreDataBean.Module.LabelItem.ItemData, BaseViewHolder> {
    private boolean highlightFirst;

    @Override
    protected void convert(BaseViewHolder holder, StoreDataBean.Module.LabelItem.ItemData item) {
        bindItemData(holder, item);
    }

    public StoreDataColumSonAdapter(boolean highlightFirst) {
        super(R.layout.hsk_item_store_column_son);
        this.highlightFirst = highlightFirst;
    }

    protected void bindItemData(BaseViewHolder holder,
                                StoreDataBean.Module.LabelItem.ItemData data) {
        String phone = data.getValue();
        holder.setText(R.id.tv_storeDesc,
                HousekeeperUtils.isEmpty(data.getName()) ?
                        "-" : data.getName());
        if (highlightFirst && holder.getAdapterPosition() == 0) {
            holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(getContext(), R.color.color_ff961e))
                    .setTextColor(R.id.tv_storeDesc, ContextCompat.getColor(getContext(), R.color.color_white));
        } else {
            holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(getContext(), R.color.color_f0f5fc));
            // The corner drawable is set after the background colour, so for the last cell it
            // replaces that colour.
            if (holder.getAdapterPosition() == getData().size() - 1) {
                holder.setBackgroundResource(R.id.ll_root, R.drawable.hsk_shape_left_corner_col);
            }
            // A cell with a value uses the muted text colour only when the stored role is "3" or
            // "4"; any other role, or an empty value, uses dark blue.
            if (!HousekeeperUtils.isEmpty(phone) && ("3".equals(UserPreferences.getEmpRole()) || "4".equals(UserPreferences.getEmpRole()))) {
                holder.setTextColor(R.id.tv_storeDesc, Color.parseColor("#7B93B0"));
            } else {
                holder.setTextColor(R.id.tv_storeDesc, ContextCompat.getColor(getContext(), R.color.color_darkblue));
            }
        }
        // The divider is hidden on the first and last cell and shown between them, except that the
        // first cell keeps it when highlightFirst is off. Example: four cells with highlightFirst
        // on show dividers on cells 1 and 2 only.
        boolean gone = holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == getData().size() - 1;
        if (holder.getAdapterPosition() == 0 && !highlightFirst) {
            holder.setVisible(R.id.view_divider, true);
        } else {
            holder.setGone(R.id.view_divider, gone);
        }
    }
}
