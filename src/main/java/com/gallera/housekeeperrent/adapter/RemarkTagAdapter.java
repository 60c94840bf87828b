package com.gallera.housekeeperrent.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;

/**
 * 备注模版标签：每项显示一条模版文字
 */
public class RemarkTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RemarkTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_text, item);
    }
}
