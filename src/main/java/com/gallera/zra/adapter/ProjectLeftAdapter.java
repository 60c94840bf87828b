/*
 * Binds rows of a left-hand project list, where convert hands each item to bindProjectLeftItem to
 * show its name and a tag marking the selected entry.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraFilterListBean;

public class ProjectLeftAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {

    public ProjectLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraFilterListBean item) {
        bindProjectLeftItem(holder, item);
    }

    protected void bindProjectLeftItem(@NonNull BaseViewHolder holder, ZraFilterListBean projectLeftItem) {
        int selected = projectLeftItem.getSelected();
        holder.setText(R.id.tv_room_name, projectLeftItem.getText());
        // The tag shows only when selected equals 1; setVisible hides it as INVISIBLE, so the row
        // keeps its width.
        holder.setVisible(R.id.tv_tag, selected == 1);
    }
}
