/*
 * Binds an OKR list item like OkrMainAdapter, with the two values in DIN Alternate Bold and text1
 * and text2 joined by "/". It also hides the view_line divider on every second position. Items are
 * cast to HomepageOkrDataModel.DataBean.ListBean, so the list must hold only that type.
 */
package com.gallera.main.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.HomepageOkrDataModel;

public class OkrOtherAdapter extends BaseQuickAdapter {


    public OkrOtherAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (HomepageOkrDataModel.DataBean.ListBean) item);
    }

    protected void bindItem(BaseViewHolder helper, HomepageOkrDataModel.DataBean.ListBean pkModular) {
        // Loaded from the app's assets on every bind; the font file must exist there or the call
        // fails.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

        TextView txP1 = helper.getView(R.id.tx_value1);
        TextView txP2 = helper.getView(R.id.tx_value2);

        txP1.setTypeface(typeFace);
        txP2.setTypeface(typeFace);

        helper.setText(R.id.tx_des, pkModular.getText1() + "/" + pkModular.getText2());
        // Odd positions (1, 3, 5, ...) hide the line and even positions (0, 2, ...) show it.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() % 2 != 0);

        helper.setText(R.id.tx_value1, pkModular.getValue1());
        helper.setText(R.id.tx_value2, pkModular.getValue2());

    }
}
