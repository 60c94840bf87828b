/*
 * Lists an item's labels, each with a selection marker taken from isSelect. The marker is gray
 * when isSelect is unset. When it is set, the marker is red while editing and gray when read-only.
 * Only in edit mode does a tap flip isSelect on the bean itself and rebind that row, so the choice
 * is kept in the item's label list.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.FinalCheckQualityDetailBean;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 交房质检详情页面 一级问题 不合格原因适配器
 */
public class FinalCheckQualityDetailUnqualifiedReasonAdapter extends BaseAdapter<FinalCheckQualityDetailBean.ItemsBean.ItemLabelVOListBean> {
    /**
     * Set once through setIsEdit before the adapter is attached. It decides both the marker look
     * and whether taps are handled.
     */
    private boolean editable;

    public FinalCheckQualityDetailUnqualifiedReasonAdapter(Context context, List<FinalCheckQualityDetailBean.ItemsBean.ItemLabelVOListBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_configure_final_check_quality_unqualified_reason;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // A null label returns early, leaving the recycled view as it was.
        final FinalCheckQualityDetailBean.ItemsBean.ItemLabelVOListBean labelVOListBean = data.get(position);
        if (labelVOListBean == null) return;
        holder.setText(R.id.tv_reason_name, labelVOListBean.getItemLabelName());

        View ivSelect = holder.getView(R.id.iv_select);
        // The drawable used for a selected label: red while editing, gray box when read-only.
        int editableResID = editable ? R.drawable.config_shape_circle_red : R.drawable.conf_shape_box_sided_gray;
        // isSelect 0 or null shows the gray circle. Any other value shows the red circle while
        // editing, or the gray box when read-only.
        ivSelect.setBackgroundDrawable(context.getResources().getDrawable(labelVOListBean.getIsSelect() == null || labelVOListBean.getIsSelect() == 0 ? R.drawable.config_shape_circle_gray_2 : editableResID));

        // Read-only rows get no click listener, so taps never change isSelect.
        if (!editable) return;//当前不是编辑状态，直接退出

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Toggles between 0 and 1. Null counts as 0; any other non-zero value counts as
                // selected and goes back to 0.
                labelVOListBean.setIsSelect(labelVOListBean.getIsSelect() == null || labelVOListBean.getIsSelect() == 0 ? 1 : 0);
                // Rebinding only this row redraws its marker from the new isSelect value.
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setIsEdit(boolean isEdit) {
        this.editable = isEdit;
    }
}
