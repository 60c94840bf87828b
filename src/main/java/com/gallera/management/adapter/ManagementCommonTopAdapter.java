/*
 * Binds filter models into a grid of top summary cells with a name, value, goal and unit, and
 * shows grid dividers by each cell's position. columnCount works as a mode flag rather than a
 * count. From the resulting row width, each cell hides its right divider when it is last in its
 * row. It hides its bottom divider when it sits in the last row.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.management.R;

public class ManagementCommonTopAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {

    private Context context;
    private Typeface numberTypeface;
    /**
     * Layout mode: 0 means three cells per row, any other value means two.
     */
    private int columnCount;

    public ManagementCommonTopAdapter(Context context, int columnCount) {
        super(R.layout.item_management_common_top);
        this.context = context;
        numberTypeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        this.columnCount = columnCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilterModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CommonFilterModel item) {
        helper.setText(R.id.tvName, item.getText());
        helper.setText(R.id.tvValue, item.getValue());
        TextView tvReachValue = helper.getView(R.id.tvValue);
        tvReachValue.setTypeface(numberTypeface);

        helper.setText(R.id.tvTarget, item.getGoalValue());
        helper.setText(R.id.tvTopUnit, item.getUnit());
        // 0: three items per row, otherwise two; hide the dividers on the last column and the last row
        if (columnCount == 0) {
            // With three per row, positions 2, 5 and 8 end a row, because position + 1 is then a
            // multiple of 3.
            if ((helper.getAdapterPosition() + 1) % 3 == 0) {
                helper.setVisible(R.id.vLineRight, false);
            } else {
                helper.setVisible(R.id.vLineRight, true);
            }

            // The last row starts at ((count - 1) / 3) * 3. With 7 items that is 6, so only
            // position 6 loses its bottom line; with 6 items it is 3, so positions 3 to 5 do.
            if (helper.getAdapterPosition() >= ((super.getItemCount() - 1) / 3) * 3) {
                helper.setVisible(R.id.vLineBottom, false);
            } else {
                helper.setVisible(R.id.vLineBottom, true);
            }
        } else {
            if ((helper.getAdapterPosition() + 1) % 2 == 0) {
                helper.setVisible(R.id.vLineRight, false);
            } else {
                helper.setVisible(R.id.vLineRight, true);
            }

            // The same rule for two per row: with 5 items the last row starts at 4, and with 4
            // items it starts at 2.
            if (helper.getAdapterPosition() >= ((super.getItemCount() - 1) / 2) * 2) {
                helper.setVisible(R.id.vLineBottom, false);
            } else {
                helper.setVisible(R.id.vLineBottom, true);
            }
        }

    }
}
