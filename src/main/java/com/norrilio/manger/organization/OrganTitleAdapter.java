/*
 * Binds the left title column of the organisation table: each row shows a value, in a colour taken
 * from the data when one is given, with a divider between inner rows.
 */
package com.norrilio.manger.organization;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.model.OrganChildBean;

public class OrganTitleAdapter extends BaseQuickAdapter<OrganChildBean.DataBean, BaseViewHolder> {

    public OrganTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganChildBean.DataBean item) {
        bindTitle(helper,item);
    }

    protected void bindTitle(BaseViewHolder helper,OrganChildBean.DataBean item){
        int position = helper.getAdapterPosition();
        helper.setText(R.id.title_tv,item.getValue());
        TextView titleView = helper.getView(R.id.title_tv);
        // Saves the layout's original text colours in a view tag the first time this view is
        // bound, so later binds can restore them when an item has no colour; without it a recycled
        // view would keep another row's colour.
        if (titleView.getTag(R.id.title_tv) == null) titleView.setTag(R.id.title_tv, titleView.getTextColors());
        // The colour is applied only when the value is non-empty and contains '#'; otherwise the
        // layout colour is restored. Color.parseColor throws IllegalArgumentException on a format
        // it cannot read.
        if(!TextUtils.isEmpty(item.getColor()) && item.getColor().contains("#")){
            helper.setTextColor(R.id.title_tv, Color.parseColor(item.getColor()));
        } else {
            titleView.setTextColor((ColorStateList) titleView.getTag(R.id.title_tv));
        }
        // The divider shows only on inner rows: with four rows, positions 1 and 2 show it and
        // positions 0 and 3 hide it; a single row hides it.
        helper.setVisible(R.id.bottom_divider,!(position == 0 || position == getData().size() - 1));

    }

}
