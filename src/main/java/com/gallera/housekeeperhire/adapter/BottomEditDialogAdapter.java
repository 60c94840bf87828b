/*
 * Shows a plain list of strings for a bottom edit dialog, one text row per entry, with convert
 * forwarding each string to bindText.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class BottomEditDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomEditDialogAdapter(@Nullable List<String> data) {
        super(R.layout.hire_item_bottom_edit_dialog, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

    protected void bindText(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvText, item);
    }
}
