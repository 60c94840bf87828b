/*
 * Binds base-data entries into a grid of indicator cells. Each cell shows a name, value and unit,
 * an optional goal line and an optional comparison line. columns, given at construction, is the
 * number of cells per grid row and drives the striped background. convert hands each cell to
 * bindK4Item, which returns early when the atom or compare indicator is missing.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;

public class KLineK4Adapter extends BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder> {

    private Context context;
    /**
     * Cells per grid row; it divides the item position, so it has to be nonzero.
     */
    private int columns;

    public KLineK4Adapter(Context context, int columns) {
        super(R.layout.item_kline_k4);
        this.context = context;
        this.columns = columns;

    }

    @Override
    public int getItemPosition(RoomOverviewModel.RoomOverviewBean.BaseDataListBean item) {
        // Returns the base adapter's position of the item in the data list unchanged; the stripe
        // choice below relies on it.
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomOverviewModel.RoomOverviewBean.BaseDataListBean item) {
        bindK4Item(helper, item);
    }

    protected void bindK4Item(BaseViewHolder helper, RoomOverviewModel.RoomOverviewBean.BaseDataListBean item) {

        if (item.getAtomIndicatorData() == null) {
            return;
        }

        // alternate the background color row by row
        int pos = getItemPosition(item);
        // With columns = 3, positions 0 to 2 are row 0 (white), 3 to 5 are row 1 (grey) and 6 to 8
        // are row 2 (white) again.
        if (pos / columns % 2 == 0) {
            helper.setBackgroundColor(R.id.clItem, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundColor(R.id.clItem, Color.parseColor("#F8F9FA"));
        }
        helper.setText(R.id.tvIndicatorName, item.getAtomIndicatorData().getText() == null ? "" : item.getAtomIndicatorData().getText())
                .setText(R.id.tvIndicatorValue, item.getAtomIndicatorData().getValue() == null ? "" : item.getAtomIndicatorData().getValue())
                .setText(R.id.tvUnit, item.getAtomIndicatorData().getUnit() == null ? "" : item.getAtomIndicatorData().getUnit())
                .setText(R.id.tvGoalText, item.getAtomIndicatorData().getGoalText() == null ? "" : item.getAtomIndicatorData().getGoalText())
                .setText(R.id.tvGoalValue, item.getAtomIndicatorData().getGoalValue() == null ? "" : item.getAtomIndicatorData().getGoalValue());

        // TextUtils.isEmpty treats null and "" alike, so a missing unit collapses its view instead
        // of leaving blank text.
        if (TextUtils.isEmpty(item.getAtomIndicatorData().getUnit())) {
            helper.setGone(R.id.tvUnit, true);
        } else {
            helper.setGone(R.id.tvUnit, false);
        }

        // The goal label and goal value are shown or hidden as a pair, decided only by the goal
        // text. A goal value without goal text stays hidden.
        if (TextUtils.isEmpty(item.getAtomIndicatorData().getGoalText())) {
            helper.setGone(R.id.tvGoalText, true);
            helper.setGone(R.id.tvGoalValue, true);
        } else {
            helper.setGone(R.id.tvGoalText, false);
            helper.setGone(R.id.tvGoalValue, false);
        }

        // Without compare data, the comparison views keep their current visibility and text.
        if (item.getCompareIndicatorData() == null) {
            return;
        }

        // As with the goal line, name and value collapse together, decided by the compare text
        // alone.
        if (TextUtils.isEmpty(item.getCompareIndicatorData().getText())) {
            helper.setGone(R.id.tvCompareName, true);
            helper.setGone(R.id.tvCompareValue, true);
        } else {
            helper.setGone(R.id.tvCompareName, false);
            helper.setGone(R.id.tvCompareValue, false);
        }

        helper.setText(R.id.tvCompareName, item.getCompareIndicatorData().getText() == null ? "" : item.getCompareIndicatorData().getText())

                .setText(R.id.tvCompareValue, item.getCompareIndicatorData().getValue() != null ? item.getCompareIndicatorData().getValue() : "");
        // The compare value is tinted only when a color string is present; otherwise its text
        // color is left unchanged.
        if (!TextUtils.isEmpty(item.getCompareIndicatorData().getColor())) {
            helper.setTextColor(R.id.tvCompareValue, Color.parseColor(item.getCompareIndicatorData().getColor()));
        }
    }
}
