/*
 * Binds each practicer bean to a row showing the name, a selected or unselected icon taken from
 * the bean's checked flag, and a divider line. Row clicks are wired by the activity through the
 * base adapter's item click listener.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.vr.bean.PracticerBean;

public class ChoosePracticerAdapter extends BaseQuickAdapter<PracticerBean, BaseViewHolder> {

    public ChoosePracticerAdapter() {
        super(R.layout.vr_item_choose_practicer);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticerBean item) {
        holder.setText(R.id.tv_practicer, item.getKeeperName());
        if (item.isChecked()) {
            holder.setBackgroundResource(R.id.iv_practicer, R.drawable.icon_orange_selected);
        } else {
            holder.setBackgroundResource(R.id.iv_practicer, R.drawable.icon_not_selected);
        }
        // divider hidden only on the last item; reset for recycled views
        holder.setGone(R.id.view_line, holder.getAdapterPosition() == (getData().size() - 1));
    }
}
