/*
 * Lists target options as checkable names. Each row's checked state is read from the bean's
 * isSelected flag, so callers change the selection by updating the beans and refreshing the
 * adapter. tagPosition is an int kept only for callers through its getter and setter, starts at 0,
 * and is not read during binding.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeRankSearchModel;

public class ManagementOranizationRankMiddleAdapter extends BaseQuickAdapter<HomeRankSearchModel.OrgTypeListBean.TargetListBean, BaseViewHolder> {
    private Context context;
    private int tagPosition = 0;

    public ManagementOranizationRankMiddleAdapter(Context context) {
        super(R.layout.item_management_oranization);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeRankSearchModel.OrgTypeListBean.TargetListBean item) {
        bindTarget(helper, item);
    }

    public int getTagPosition() {
        return tagPosition;
    }

    public void setTagPosition(int tagPosition) {
        this.tagPosition = tagPosition;
    }

    protected void bindTarget(BaseViewHolder holder, final HomeRankSearchModel.OrgTypeListBean.TargetListBean bean) {
        holder.setText(R.id.text_target_name, bean.getName());
        // The cast assumes text_target_name is a CheckedTextView in this layout. Its checked state
        // is set again on every bind, so recycled rows follow the current bean.
        CheckedTextView textName = (CheckedTextView) holder.findView(R.id.text_target_name);
        textName.setChecked(bean.isSelected());
    }
}
