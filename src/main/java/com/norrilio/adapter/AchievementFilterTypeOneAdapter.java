/*
 * Styles segments of a filter bar like AchievementFilterAdapter, with its own row layout. Checked
 * flags live on each CommonFilterModel, and bindFilter styles a segment by its checked state and
 * position. The two selection methods rewrite the flags and then refresh every row.
 */
package com.norrilio.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.norrilio.R;

public class AchievementFilterTypeOneAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {

    public AchievementFilterTypeOneAdapter() {
        super(R.layout.item_layout_achievement_filter_type_one_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonFilterModel item) {
        bindFilter(holder, item);
    }

    protected void bindFilter(BaseViewHolder holder, CommonFilterModel entity){
        if (getContext() == null){
            return;
        }
        holder.setText(R.id.tvTitle,entity.getText());
        holder.setTextColor(R.id.tvTitle,entity.isChecked() ? ContextCompat.getColor(getContext(),R.color.hk_primary_common) : ContextCompat.getColor(getContext(),R.color.hk_gray_666666));

        // Corner shape follows position: index 0 is rounded on the left, the last index on the
        // right, and all others are square. A list of one item uses the left shape.
        if (holder.getAdapterPosition() == 0){
            holder.setBackgroundResource(R.id.tvTitle,entity.isChecked() ? R.drawable.shape_rectangle_round_corner_left_solid_primary_5 : R.drawable.shape_rectangle_round_corner_left_solid_white_f5f5f5_5);
        }else if (holder.getAdapterPosition() == getItemCount() - 1){
            holder.setBackgroundResource(R.id.tvTitle,entity.isChecked() ? R.drawable.shape_rectangle_round_corner_right_solid_primary_5 : R.drawable.shape_rectangle_round_corner_right_solid_white_f5f5f5_5);
        }else {
            holder.setBackgroundResource(R.id.tvTitle,entity.isChecked() ? R.drawable.shape_rectangle_round_corner_0_solid_primary_5 : R.drawable.shape_rectangle_round_corner_0_solid_white_f5f5f5_5);
        }
    }
    /**
     * Single selection by index. An index outside the list clears every check.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
            if (i == position) {
                getData().get(i).setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike AchievementFilterAdapter, no fallback is applied: if no item's code equals modelCode,
     * every item ends up unchecked. Items sharing the matched code are all checked.
     */
    public void setCheckCode(String modelCode) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
            if (getData().get(i).getCode().equals(modelCode)) {
                getData().get(i).setChecked(true);
            }

        }

        notifyDataSetChanged();
    }

}
