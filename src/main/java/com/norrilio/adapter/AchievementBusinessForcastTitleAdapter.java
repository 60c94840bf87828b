/*
 * Renders a row of string tabs with one highlighted tab. Its index is kept in currentPosition and
 * compared with each holder's layout position on bind. setCurrentPosition moves the highlight and
 * redraws every row.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;

public class AchievementBusinessForcastTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * Starts at 0, so the first tab is highlighted before any selection. A value outside the list
     * highlights no tab.
     */
    private int currentPosition = 0;

    public AchievementBusinessForcastTitleAdapter(Context context) {
        super(R.layout.item_achievement_content_rv_item_table_tab);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        bindTitle(holder, item);
    }

    /**
     * 设置选中的item
     * @param currentPosition item position
     */
    public void setCurrentPosition (int currentPosition){
        this.currentPosition = currentPosition;
        // A full refresh is needed because both the previously highlighted row and the new one
        // must be restyled.
        notifyDataSetChanged();
    }

    protected void bindTitle(BaseViewHolder holder, String entity){
        // A null context or title leaves the row unbound.
        if (context == null || entity == null){
            return;
        }
        TextView tvTitle = holder.getView(R.id.tv);
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv,entity);
        if (currentPosition == position){
            tvTitle.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_rectangle_round_corner_solid_primary_5));
            tvTitle.setTextColor(context.getResources().getColor(R.color.hk_white_1));
        }else {
            tvTitle.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_rectangle_round_corner_solid_white_f5f5f5_5));
            tvTitle.setTextColor(context.getResources().getColor(R.color.hk_gray_unselected));

        }

    }
}
