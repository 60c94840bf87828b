/*
 * Renders status choices as tabs: each StatusListBean shows its text, and an item whose selected
 * flag is 1 gets the ff1a6aff shape with white text, while every other item gets the white shape
 * with cl_444444 text. Selection is read only from the beans, so moving the highlight needs the
 * caller to change the flags and refresh the adapter.
 */
package com.gallera.main.agentnew.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;

public class ZraManagerWaitingAddnewTabAdapter extends BaseQuickAdapter<ZraBacklogDisposeInitV1Bean.StatusListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraBacklogDisposeInitV1Bean.StatusListBean item) {
        bindAddnewTab(baseViewHolder, item);
    }

    public ZraManagerWaitingAddnewTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindAddnewTab(BaseViewHolder baseViewHolder, ZraBacklogDisposeInitV1Bean.StatusListBean item) {
        baseViewHolder.setText(R.id.status_tv, item.getText());
        // Any value but 1 counts as unselected; both branches set background and colour, because a
        // recycled holder keeps whatever styling its earlier item left.
        if (1 == item.getSelected()) {
            baseViewHolder.getView(R.id.layout_status).setBackgroundResource(R.drawable.zra_shape_ff1a6aff_round4);
            baseViewHolder.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.cl_ffffff));
        } else {
            baseViewHolder.getView(R.id.layout_status).setBackgroundResource(R.drawable.zra_shape_ffffff_round4);
            baseViewHolder.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.cl_444444));
        }
    }
}
