/*
 * Shows a list of strings as tab labels. convert hands each string to bindTab, which writes it
 * into the row's text_operate_tab view.
 */
package com.gallera.management.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;

import java.util.List;

public class ManagementOperateTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ManagementOperateTabAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_management_operate_tab, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        bindTab(helper, item);
    }

    /**
     * The string itself is the label text; no further formatting is applied.
     */
    protected void bindTab(BaseViewHolder holder, final String bean) {
        holder.setText(R.id.text_operate_tab, bean);

    }

}
