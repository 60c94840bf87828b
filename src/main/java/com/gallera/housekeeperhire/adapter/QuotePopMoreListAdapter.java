/*
 * Binds one row per HireQuoteDetailModel.Button in a pop-up list of extra actions on the quote
 * progress page. Each row shows the button name, with a divider under every row but the last. A
 * tap hands the button's code string to the OnStringClickListener registered through
 * setOnClickButtonListener.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.watcher.OnStringClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 报价进度 更多功能按钮列表
 */
public class QuotePopMoreListAdapter extends CommonAdapter {

    private OnStringClickListener listener;

    public QuotePopMoreListAdapter(Context context, List list) {
        super(context, R.layout.hire_item_quote_pop_more_list, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindItem(holder, (HireQuoteDetailModel.Button) item, position);
    }

    protected void bindItem(ViewHolder holder, final HireQuoteDetailModel.Button model, final int position) {
        holder.setText(R.id.tv_button_name, model.getName());
        // With 3 buttons getItemCount() is 3, so only position 2 hides view_divide.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.view_divide, false);
        } else {
            holder.setVisible(R.id.view_divide, true);
        }
        holder.getView(R.id.tv_button_name).setOnClickListener(v -> onButtonClick(model, v));
    }

    private void onButtonClick(HireQuoteDetailModel.Button model, View v) {
        VdsAgent.lambdaOnClick(v);
        // Without a registered listener the tap only reaches the tracking hooks.
        if (listener != null) {
            listener.onClickButton(model.getCode());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnClickButtonListener(OnStringClickListener listener) {
        this.listener = listener;
    }

}
