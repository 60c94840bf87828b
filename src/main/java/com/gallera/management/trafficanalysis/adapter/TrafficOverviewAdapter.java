/*
 * Binds traffic overview list items into title, value and unit text views, and draws the value in
 * a font loaded from the app assets.
 */
package com.gallera.management.trafficanalysis.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.TrafficOverviewBean;

/**
 * 流量总览adapter
 */
public class TrafficOverviewAdapter extends BaseQuickAdapter {


    private Typeface font;

    public TrafficOverviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item given to this adapter must be a TrafficOverviewBean.ListBean, or the cast
        // throws ClassCastException.
        bindItem(helper, (TrafficOverviewBean.ListBean) item);
    }

    protected void bindItem(BaseViewHolder helper, TrafficOverviewBean.ListBean model) {

        // The typeface is loaded from assets again on every bind and kept in the field.
        font = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        helper.setText(R.id.tv_title, model.getText())
                .setText(R.id.tv_num, model.getValue())
                .setText(R.id.tv_desc, model.getUnit());
        ((TextView) helper.getView(R.id.tv_num)).setTypeface(font);
        // Hides the left divider at positions 2, 5, 8 and so on, which is every third item, and
        // shows it for all others.
        helper.setVisible(R.id.v_left_line, helper.getAdapterPosition() % 3 != 2);
    }

}
