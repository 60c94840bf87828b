/*
 * Binds option rows for the right-hand column, showing each option's name in black and one of two
 * icons chosen by the option's select flag.
 */
package com.gallera.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.UnderlineFilterBean;

public class UnderlineFilterRightAdapter extends BaseQuickAdapter<UnderlineFilterBean.OptionsBean, BaseViewHolder> {

    public UnderlineFilterRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderlineFilterBean.OptionsBean item) {
        bindRightItem(helper, item);
    }

    protected void bindRightItem(BaseViewHolder helper, UnderlineFilterBean.OptionsBean item) {
        helper.setText(R.id.tv_ranch, item.getName());
        // The text colour is fixed and only the icon marks selection, so a recycled row is fully
        // reset on each bind.
        helper.setTextColor(R.id.tv_ranch, ContextCompat.getColor(getContext(), R.color.color_000000));
        helper.setImageResource(R.id.iv_right, item.isSelect() ? R.drawable.xm_rent_service_weixuanz : R.drawable.xm_rent_serviceweixuanz);
    }
}
