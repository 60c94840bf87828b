/*
 * Binds filter options shown as chips: convert passes each row to bindMultiFilterItem, which sets
 * the chip text and styles it by selection state.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraFilterListBean;

public class MultiFilterAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {

    public MultiFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZraFilterListBean item) {
        bindMultiFilterItem(holder, item);
    }

    protected void bindMultiFilterItem(@NonNull BaseViewHolder holder, ZraFilterListBean item) {
        // Selection is read once and drives both colour and background: 1 gives b_3 text on the
        // blue rounded shape, and any other value gives f_3 text on the grey one.
        int selected = item.getSelected();
        holder.setText(R.id.tv, item.getText())
                .setTextColor(R.id.tv,
                        selected == 1 ? ContextCompat.getColor(getContext(), R.color.b_3) : ContextCompat.getColor(getContext(), R.color.f_3))
                .setBackgroundResource(R.id.tv, selected == 1 ? R.drawable.shape_1e80ec_4_radius : R.drawable.shape_eeeeee_15_radius);
    }
}
