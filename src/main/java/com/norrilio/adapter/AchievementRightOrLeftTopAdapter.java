/*
 * Lays out left/right value pairs as a grid of three or two columns, chosen by columnCount. The
 * title joins the left and right text, the left value is shown in a bold font, and the right value
 * follows after a slash. The right divider is hidden on the last column of each row, and the
 * bottom divider on the final columnCount-wide run of positions.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonLeftOrRightFilterModel;
import com.norrilio.R;

public class AchievementRightOrLeftTopAdapter extends BaseQuickAdapter<CommonLeftOrRightFilterModel, BaseViewHolder> {

    private Typeface typeface;
    private Context context;
    private int columnCount;

    public AchievementRightOrLeftTopAdapter(Context context, int columnCount) {
        super(R.layout.item_rv_achievement_record_top_layout);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
        // A columnCount of 0 selects three columns, and any other value selects two.
        this.columnCount = columnCount;
    }

    protected void bindItem(BaseViewHolder holder, CommonLeftOrRightFilterModel item) {
        // A left text "A" with right text "B" gives the title "A/B"; an empty or null right text
        // gives just "A".
        if (TextUtils.isEmpty(item.getRightText())) {
            holder.setText(R.id.tv_achievement_record_top_title, item.getLeftText());
        } else {
            holder.setText(R.id.tv_achievement_record_top_title, (item.getLeftText() + "/" + item.getRightText()));
        }
        holder.setText(R.id.tv_achievement_record_top_number, item.getLeftValue());
        TextView text = holder.getView(R.id.tv_achievement_record_top_number);
        text.setTypeface(typeface);
        // The slash is always added, so a null right value shows as "/null".
        holder.setText(R.id.tv_achievement_record_top_rank, ("/" + item.getRightValue()));

        if (this.columnCount == 0) {
            // Positions start at zero, so with three columns positions 2, 5, 8 and so on lose the
            // right divider.
            if ((holder.getAdapterPosition() + 1) % 3 == 0) {
                holder.setVisible(R.id.v_achievement_record_top_right_left, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_right_left, true);
            }
            // The last three positions lose the bottom divider. With 8 items that is positions 5,
            // 6 and 7.
            if (holder.getAdapterPosition() >= getItemCount() - 3) {
                holder.setVisible(R.id.v_achievement_record_top_bottom, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_bottom, true);
            }
        } else {
            // With two columns, the odd positions are the right edge and lose the right divider.
            if ((holder.getAdapterPosition() + 1) % 2 == 0) {
                holder.setVisible(R.id.v_achievement_record_top_right_left, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_right_left, true);
            }
            // The last two positions lose the bottom divider. With 4 items that is positions 2 and
            // 3.
            if (holder.getAdapterPosition() >= getItemCount() - 2) {
                holder.setVisible(R.id.v_achievement_record_top_bottom, false);
            } else {
                holder.setVisible(R.id.v_achievement_record_top_bottom, true);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonLeftOrRightFilterModel item) {
        bindItem(helper, item);
    }
}
