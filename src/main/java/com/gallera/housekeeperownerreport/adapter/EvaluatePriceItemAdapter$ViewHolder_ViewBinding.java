/*
 * Binds the four views of an EvaluatePriceItemAdapter.ViewHolder (period text, tag image, year row
 * and nested ReMeasureRecyclerView) from a row view, and releases them again. Each lookup is
 * required and typed, so a missing or wrongly typed view fails here in the constructor rather than
 * later during a bind. unbind clears the kept target and then each holder field, and a second call
 * throws IllegalStateException.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;

public class EvaluatePriceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvaluatePriceItemAdapter.ViewHolder target;

    public EvaluatePriceItemAdapter$ViewHolder_ViewBinding(EvaluatePriceItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mItemEvaluatePriceTvPeriodTime = Utils.findRequiredViewAsType(source, R.id.evaluate_price_item_adapter_view_holder_id_4, "field \'mItemEvaluatePriceTvPeriodTime\'", TextView.class);
        target.mItemEvaluatePriceTag = Utils.findRequiredViewAsType(source, R.id.evaluate_price_item_adapter_view_holder_id_3, "field \'mItemEvaluatePriceTag\'", ImageView.class);
        target.mItemEvaluatePriceLlYear = Utils.findRequiredViewAsType(source, R.id.evaluate_price_item_adapter_view_holder_id, "field \'mItemEvaluatePriceLlYear\'", LinearLayout.class);
        target.mItemEvaluatePriceRlvContainer = Utils.findRequiredViewAsType(source, R.id.evaluate_price_item_adapter_view_holder_id_2, "field \'mItemEvaluatePriceRlvContainer\'", ReMeasureRecyclerView.class);
    }

    @Override
    public void unbind() {
        EvaluatePriceItemAdapter.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields makes any later unbind stop at the null check above.
        this.target = null;
        target.mItemEvaluatePriceTvPeriodTime = null;
        target.mItemEvaluatePriceTag = null;
        target.mItemEvaluatePriceLlYear = null;
        target.mItemEvaluatePriceRlvContainer = null;
    }
}
