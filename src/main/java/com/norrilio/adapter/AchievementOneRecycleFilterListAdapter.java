/*
 * Renders filter condition rows whose check mark and text colour follow each item's checked flag
 * on every bind. The caller can reset all selections with clearCheck.
 */
package com.norrilio.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.model.SauronFilterModel;
import com.norrilio.R;

import java.util.List;

public class AchievementOneRecycleFilterListAdapter extends BaseQuickAdapter<SauronFilterModel.ConditionsBean, BaseViewHolder> {

    public AchievementOneRecycleFilterListAdapter() {
        super(R.layout.item_rv_new_sign_dialog_layout);
    }

    protected void bindItem(BaseViewHolder holder, SauronFilterModel.ConditionsBean item) {
        // Both the check mark and the colour are set in both states, so a recycled holder never
        // shows the previous row's selection.
        holder.setVisible(R.id.iv_new_sign_content, item.isChecked());
        if (item.isChecked()) {
            holder.setTextColor(R.id.tv_new_sign_content, ContextCompat.getColor(getContext(), com.gallera.commonlib.ui.R.color.housekeeper_FF961E));
        } else {
            holder.setTextColor(R.id.tv_new_sign_content, ContextCompat.getColor(getContext(), com.gallera.commonlib.ui.R.color.housekeeper_COMMON_1b1b1b));
        }
        holder.setText(R.id.tv_new_sign_content, item.getText());
    }

    @Override
    protected void convert(BaseViewHolder helper, SauronFilterModel.ConditionsBean item) {
        bindItem(helper, item);
    }

    /**
     * 清除选中状态
     */
    public void clearCheck() {
        // Only the model flags change and nothing notifies the adapter here. Visible rows keep
        // their look until the caller refreshes them.
        List<SauronFilterModel.ConditionsBean> list = getData();
        for (SauronFilterModel.ConditionsBean bean : list) {
            bean.setChecked(false);
        }
    }
}
