/*
 * Renders a row of option buttons from button codes and forwards taps to an optional listener. The
 * divider is hidden before the first button. A button of type 1 gets a light yellow style whatever
 * its position. Otherwise the last button gets the solid yellow style and the others a plain
 * yellow background with gray text.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QuoteBottomAdapter extends BaseQuickAdapter<SurveyOfferListItemModel.ButtonCode, BaseViewHolder> {
    private ButtonClickListener clickListener;

    public QuoteBottomAdapter(List<SurveyOfferListItemModel.ButtonCode> data) {
        super(R.layout.o_item_bottom_quote, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SurveyOfferListItemModel.ButtonCode item) {
        bindButton(baseViewHolder, item);
    }

    protected void bindButton(BaseViewHolder holder, SurveyOfferListItemModel.ButtonCode data) {
        holder.setText(R.id.btn_option, data.getName());

        // setGone(true) hides the divider only at position 0, so dividers sit between buttons.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.v_divider, true);
        } else {
            holder.setGone(R.id.v_divider, false);
        }

        // Type 1 is checked before position. For example, with three buttons where the last has
        // type 1, that button takes the light style and no button gets the solid one.
        if (data.getType() == 1) {
            holder.setBackgroundResource(R.id.btn_option, R.drawable.o_light_yellow_bg_shape);
            holder.setTextColor(R.id.btn_option, ContextCompat.getColor(getContext(), R.color.color_ffdf0e));
        } else if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.setTextColor(R.id.btn_option, ContextCompat.getColor(getContext(), R.color.text_28));
            holder.setBackgroundResource(R.id.btn_option, R.drawable.o_yellow_btn_shape);
        } else {
            holder.setTextColor(R.id.btn_option, ContextCompat.getColor(getContext(), R.color.text_8C));
            holder.setBackgroundResource(R.id.btn_option, R.drawable.o_yellow_bg_shape);
        }

        // Rebound on each bind so the tap carries the item now at this row.
        holder.getView(R.id.btn_option).setOnClickListener(view -> onButtonClick(data, view));
    }

    private void onButtonClick(SurveyOfferListItemModel.ButtonCode data, View view) {
        VdsAgent.lambdaOnClick(view);
        // With no listener set, a tap is only tracked.
        if (null != clickListener) {
            clickListener.onClickButton(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnClickBottonListener(ButtonClickListener clickBottonListener) {
        this.clickListener = clickBottonListener;
    }

    public interface ButtonClickListener {
        void onClickButton(SurveyOfferListItemModel.ButtonCode btn);
    }
}
