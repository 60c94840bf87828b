/*
 * Wires the single TextView of an EvaluatePriceHouseTypeAdapter.ViewHolder to its row view and
 * releases it again. The constructor looks the view up in source as a required, typed view and
 * stores it on the holder. unbind nulls both the kept target and the holder field, so it can run
 * only once per binding.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EvaluatePriceHouseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvaluatePriceHouseTypeAdapter.ViewHolder target;

    public EvaluatePriceHouseTypeAdapter$ViewHolder_ViewBinding(EvaluatePriceHouseTypeAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mEvaluatePriceHeaderLvChangeHouseType = Utils.findRequiredViewAsType(source, R.id.evaluate_price_house_type_adapter_view_holder_id, "field \'mEvaluatePriceHeaderLvChangeHouseType\'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluatePriceHouseTypeAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing anything.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mEvaluatePriceHeaderLvChangeHouseType = null;
    }
}
