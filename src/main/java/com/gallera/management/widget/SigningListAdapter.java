/*
 * Binds signing indicator items into the cells of a two-column grid. Each cell gets a title, a
 * value, a target value and a status label/value pair, which is cut from one space-separated
 * string. The status value is colored by the item's trend. Divider visibility is worked out from
 * the holder's adapter position and the item count.
 */
package com.gallera.management.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.NewRoomSigningModle;

class SigningListAdapter extends BaseQuickAdapter<NewRoomSigningModle.ListBean, BaseViewHolder> {

    private Typeface typeface;

    public SigningListAdapter(Context context) {
        super(R.layout.view_sgnt_item);
        // The font is loaded from assets once per adapter and applied to the value text on every
        // bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder holder, NewRoomSigningModle.ListBean item) {
        TextView value = holder.getView(R.id.view_sgnti_value_tv);
        value.setTypeface(typeface);

        // 最后一行的项不显示底部分隔线
        if (holder.getAdapterPosition() == getItemCount() - 1 || (holder.getAdapterPosition() == getItemCount() - 2 && getItemCount() % 2 == 0)) {
            // The cells of the last row hide the bottom line. This relies on the grid having two
            // columns.
            holder.setVisible(R.id.view_sgnti_item_bottom_part_view, false);
        } else {
            // With 5 items only position 4 hides the line; with 6, positions 4 and 5 do. Setting
            // it visible again matters because recycled holders can keep an earlier hidden state.
            holder.setVisible(R.id.view_sgnti_item_bottom_part_view, true);
        }

        // 右列不显示竖向分隔线
        if (holder.getAdapterPosition() % 2 == 1) {
            holder.setGone(R.id.view_sgnti_vertical_v, true);
        } else {
            holder.setGone(R.id.view_sgnti_vertical_v, false);
        }

        holder.setText(R.id.view_sgnti_title_view, item.text).setText(R.id.view_sgnti_value_tv, item.value).setText(R.id.view_sgnti_target_value_tv, item.targetValue);
        String[] temArray;
        if (TextUtils.isEmpty(item.reachRate)) {
            // reachGap is used only when reachRate is empty; the chosen string must contain a
            // space, since both its first and second pieces are read.
            temArray = item.reachGap.split(" ");
        } else {
            temArray = item.reachRate.split(" ");
        }
        holder.setText(R.id.view_sgnti_target_status_tv, temArray[0]).setText(R.id.view_sgnti_target_status_value_tv, temArray[1]);

        // trend must be non-null for this switch; any value other than the three cases leaves the
        // text color as the holder last had it.
        switch (item.trend) {
            case "up":  //增长
                holder.setTextColor(R.id.view_sgnti_target_status_value_tv, Color.parseColor("#28B870"));
                break;
            case "down":
                holder.setTextColor(R.id.view_sgnti_target_status_value_tv, Color.parseColor("#FF1231"));
                break;
            case "level":
                holder.setTextColor(R.id.view_sgnti_target_status_value_tv, Color.parseColor("#000000"));
                break;

        }

    }
}
