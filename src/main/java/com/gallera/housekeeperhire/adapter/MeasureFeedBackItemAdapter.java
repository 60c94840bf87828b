/*
 * Lists feedback questions as checkable rows, each with an optional hint line, and reports taps by
 * adapter position. The check box only mirrors the bean's check flag. The adapter never changes
 * the flag, so the box changes only after the caller updates the bean and the row is bound again.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MeasureFeedBackItemAdapter extends BaseQuickAdapter<CheckQuestionItemModel, BaseViewHolder> {
    private FeedBackSelectListener listener;

    public MeasureFeedBackItemAdapter(List<CheckQuestionItemModel> data) {
        super(R.layout.hire_item_measure_feedback_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CheckQuestionItemModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CheckQuestionItemModel item) {
        // The hint line is shown only when the placeholder is not empty and is removed from the
        // layout otherwise, so rows without a placeholder are shorter.
        if (!HousekeeperUtils.isEmpty(item.getPlaceHolder())) {
            helper.setGone(R.id.tv_check_content, false);
            helper.setText(R.id.tv_check_content, item.getPlaceHolder());
        } else {
            helper.setGone(R.id.tv_check_content, true);
        }
        helper.setText(R.id.tv_type_name, item.getQuestionName());
        ImageView itemCb = helper.getView(R.id.iv_item_type_cb);
        itemCb.setSelected(item.isCheck());

        // The whole row is the tap target, not just the check box.
        helper.itemView.setOnClickListener(v -> {
            onItemClick(helper, v);
        });
    }

    /**
     * The position is read at click time, so it stays correct after items move.
     */
    private void onItemClick(BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onSelectItem(helper.getAdapterPosition());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnSelectListener(FeedBackSelectListener listener) {
        this.listener = listener;
    }

    public interface FeedBackSelectListener {
        void onSelectItem(int position);
    }
}
