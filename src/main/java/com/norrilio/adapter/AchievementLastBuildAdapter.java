/*
 * Inflates one fixed item layout for each CommonFilterModel in the list. The constructor keeps the
 * context and loads a bold font from its assets.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.norrilio.R;

public class AchievementLastBuildAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {

    private Typeface typeface;
    private Context context;

    public AchievementLastBuildAdapter(Context context) {
        super(R.layout.item_rv_last_build_top_layout);
        this.context = context;
        // The font comes from the context's assets, so the context passed in must not be null.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(BaseViewHolder holder, CommonFilterModel item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilterModel item) {
        // Each row is bound through bindItem.
        bindItem(helper, item);
    }
}
