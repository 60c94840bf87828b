/*
 * Drives a segmented filter bar where the checked state lives on each CommonFilterModel.
 * bindFilter colors checked segments with the primary color and picks a corner shape by position.
 * selectPosition and setCheckCode rewrite the checked flags across the list and then refresh every
 * segment.
 */
package com.norrilio.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.norrilio.R;

public class AchievementFilterAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {
    public AchievementFilterAdapter() {
        super(R.layout.item_layout_filter_layout);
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

        // With three items, position 0 gets left corners, 2 gets right corners and 1 gets square
        // ones. A single item takes the left-rounded shape.
        if (holder.getAdapterPosition() == 0){
            holder.setBackgroundResource(R.id.tvTitle,entity.isChecked() ? R.drawable.shape_rectangle_round_corner_left_solid_primary_5 : R.drawable.shape_rectangle_round_corner_left_solid_white_f5f5f5_5);
        }else if (holder.getAdapterPosition() == getItemCount() - 1){
            holder.setBackgroundResource(R.id.tvTitle,entity.isChecked() ? R.drawable.shape_rectangle_round_corner_right_solid_primary_5 : R.drawable.shape_rectangle_round_corner_right_solid_white_f5f5f5_5);
        }else {
            holder.setBackgroundResource(R.id.tvTitle,entity.isChecked() ? R.drawable.shape_rectangle_round_corner_0_solid_primary_5 : R.drawable.shape_rectangle_round_corner_0_solid_white_f5f5f5_5);
        }
    }
    /**
     * Unchecks every item and checks the one at position. A position outside the list leaves
     * nothing checked.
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
     * Checks each item whose code equals modelCode, so duplicate codes are all checked. When none
     * match, the first item is checked instead: codes "a", "b", "c" with "x" check "a". Each item
     * needs a non-null code, and the list must hold at least one item.
     */
    public void setCheckCode(String modelCode) {
        boolean isCheck = false;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
            if (getData().get(i).getCode().equals(modelCode)) {
                isCheck = true;
                getData().get(i).setChecked(true);
            }

        }
        if (!isCheck) {
            getData().get(0).setChecked(true);
        }
        notifyDataSetChanged();
    }

}
