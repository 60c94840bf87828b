/*
 * Binds target entries into rows with three parts: a main value, a target value and a reach
 * description with its value. The main and target parts each have text, value and unit. The bold
 * number font is loaded once in the constructor and applied to the main value on every bind.
 * convert hands each row to bindTarget, which copies the entry's public fields straight into the
 * views.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.KLineTargetModel;

public class KLineTargetAdapter extends BaseQuickAdapter<KLineTargetModel.DatasBean, BaseViewHolder> {

    private Context context;
    private Typeface numberTypeface;

    public KLineTargetAdapter(Context context) {
        super(R.layout.item_kline_target);
        this.context = context;
        numberTypeface  = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, KLineTargetModel.DatasBean item) {
        bindTarget(helper, item);
    }

    protected void bindTarget(BaseViewHolder helper, KLineTargetModel.DatasBean item) {
        TextView tvMainValue = helper.getView(R.id.tvMainValue);
        // Only the main value gets the number font; the target and reach values keep the font from
        // the layout.
        tvMainValue.setTypeface(numberTypeface);

        helper.setText(R.id.tvMainText, item.mainText)
                .setText(R.id.tvMainValue, item.mainValue)
                .setText(R.id.tvMainUnit, item.mainUnit)
                .setText(R.id.tvTargetText, item.targetText)
                .setText(R.id.tvTargetValue, item.targetValue)
                .setText(R.id.tvTargetUnit, item.targetUnit)
                .setText(R.id.tvReachDesc, item.reachDesc)
                .setText(R.id.tvReachValue, item.reachValue);
    }

}
