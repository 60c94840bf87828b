/*
 * Shows gain-variance summary cells side by side. Each cell has a name, a value in a bold numeric
 * font and a parameter line, and every cell except the last has a right-hand divider. Cells whose
 * name matches one of the two names in bindItem's switch get a highlight colour and pass taps to
 * the listener set through setItemOnClickListener, but only while their value parses to a number
 * above zero. All other cells keep dark text, and a tap on them only reaches the analytics hooks.
 */
package com.norrilio.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.model.GainVarianceOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AchievementGainTopAdapter extends BaseQuickAdapter<GainVarianceOverviewModel.DataDTO, BaseViewHolder> {

    public AchievementGainTopAdapter() {
        super(R.layout.item_rv_achievement_gain_top_layout);
    }

    protected void bindItem(BaseViewHolder holder, GainVarianceOverviewModel.DataDTO item) {
        // A null item leaves the holder untouched, so the view keeps whatever an earlier binding
        // wrote.
        if (item == null) {
            return;
        }
        // The font is read from assets on every bind, so once for each cell bound.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

        holder.setText(R.id.tv_achievement_gain_top_title, item.getName());
        holder.setText(R.id.tv_achievement_gain_top_number, item.getValue());
        holder.setText(R.id.tv_achievement_gain_top_content, item.getParam());
        TextView tvNumber = holder.getView(R.id.tv_achievement_gain_top_number);
        tvNumber.setTypeface(typeface);

        // getItemPosition finds the item in the data list, so the last entry hides its divider and
        // every other entry shows it. Both branches set the view, so a recycled holder is never
        // left with a stale state.
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setGone(R.id.v_achievement_gain_top_right_spread, true);
        } else {
            holder.setVisible(R.id.v_achievement_gain_top_right_spread, true);
        }
        // Only these two organisation groups are highlighted and clickable, and only with a positive value
        String name = item.getName();
        switch (name) {
            case "低于均值组织":
            case "未破蛋组织":
                // Highlighting is decided again on every bind. For example, a value of "3"
                // highlights the cell, while "0", "-" or "" fall back to the plain colours.
                setHighlight(holder, isPositiveValue(item.getValue()));
                break;
            default:
                setHighlight(holder, false);
                break;
        }
        // The tap handler checks the name and value again when tapped, so a cell that is not
        // highlighted never calls listener.click. The analytics call runs on every tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String name = item.getName();
                switch (name) {
                    case "低于均值组织":
                    case "未破蛋组织":
                        if (listener != null && isPositiveValue(item.getValue())) {
                            listener.click(item);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * An empty value and "-" are rejected before parsing, so both count as not positive. Any other
     * text that is not a number makes Double.valueOf throw NumberFormatException.
     */
    private boolean isPositiveValue(String value) {
        return !TextUtils.isEmpty(value) && !"-".equals(value) && Double.valueOf(value) > 0;
    }

    /**
     * When highlighted, all three texts share one colour. Otherwise the title and content use a
     * lighter translucent black and the number a darker one.
     */
    private void setHighlight(BaseViewHolder holder, Boolean isHighlight) {
        if (isHighlight) {
            holder.setTextColor(R.id.tv_achievement_gain_top_title, Color.parseColor("#7B93B0"));
            holder.setTextColor(R.id.tv_achievement_gain_top_number, Color.parseColor("#7B93B0"));
            holder.setTextColor(R.id.tv_achievement_gain_top_content, Color.parseColor("#7B93B0"));
        } else {
            holder.setTextColor(R.id.tv_achievement_gain_top_title, Color.parseColor("#99000000"));
            holder.setTextColor(R.id.tv_achievement_gain_top_number, Color.parseColor("#D8000000"));
            holder.setTextColor(R.id.tv_achievement_gain_top_content, Color.parseColor("#99000000"));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GainVarianceOverviewModel.DataDTO item) {
        bindItem(helper, item);
    }

    /**
     * Each position becomes its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Item ids equal positions, so they mark slots rather than data items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stays null until setItemOnClickListener is called, and taps on matching cells are dropped
     * while it is null.
     */
    OnItemClickListener2 listener;


    public void setItemOnClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void click(GainVarianceOverviewModel.DataDTO item);
    }
}
