/*
 * Binds each finish-status tag to a row that shows its status name and count. The row is styled by
 * the tag's selected flag: blue text with one background when selected, dark text with another
 * when not. The adapter keeps no selection of its own, so the caller sets isSelected on the beans
 * and refreshes the list.
 */
package com.zaldevex.housekeeperstock.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.MyFinishTagBean;

public class MyFinishTagAdapter extends BaseQuickAdapter<MyFinishTagBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tvMyFinishText, tvMyFinishNum and llMyFinishTagRoot,
     * because bindStatus looks up those three ids.
     */
    public MyFinishTagAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyFinishTagBean tag) {
        bindStatus(holder, tag);
    }

    protected void bindStatus(BaseViewHolder holder, MyFinishTagBean tag) {
        holder.setText(R.id.tvMyFinishText, tag.getStatusName())
                .setText(R.id.tvMyFinishNum, String.valueOf(tag.getNum()));

        // Both branches set all three properties, because a recycled row would otherwise keep the
        // colors and background of the item it showed before.
        if (tag.isSelected()) {
            holder.setTextColor(R.id.tvMyFinishText, ContextCompat.getColor(getContext(), R.color.color_3377FF))
                    .setTextColor(R.id.tvMyFinishNum, ContextCompat.getColor(getContext(), R.color.color_3377FF))
                    .setBackgroundResource(R.id.llMyFinishTagRoot, R.drawable.house_staff_mine_finish_bg);
        } else {
            holder.setTextColor(R.id.tvMyFinishText, ContextCompat.getColor(getContext(), R.color.color_2E384D))
                    .setTextColor(R.id.tvMyFinishNum, ContextCompat.getColor(getContext(), R.color.color_2E384D))
                    .setBackgroundResource(R.id.llMyFinishTagRoot, R.drawable.house_staff_mine_item_bg);
        }
    }
}
