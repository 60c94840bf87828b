/*
 * Binds classification entries into left-column rows. A selected item shows its name in the
 * selected colour with the divider visible, and an unselected item shows black text with the
 * divider hidden.
 */
package com.gallera.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.UnderlineFilterBean;

public class UnderlineFilterLeftAdapter extends BaseQuickAdapter<UnderlineFilterBean, BaseViewHolder> {

    public UnderlineFilterLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderlineFilterBean item) {
        bindLeftItem(helper, item);
    }

    protected void bindLeftItem(BaseViewHolder helper, UnderlineFilterBean item) {
        helper.setText(R.id.tvTile, item.getClassifyName());
        helper.setTextColor(R.id.tvTile, item.isSelect() ? ContextCompat.getColor(getContext(), R.color.xm_rent_new_select_text) : ContextCompat.getColor(getContext(), R.color.color_000000));
        // setVisible with false hides the divider as INVISIBLE, so the row height stays the same.
        helper.setVisible(R.id.viewDivier, item.isSelect());
    }
}
