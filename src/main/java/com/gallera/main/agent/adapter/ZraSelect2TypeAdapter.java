package com.gallera.main.agent.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.ZraListParamInitV3Bean;

/**
 * One row per SubSelectBean.
 */
public class ZraSelect2TypeAdapter extends BaseQuickAdapter<ZraListParamInitV3Bean.StatusListBean.SubSelectBean, BaseViewHolder> {

    public ZraSelect2TypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraListParamInitV3Bean.StatusListBean.SubSelectBean o) {
        ZraListParamInitV3Bean.StatusListBean.SubSelectBean bean = (ZraListParamInitV3Bean.StatusListBean.SubSelectBean) o;
        bindSubStatus(helper, bean);
    }

    protected void bindSubStatus(BaseViewHolder helper, ZraListParamInitV3Bean.StatusListBean.SubSelectBean k) {
        helper.setText(2131378080, k.getText());
        // Only the value 1 counts as selected. Any other value hides the marker with GONE, so it
        // takes no space.
        if (1 == k.getSelected()) {
            helper.setVisible(2131366533, true);
            helper.setTextColor(2131378080, ContextCompat.getColor(getContext(), 2131100464));
        } else {
            helper.setGone(2131366533, true);
            helper.setTextColor(2131378080, ContextCompat.getColor(getContext(), 2131100221));
        }
    }
}
