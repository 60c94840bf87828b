/*
 * Shows one stop-collecting detail record in a dialog: a heading built from the record's product
 * type and trusteeship name, and a vertical list with one row per target condition showing its
 * indicator and current value. The record is passed in at construction and read in initViews,
 * while getContentId supplies the layout that the base dialog builds the views from.
 */
package com.zaldevex.housekeeperstock.stopcolleting.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

public class StopCollectingDetailDialog extends BaseDialog2 {
    /**
     * Record shown by the dialog; initViews reads its fields, so it must be set before the views
     * are built.
     */
    private StopCollectingDetailBean detail;

    public StopCollectingDetailDialog(Context context, StopCollectingDetailBean detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        ((TextView) findViewById(R.id.tv_head)).setText(String.format("停收产品：%1$s%2$s", detail.productType, detail.trusteeshipName));
        RecyclerView recyclerView = findViewById(R.id.rv_fee_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<StopCollectingDetailBean.TargetConditionItemBean, BaseViewHolder>(R.layout.lay_item_stop_collecting_rule_detail, detail.targetConditionList) {
            @Override
            protected void convert(BaseViewHolder holder, StopCollectingDetailBean.TargetConditionItemBean item) {
                bindItem(holder, item);
            }

            protected void bindItem(BaseViewHolder holder, StopCollectingDetailBean.TargetConditionItemBean item) {
                holder.setText(R.id.tv_rule, item.indicator)
                        .setText(R.id.tv_value, item.currentIndicator)
                        .setGone(R.id.view_line, holder.getAdapterPosition() == 0);
            }
        });
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_stop_collecting_detail;
    }
}
