/*
 * Lays out CommonFilterModel cells as a grid of three or two columns, chosen by columnCount. Each
 * cell shows a title, a bold value, the goal value and the unit. The right divider is hidden on
 * the last column of each row, and the bottom divider on the final columnCount-wide run of
 * positions.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.norrilio.R;

public class AchievementLastBuildTopAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {

    private Typeface typeface;
    private Context context;
    private int columnCount;

    public AchievementLastBuildTopAdapter(Context context,int columnCount) {
        super(R.layout.item_rv_achievement_record_top_layout);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
        // A columnCount of 0 selects three columns, and any other value selects two.
        this.columnCount = columnCount;
    }

    protected void bindItem(BaseViewHolder holder, CommonFilterModel item) {
        holder.setText(R.id.tv_achievement_record_top_title, item.getText());
        holder.setText(R.id.tv_achievement_record_top_number, item.getValue());
        TextView text = holder.getView(R.id.tv_achievement_record_top_number);
        text.setTypeface(typeface);
        holder.setText(R.id.tv_achievement_record_top_rank, item.getGoalValue());
        holder.setText(R.id.tv_achievement_record_top_century, item.getUnit());

        if (this.columnCount == 0) {
            // Positions start at zero, so with three columns positions 2, 5, 8 and so on lose the
            // right divider.
            if ((holder.getAdapterPosition() + 1) % 3 == 0) {
                holder.setVisible(R.id.v_achievement_record_top_right_left, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_right_left, true);
            }
            // The last three positions lose the bottom divider. With 7 items that is positions 4,
            // 5 and 6, counted back from the end rather than from the start of the final row.
            if (holder.getAdapterPosition() >= getItemCount() - 3) {
                holder.setVisible(R.id.v_achievement_record_top_bottom, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_bottom, true);
            }
        } else {
            // With two columns, the odd positions 1, 3, 5 and so on are the right edge and lose
            // the right divider.
            if ((holder.getAdapterPosition() + 1) % 2 == 0) {
                holder.setVisible(R.id.v_achievement_record_top_right_left, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_right_left, true);
            }
            // The last two positions lose the bottom divider. With 5 items that is positions 3 and
            // 4.
            if (holder.getAdapterPosition() >= getItemCount() - 2) {
                holder.setVisible(R.id.v_achievement_record_top_bottom, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_bottom, true);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilterModel item) {
        bindItem(helper, item);
    }
}
