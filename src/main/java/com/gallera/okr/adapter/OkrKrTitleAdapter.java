/*
 * Fills the title column of the key-result table with each row's first cell. Position 0 gets
 * color_AB5AFF text on a color_d5a9ff background. Other rows get index_color_666666 text on a
 * homepage_bg background, matching the frozen and normal cells in OkrKrContentAdapter. A bean
 * marked as cared about gets a fixed parsed background colour instead.
 */
package com.gallera.okr.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.TextBean;

/**
 * okr关键结果适配器
 */
public class OkrKrTitleAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OkrKrTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindKrTitle(helper, (TextBean) item);
    }

    protected void bindKrTitle(BaseViewHolder helper, TextBean bean) {
        helper.setText(R.id.tv_title, bean.getText());
        helper.setTextColor(R.id.tv_title, helper.getAdapterPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_AB5AFF) : ContextCompat.getColor(getContext(), R.color.index_color_666666));
        // This background is set again in the branch below, and the later call is the one that
        // stays.
        helper.setBackgroundColor(R.id.tv_title, helper.getAdapterPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_d5a9ff) : ContextCompat.getColor(getContext(), R.color.homepage_bg));

        boolean isCare = bean.isCare();
        // isCare takes precedence over the position-based background.
        if(isCare){
            helper.setBackgroundColor(R.id.tv_title, Color.parseColor("#FFF4E8"));
        }else {
            helper.setBackgroundColor(R.id.tv_title, helper.getAdapterPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_d5a9ff) : ContextCompat.getColor(getContext(), R.color.homepage_bg));

        }
    }
}
