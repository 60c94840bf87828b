package com.gallera.main.agent.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.ZraListParamInitV3Bean;

/**
 * One row per StatusListBean.
 */
public class ZraSelect1TypeAdapter extends BaseQuickAdapter<ZraListParamInitV3Bean.StatusListBean, BaseViewHolder> {

    public ZraSelect1TypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraListParamInitV3Bean.StatusListBean o) {
        ZraListParamInitV3Bean.StatusListBean bean = (ZraListParamInitV3Bean.StatusListBean) o;
        bindStatus(helper, bean);
    }

    protected void bindStatus(BaseViewHolder helper, ZraListParamInitV3Bean.StatusListBean k) {
        helper.setText(2131379192, k.getText());
        // Only the value 1 counts as selected. Any other value hides the marker with GONE, so it
        // takes no space.
        if (1 == k.getSelected()) {
            helper.setVisible(2131380138, true);
            helper.setTextColor(2131379192, ContextCompat.getColor(getContext(), 2131100464));
        } else {
            helper.setGone(2131380138, true);
            helper.setTextColor(2131379192, ContextCompat.getColor(getContext(), 2131100221));
        }
    }
}
