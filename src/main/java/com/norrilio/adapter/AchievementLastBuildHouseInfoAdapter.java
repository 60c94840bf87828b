/*
 * Shows each string in the list as the text of one ranking view. The constructor keeps the context
 * and loads a bold font from its assets.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;

public class AchievementLastBuildHouseInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Typeface typeface;
    private Context context;

    public AchievementLastBuildHouseInfoAdapter(Context context) {
        super(R.layout.item_rv_last_build_house_info_layout);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(BaseViewHolder holder, String item) {
        // The string is written as given, so any formatting must already be in the item.
        holder.setText(R.id.tv_achievement_last_build_house_info_ranking,item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }
}
