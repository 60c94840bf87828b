/*
 * Binds a raw list of HireQuoteDetailModel.Button items to option buttons. The last button is
 * styled yellow with white text, and every other button is outlined in gray. A tap passes only the
 * button's code string to an optional listener.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.watcher.OnStringClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QuoteDetailButtonAdapter extends CommonAdapter {
    private OnStringClickListener clickListener;

    public QuoteDetailButtonAdapter(Context context, List list) {
        super(context, R.layout.o_item_bottom_quote_detail, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // The raw list must hold only HireQuoteDetailModel.Button items; anything else throws
        // ClassCastException here.
        bindButton(viewHolder, (HireQuoteDetailModel.Button) item, position);
    }

    protected void bindButton(ViewHolder holder, HireQuoteDetailModel.Button data, int position) {
        // A null item leaves the row as it was.
        if (data == null) {
            return;
        }
        holder.setText(R.id.btn_option, data.getName());

        // Uses the position that convert received; with three buttons, only index 2 gets the
        // yellow style.
        if (position == getItemCount() - 1) {
            holder.setBackgroundRes(R.id.btn_option, R.drawable.bg_yellow_btn_shape);
            holder.setTextColor(R.id.btn_option, ContextCompat.getColor(mContext, R.color.text_white));
        } else {
            holder.setBackgroundRes(R.id.btn_option, R.drawable.bg_stroke_gray_btn_shape);
            holder.setTextColor(R.id.btn_option, ContextCompat.getColor(mContext, R.color.text_gray));
        }

        holder.getView(R.id.btn_option).setOnClickListener(view -> onButtonClick(data, view));
    }

    /**
     * Forwards getCode, not the whole button, and tracks the click even when no listener is set.
     */
    private void onButtonClick(HireQuoteDetailModel.Button data, View view) {
        VdsAgent.lambdaOnClick(view);
        if (null != clickListener) {
            clickListener.onClickButton(data.getCode());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnClickButtonListener(OnStringClickListener clickButtonListener) {
        this.clickListener = clickButtonListener;
    }
}
