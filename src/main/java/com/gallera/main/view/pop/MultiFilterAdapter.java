package com.gallera.main.view.pop;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ApprovalRejectedBean;

/**
 * One chip of a filter grid (product version, face, floor); the selected chip is highlighted.
 */
public class MultiFilterAdapter extends BaseQuickAdapter<ApprovalRejectedBean, BaseViewHolder> {

    public MultiFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalRejectedBean item) {
        helper.setText(R.id.tv_filter_name, item.getName());
        helper.setTextColor(R.id.tv_filter_name, ContextCompat.getColor(getContext(),
                item.isSelected() ? R.color.orange : R.color.text_dark_color));
    }

    /** Clears every selection and redraws. */
    public void resetData() {
        for (ApprovalRejectedBean bean : getData()) {
            bean.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
