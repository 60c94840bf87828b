/*
 * Binds each publish-status tag to a row that shows its status name and count, and styles it by
 * the tag's selected flag with blue or dark text and one of two backgrounds. Selection lives only
 * in the beans, which the caller flips before it refreshes. It writes to the same view ids as the
 * finish-tag rows.
 */
package com.zaldevex.housekeeperstock.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.MyPublishTagBean;

public class MyPublishTagAdapter extends BaseQuickAdapter<MyPublishTagBean, BaseViewHolder> {

    /**
     * The given layout must provide the tvMyFinishText, tvMyFinishNum and llMyFinishTagRoot ids,
     * since bindStatus writes to all three.
     */
    public MyPublishTagAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPublishTagBean tag) {
        bindStatus(holder, tag);
    }

    protected void bindStatus(BaseViewHolder holder, MyPublishTagBean tag) {
        holder.setText(R.id.tvMyFinishText, tag.getStatusName())
                .setText(R.id.tvMyFinishNum, String.valueOf(tag.getNum()));

        // Text colors and background are set in both branches, so a reused row never keeps the
        // previous tag's selected look.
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
