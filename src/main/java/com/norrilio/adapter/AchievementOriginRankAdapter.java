/*
 * Binds one ranking row per BodyBean, showing the rank id, department, staff name and performance.
 * The constructor keeps the context and loads a bold font from its assets.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.AchievementRankModel;

public class AchievementOriginRankAdapter extends BaseQuickAdapter<AchievementRankModel.BodyBean, BaseViewHolder> {

    private Typeface typeface;
    private Context context;

    public AchievementOriginRankAdapter(Context context) {
        super(R.layout.item_rv_achievement_rank_layout);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(BaseViewHolder holder, AchievementRankModel.BodyBean item) {
        holder.setText(R.id.tv_achievement_rank_top_child, item.getRankId());
        holder.setText(R.id.tv_achievement_rank_center_child, item.getDeptName());
        holder.setText(R.id.tv_achievement_rank_little_center_child, item.getStaffName());
        holder.setText(R.id.tv_achievement_rank_bottom_child, item.getPerformance());
        // The right-hand column is set gone on every bind, so this row type never shows it,
        // whatever the item holds.
        holder.setGone(R.id.tv_achievement_rank_right_child, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementRankModel.BodyBean item) {
        bindItem(helper, item);
    }
}
