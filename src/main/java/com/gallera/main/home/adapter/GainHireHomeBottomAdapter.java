/*
 * Renders indicator rows, each with a label, a value, a target and a reach rate. BaseQuickAdapter
 * calls convert, which casts each raw item to GainHireHomeModel.ListDTO and passes it to bindItem.
 * The reach rate is red for an "up" trend and green for any other trend, and the value and target
 * texts use a bundled DIN font.
 */
package com.gallera.main.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.GainHireHomeModel;

public class GainHireHomeBottomAdapter extends BaseQuickAdapter {
    public GainHireHomeBottomAdapter() {
        super(R.layout.item_gain_hire_home_bottom);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (GainHireHomeModel.ListDTO) item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected void bindItem(BaseViewHolder helper, GainHireHomeModel.ListDTO item) {
        // A null item leaves the holder as it was.
        if (null != item) {
            // The font is loaded from assets again on every bind of a non-null item.
            Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
            helper.setText(R.id.tv_item_text, item.getText())
                    .setText(R.id.tv_item_value, item.getValue())
                    .setText(R.id.tv_item_target, item.getTargetValue())
                    .setText(R.id.tv_exceed_value, item.getReachRate());
            // Only the exact string "up" selects red; null, "down" or any other value gives green.
            if ("up".equals(item.getTrend())) {
                helper.setTextColor(R.id.tv_exceed_value, ContextCompat.getColor(getContext(), R.color.color_FF493B));
            } else {
                helper.setTextColor(R.id.tv_exceed_value, ContextCompat.getColor(getContext(), R.color.color_00c36c));
            }
            TextView tvValue = (TextView) helper.getView(R.id.tv_item_value);
            TextView tvTarget = (TextView) helper.getView(R.id.tv_item_target);
            tvValue.setTypeface(mTypeface);
            tvTarget.setTypeface(mTypeface);
        }

    }
}
