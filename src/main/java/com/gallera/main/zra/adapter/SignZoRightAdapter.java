/*
 * Binds each filter option into a row with its text and a check image. The image uses the checked
 * drawable when the item's selected value is 1 and the unchecked drawable otherwise. convert
 * delegates each row to bindSignZoRight.
 */
package com.gallera.main.zra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.zra.model.ZraFilterListBean;

import org.jetbrains.annotations.NotNull;

public class SignZoRightAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {
    public SignZoRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZraFilterListBean bean) {
        bindSignZoRight(helper, bean);
    }

    protected void bindSignZoRight(BaseViewHolder helper, ZraFilterListBean item) {
        int selected = item.getSelected();
        helper.setText(R.id.tv_sign_zo_text, item.getText());
        // The image is reset on every bind, so a recycled row shows its current item's state.
        helper.setImageResource(R.id.iv_check, selected == 1 ? R.drawable.zra_checked : R.drawable.zra_uncheck);
    }
}
