/*
 * Lists job entries by name, drawing the major job in the accent color and the rest in dark grey;
 * the caller supplies the row layout.
 */
package com.gallera.okr.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.IdChangeBean;

import org.jetbrains.annotations.NotNull;

public class IdChangeAdapter extends BaseQuickAdapter<IdChangeBean.JobsBean, BaseViewHolder> {
    public IdChangeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IdChangeBean.JobsBean jobsBean) {
        bindJob(baseViewHolder,jobsBean);
    }

    protected void bindJob(BaseViewHolder holder,IdChangeBean.JobsBean jobsBean){
        boolean isMajor = jobsBean.isMajor();
        // The color is set on every bind in both cases, so a recycled row never keeps the
        // highlight from another item.
        holder.setTextColor(R.id.job_id_tv,isMajor ? ContextCompat.getColor(getContext(),R.color.c_ff5200) : ContextCompat.getColor(getContext(),R.color.c_444444));
        holder.setText(R.id.job_id_tv,jobsBean.getName());
    }
}
