/*
 * Shows the left-hand list of linkage splits by name, with an indicator, a highlight text color
 * and a grey background on the selected item. Selection comes only from each bean's flag and is
 * not changed here.
 */
package com.gallera.okr.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.LinkageLeftBean;

import org.jetbrains.annotations.NotNull;

public class LinkageLeftAdapter extends BaseQuickAdapter<LinkageLeftBean, BaseViewHolder> {
    public LinkageLeftAdapter() {
        super(R.layout.adapter_distribute_target_left);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LinkageLeftBean linkageLeftBean) {
        bindLeftItem(baseViewHolder,linkageLeftBean);
    }

    protected void bindLeftItem(BaseViewHolder holder,LinkageLeftBean linkageLeftBean){
        boolean isSelect = linkageLeftBean.isSelected();
        String name = linkageLeftBean.getSplitName();
        holder.setVisible(R.id.distribute_target_left_select_v,isSelect).
                setText(R.id.distribute_target_left_name_tv,name);
        // The selected text color is parsed from a hex literal, not a color resource. Both
        // branches set text and background so recycled rows reset fully.
        if (isSelect){
            holder.setTextColor(R.id.distribute_target_left_name_tv, Color.parseColor("#ffb375")).
                    setBackgroundColor(R.id.include, ContextCompat.getColor(getContext(),R.color.f2f2f2));
        }else{
            holder.setTextColor(R.id.distribute_target_left_name_tv, ContextCompat.getColor(getContext(),R.color.c_333333)).
                    setBackgroundColor(R.id.include, ContextCompat.getColor(getContext(),R.color.fff6ee));
        }
    }
}
