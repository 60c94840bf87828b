/*
 * Binds each base-data entry of a room overview into an earnings row. The atom indicator fills the
 * name, value and unit, and the compare indicator fills a description, a rate and a direction
 * arrow. convert hands each row to bindEarningsItem, which fills it in stages and stops at the
 * first missing part. The bold number font is loaded once in the constructor and reused for every
 * bind.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;

public class KLineEarningsAdapter extends BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder> {

    private Context context;
    /**
     * Created once per adapter from the bundled font asset, so binding a row never reloads the
     * font file.
     */
    private Typeface numberTypeface;

    public KLineEarningsAdapter(Context context) {
        super(R.layout.item_kline_earnings);
        this.context = context;
        numberTypeface  = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomOverviewModel.RoomOverviewBean.BaseDataListBean item) {
        bindEarningsItem(helper, item);
    }

    protected void bindEarningsItem(BaseViewHolder helper, RoomOverviewModel.RoomOverviewBean.BaseDataListBean item) {
        ImageView ivChangePic = helper.getView(R.id.ivChangePic);
        TextView tvEarningsValue = helper.getView(R.id.tvIndicatorValue);
        // The font is applied before the null check, so even an entry without atom data gets the
        // number font on its value view.
        tvEarningsValue.setTypeface(numberTypeface);

        if (item.getAtomIndicatorData() == null) {
            return;
        }

        // A null text, value or unit is shown as empty text rather than passed to the view as
        // null.
        helper.setText(R.id.tvIndicatorName, item.getAtomIndicatorData().getText() == null ? "" : item.getAtomIndicatorData().getText())
                .setText(R.id.tvIndicatorValue, item.getAtomIndicatorData().getValue() == null ? "" : item.getAtomIndicatorData().getValue())
                .setText(R.id.tvUnit, item.getAtomIndicatorData().getUnit() == null ? "" : item.getAtomIndicatorData().getUnit());


        if (item.getCompareIndicatorData() == null) {
            return;
        }

        helper.setText(R.id.tvEarningsDesc, item.getCompareIndicatorData().getText() == null ? "" : item.getCompareIndicatorData().getText())
                .setText(R.id.tvEarningsRate, item.getCompareIndicatorData().getRate() == null ? "" : item.getCompareIndicatorData().getRate());

        // A null direction hides the arrow and returns before any coloring, so neither the arrow
        // nor the rate is tinted. Any other direction makes the arrow visible.
        if (item.getCompareIndicatorData().getDirection() == null) {
            ivChangePic.setVisibility(View.GONE);
            return;
        }else {
            ivChangePic.setVisibility(View.VISIBLE);
        }

        // hasColor guards every parseColor call below. A null or empty color leaves the arrow's
        // tint and the rate's text color as they already are.
        String color = item.getCompareIndicatorData().getColor();
        boolean hasColor = color != null && !color.isEmpty();

        // Only the exact lowercase strings down, up and level choose a drawable. Any other
        // direction keeps the arrow visible with whatever drawable the view already holds.
        if ("down".equals(item.getCompareIndicatorData().getDirection())) {
            ivChangePic.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_arrow_down_blue));
            if (hasColor) ivChangePic.setColorFilter(Color.parseColor(color));
        } else if ("up".equals(item.getCompareIndicatorData().getDirection())) {
            ivChangePic.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_arrow_up_orange));
            if (hasColor) ivChangePic.setColorFilter(Color.parseColor(color));
        } else if ("level".equals(item.getCompareIndicatorData().getDirection())) {
            ivChangePic.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.management_ic_level));
            if (hasColor) ivChangePic.setColorFilter(Color.parseColor(color));
        }

        // The rate text takes the same color as the arrow; for example, a color of #E53935 tints
        // both the arrow and the rate the same red.
        if (hasColor) {
            helper.setTextColor(R.id.tvEarningsRate, Color.parseColor(color));
        }
    }
}
