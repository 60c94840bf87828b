/*
 * Binds one cell per sub-item for the goal cards: title, value, target value and reach rate, with
 * value and target in a bundled number typeface and the rate colored by trend. Both
 * GainHireHomeFragment and GmvTargetHomeFragment fill their grids with it through setList.
 */
package com.gallera.management.databoard.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.GainHireHomeModel;

public class GainHireHomeBottomAdapter extends BaseQuickAdapter<GainHireHomeModel.ListDTO, BaseViewHolder> {


    public GainHireHomeBottomAdapter() {
        super(R.layout.item_gain_hire_bottom_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, GainHireHomeModel.ListDTO item) {
        bindItem(holder, item);
    }

    /**
     * Each position reports its own view type, so RecyclerView hands a recycled holder back only
     * to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An item's id is simply its position in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected void bindItem(BaseViewHolder holder, GainHireHomeModel.ListDTO item) {
        // Null entries are skipped, leaving the inflated cell as it is.
        if (item == null) {
            return;
        }
        Typeface numberTypeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        holder.setText(R.id.tv_item_title, item.getText());
        holder.setText(R.id.tv_item_value, item.getValue());
        holder.setText(R.id.tv_item_target_value, item.getTargetValue());
        holder.setText(R.id.tv_item_reach_rate, item.getReachRate());
        // Only the exact string "up" picks the first color; any other trend, including null, gets
        // the second.
        if ("up".equals(item.getTrend())) {
            holder.setTextColor(R.id.tv_item_reach_rate, ContextCompat.getColor(getContext(), R.color.color_FF7A20));
        } else {
            holder.setTextColor(R.id.tv_item_reach_rate, ContextCompat.getColor(getContext(), R.color.color_14CC80));
        }


        TextView itemDataView = holder.getView(R.id.tv_item_value);
        TextView itemTargetView = holder.getView(R.id.tv_item_target_value);
        itemDataView.setTypeface(numberTypeface);
        itemTargetView.setTypeface(numberTypeface);
    }
}
