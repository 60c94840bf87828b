/*
 * Shows the left-hand list of members by name. The selected member gets an indicator view, accent
 * text and a grey background; the others get dark text on white. Selection is read from each
 * bean's flag and never changed here, so the caller must update the flags and refresh the list.
 */
package com.gallera.okr.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.DistributeTargetLeftBean;

import org.jetbrains.annotations.NotNull;

public class DistributeTargetLeftAdapter extends BaseQuickAdapter<DistributeTargetLeftBean, BaseViewHolder> {
    public DistributeTargetLeftAdapter() {
        super(R.layout.adapter_distribute_target_left);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, DistributeTargetLeftBean distributeTargetLeftBean) {
        bindLeftItem(baseViewHolder,distributeTargetLeftBean);
    }

    protected void bindLeftItem(BaseViewHolder holder,DistributeTargetLeftBean distributeTargetLeftBean){
        boolean isSelect = distributeTargetLeftBean.isSelected();
        String name = distributeTargetLeftBean.getUserName();
        holder.setVisible(R.id.distribute_target_left_select_v,isSelect).
                setText(R.id.distribute_target_left_name_tv,name);
        // Both branches set the text color and the background, so a recycled row never keeps the
        // colors of its previous item.
        if (isSelect){
            holder.setTextColor(R.id.distribute_target_left_name_tv, ContextCompat.getColor(getContext(),R.color.c_ff5200)).
                    setBackgroundColor(R.id.include, ContextCompat.getColor(getContext(),R.color.f2f2f2));
        }else{
            holder.setTextColor(R.id.distribute_target_left_name_tv, ContextCompat.getColor(getContext(),R.color.c_333333)).
                    setBackgroundColor(R.id.include, ContextCompat.getColor(getContext(),R.color.c_ffffff));
        }
    }
}
