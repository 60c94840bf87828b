/*
 * Builds the bottom action buttons of a quote detail screen and passes taps to one
 * ClickButtonListener. A button of type 1 gets a fixed style with its top line shown. Among the
 * other buttons, the last row in the data gets the sign style and the earlier ones get black text.
 * The leftYellow flag, turned on through setLeftYelow, stops the earlier rows from getting the
 * make-rental-plan background, so that call has to come before the rows are bound.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 心意配置报价详情 底部操作按钮
 */
public class HeartQuoteDetailButtonAdapter extends BaseQuickAdapter<ConfigurationDetailBean.QuoteButton, BaseViewHolder> {
    public HeartQuoteDetailButtonAdapter(List<ConfigurationDetailBean.QuoteButton> data) {
        super(R.layout.item_heart_quote_detail_bottom_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigurationDetailBean.QuoteButton item) {
        convertButton(helper, item);
    }

    protected void convertButton(BaseViewHolder holder, ConfigurationDetailBean.QuoteButton item) {
        // A null item returns early, so no text, style or click listener is set for that row.
        if (item == null) return;
        if (item.getType() == 1) {//type 为 1 的按钮
            holder.setBackgroundResource(R.id.ll_container, R.drawable.shape_fastrent_topbutton_bg);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.fast_rent_button_white));
            holder.setGone(R.id.v_top_line, false);
        } else {//操作按钮部分
            // Position, not code, picks the sign style: with three buttons that are not type 1,
            // only the third gets it, and a type-1 button in last place keeps the type-1 style
            // instead.
            if (holder.getAdapterPosition() == getData().size() - 1) {//最后一个按钮
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.fast_rent_button_white));
                holder.setGone(R.id.v_top_line, true);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.shape_goto_sign_bg);
            } else {
                // With leftYellow set, no background is applied here and ll_container keeps the
                // background it already has.
                if (!leftYellow) {
                    holder.setBackgroundResource(R.id.ll_container, R.drawable.shape_make_rental_plan_bg);
                }
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.fast_rent_button_black));
                holder.setGone(R.id.v_top_line, true);
            }
        }
        holder.setText(R.id.tv_name, item.getName());
        // The lambda captures this bind's item, so each new bind replaces the listener with one
        // for the button now shown.
        holder.itemView.setOnClickListener(v -> onButtonItemClick(item, v));
    }

    /**
     * Starts false and can only be turned on; no method here clears it.
     */
    private boolean leftYellow;

    private void onButtonItemClick(ConfigurationDetailBean.QuoteButton item, View v) {
        VdsAgent.lambdaOnClick(v);
        if (null != clickButtonListener) {
            clickButtonListener.onClickButton(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null until setOnClickButtonListener is called; taps before then reach only the tracking
     * calls.
     */
    private ClickButtonListener clickButtonListener;

    public void setOnClickButtonListener(ClickButtonListener listener) {
        this.clickButtonListener = listener;
    }

    public void setLeftYelow() {
        this.leftYellow = true;
    }


    public interface ClickButtonListener {
        void onClickButton(ConfigurationDetailBean.QuoteButton button);
    }
}
