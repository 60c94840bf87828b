/*
 * Binds one text cell of a nested ranking column and colors its text by the cell's position within
 * the column.
 */
package com.norrilio.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.GainHireRanklistModel;

public class AchievementGainHireRanklistSubAdapter extends BaseQuickAdapter<GainHireRanklistModel.TableDTO.RowsDTO.CommonModel, BaseViewHolder> {

    public AchievementGainHireRanklistSubAdapter() {
        super(R.layout.item_achievement_gain_hire_ranklist_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, GainHireRanklistModel.TableDTO.RowsDTO.CommonModel item) {
        bindModel(holder, item);
    }

    protected void bindModel(BaseViewHolder holder, GainHireRanklistModel.TableDTO.RowsDTO.CommonModel entity) {
        if (entity == null) {
            return;
        }
        if (getItemPosition(entity) == getItemCount()) {
            holder.setGone(R.id.llRoot, true);
        }
        // Alternating colors apply only when the column has an even count. With 4 items, indices 0
        // and 2 get the 999999 gray and 1 and 3 get the 666666 gray. With an odd count, such as 3,
        // every cell gets 999999.
        if (getItemCount() % 2 == 0) {
            if (getItemPosition(entity) % 2 == 0) {
                holder.setTextColor(R.id.tvTeamName, ContextCompat.getColor(getContext(), R.color.hk_gray_999999));
            } else {
                holder.setTextColor(R.id.tvTeamName, ContextCompat.getColor(getContext(), R.color.hk_gray_666666));
            }
        } else {
            holder.setTextColor(R.id.tvTeamName, ContextCompat.getColor(getContext(), R.color.hk_gray_999999));
        }
        // Color is set before the text in every branch, so a recycled cell always takes the color
        // for its new position.
        holder.setText(R.id.tvTeamName, entity.getText());
    }
}
