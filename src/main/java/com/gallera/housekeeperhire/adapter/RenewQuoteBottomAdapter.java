/*
 * Renders a row of quote action buttons from ButtonCode items and hands the tapped ButtonCode to
 * OnButtonClickListener. bindButtons uses the row's position to show spacer views only at the
 * start and end of the list, and the button type to pick text color and background. The ButtonCode
 * is captured at bind time, so the listener receives the object itself rather than a position.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewQuoteBottomAdapter extends BaseQuickAdapter<RenewOfferListItemModel.ButtonCode, BaseViewHolder> {

    private OnButtonClickListener clickListener;

    public RenewQuoteBottomAdapter(List<RenewOfferListItemModel.ButtonCode> list) {
        super(R.layout.item_renew_quote_bottom, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewOfferListItemModel.ButtonCode item) {
        bindButtons(baseViewHolder, item);
    }


    protected void bindButtons(BaseViewHolder baseViewHolder, RenewOfferListItemModel.ButtonCode buttonCode) {
        // The leading spacer shows only on the first button and the trailing spacer only on the
        // last, so a single-button list shows both; with 3 buttons, position 0 shows the leading
        // one and position 2 the trailing one.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_place_holder, false);
        } else {
            baseViewHolder.setGone(R.id.view_place_holder, true);
        }
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            baseViewHolder.setGone(R.id.view_place_holder_last_right, false);
        } else {
            baseViewHolder.setGone(R.id.view_place_holder_last_right, true);
        }
        // Type 2 uses cl_FF7700 with sel_wdht; every other type, unknown ones included, uses
        // cl_6480e2 with sel_element.
        if (2 == buttonCode.getType()) {
            baseViewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.cl_FF7700));
            baseViewHolder.setBackgroundResource(R.id.tv_name, R.drawable.sel_wdht);
        } else {
            baseViewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.cl_6480e2));
            baseViewHolder.setBackgroundResource(R.id.tv_name, R.drawable.sel_element);
        }
        baseViewHolder.setText(R.id.tv_name, buttonCode.getName());
        // The lambda captures this bind's ButtonCode, and rebinding replaces the listener, so a
        // recycled view reports its current button.
        baseViewHolder.getView(R.id.tv_name).setOnClickListener(view -> onButtonClicked(buttonCode, view));
    }

    private void onButtonClicked(RenewOfferListItemModel.ButtonCode buttonCode, View view) {
        VdsAgent.lambdaOnClick(view);
        RenewQuoteBottomAdapter.OnButtonClickListener onButtonClickListener  = this.clickListener;
        if (onButtonClickListener != null) {
            // With no listener set, the tap is only tracked.
            onButtonClickListener.onClickBuitton(buttonCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnClickBottonListener(RenewQuoteBottomAdapter.OnButtonClickListener onButtonClickListener) {
        this.clickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClickBuitton(RenewOfferListItemModel.ButtonCode buttonCode);
    }
}
