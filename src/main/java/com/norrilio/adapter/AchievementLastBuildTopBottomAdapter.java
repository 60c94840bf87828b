/*
 * Shows each CommonFilterModel as one line of text. The constructor keeps the context and loads a
 * bold font from its assets.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.norrilio.R;

public class AchievementLastBuildTopBottomAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {

    private Typeface typeface;
    private Context context;

    public AchievementLastBuildTopBottomAdapter(Context context) {
        super(R.layout.item_rv_achievement_record_top_bottom_layout);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(BaseViewHolder holder, CommonFilterModel item) {
        // Text and value are joined with no separator, so "Total" and "12" give "Total12". String
        // concatenation turns a null part into the word null.
        holder.setText(R.id.tv_achievement_record_top_bottom_content, (item.getText() + item.getValue()));
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilterModel item) {
        bindItem(helper, item);
    }
}
