/*
 * Binds the summary cards above the organisation table: each card shows a module title, a value in
 * a bundled font with its unit, and a comparison text whose colour and arrow direction come from
 * the item.
 */
package com.norrilio.manger.organization;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.model.OrganChildBean;

public class OrganTopAdapter extends BaseQuickAdapter<OrganChildBean.ModuleVoListBean,BaseViewHolder> {


    public OrganTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganChildBean.ModuleVoListBean item) {
            bindTop(helper,item);
    }

    protected void bindTop(BaseViewHolder helper,OrganChildBean.ModuleVoListBean item){
        helper.setText(R.id.title_tv,item.getMoudleText());
        helper.setText(R.id.top_value,item.getMoudleValue());
        //设置数值字体
        TextView topValue = helper.getView(R.id.top_value);
        // Loads the font from the app's assets on every bind; createFromAsset fails if no asset
        // exists under exactly this name.
        topValue.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf"));

        helper.setText(R.id.top_unit,item.getMoudleUnit());
        helper.setText(R.id.compare_title,item.getCompareText());
        helper.setText(R.id.compare_value,item.getCompareValue());
        // The compare colour string tints both the compare text and the arrow, so it must parse
        // with Color.parseColor, which throws IllegalArgumentException on a format it cannot read.
        helper.setTextColor(R.id.compare_value,Color.parseColor(item.getCompareColor()));
        ImageView arrow = helper.getView(R.id.arrow_view);
        arrow.setImageTintList(ColorStateList.valueOf(Color.parseColor(item.getCompareColor())));

        // "up" and "down" pick the matching arrow image; any other value, null included, shows the
        // blank image.
        String direction = item.getCompareDirection();
        if ("up".equals(direction)) {
            helper.setImageResource(R.id.arrow_view, R.mipmap.arrow_up);
        } else if ("down".equals(direction)) {
            helper.setImageResource(R.id.arrow_view, R.mipmap.arrow_down);
        } else {
            helper.setImageResource(R.id.arrow_view, R.mipmap.blank);
        }
    }
}
