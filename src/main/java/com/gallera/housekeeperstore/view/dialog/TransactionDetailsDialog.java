/*
 * Shows a list of trade log entries in a screen-wide dialog with a close icon. Callers hand over
 * entries through setData, which refills the list that setupViews later passes to the adapter.
 * Data set before the dialog is first shown therefore appears in the list.
 */
package com.gallera.housekeeperstore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.TransactionDetailsAdapter;
import com.gallera.housekeeperstore.bean.customer.ServiceOrderInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细dialog
 */

public class TransactionDetailsDialog extends Dialog {

    /**
     * A single list object, refilled in place by setData; setupViews passes this same object to
     * the adapter.
     */
    private List<ServiceOrderInfoBean.UpinTradeLog> tradeLogs = new ArrayList<>();

    public TransactionDetailsDialog(Context context) {
        super(context, R.style.StoreDialogUtils);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.store_dialog_transaction_details);
        setupWindowWidth();
        setupViews();
    }

    private void setupWindowWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set to the display's full pixel width, and the height keeps the style's
            // value.
            lp.width = display.getWidth();
            window.setAttributes(lp);
        }
    }

    private void setupViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TransactionDetailsAdapter detailsAdapter = new TransactionDetailsAdapter(tradeLogs);
        recyclerView.setAdapter(detailsAdapter);
        ImageView ivWhetherCT = findViewById(R.id.iv_whe_ct);
        ivWhetherCT.setOnClickListener(this::onCloseClicked);
        // Taps outside the dialog also dismiss it, alongside the close icon.
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setData(List<ServiceOrderInfoBean.UpinTradeLog> tradeList) {
        // Existing entries are dropped first, so repeated calls replace rather than append. No
        // adapter notification happens here, and a null list makes addAll throw.
        tradeLogs.clear();
        tradeLogs.addAll(tradeList);
    }
}
