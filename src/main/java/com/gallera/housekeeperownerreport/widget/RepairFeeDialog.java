/*
 * Shows a full-width dialog that lists repair fees in a RecyclerView through `RepairMoneyAdapter`.
 * The dialog owns one fee list for its whole life. `setData` refills that list in place, so the
 * adapter built over it in `onCreate` sees new data whether `setData` is called before or after
 * creation. The close icon or a tap outside dismisses the dialog.
 */
package com.gallera.housekeeperownerreport.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.adapter.RepairMoneyAdapter;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RepairFeeDialog extends Dialog {
    /**
     * This list is never replaced, only cleared and refilled, because the adapter keeps a
     * reference to this same instance.
     */
    private List<RepaireFee> fees = new ArrayList<>();

    private RepairMoneyAdapter adapter;

    public RepairFeeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_analysis_repair_desc_layout);
        // This runs after `setContentView` and sets the window width to the default display's
        // width.
        adjustWindowWidth();
        initViews();
    }

    protected void adjustWindowWidth() {
        // 获取屏幕的宽度
        Display display = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // 获得窗口对象
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // 获得窗口属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置窗口宽度为屏幕宽度
            lp.width = display.getWidth();
            // 设置窗口
            dialogWindow.setAttributes(lp);
        }
    }

    private void initViews() {
        RecyclerView recyclerViewContent = findViewById(R.id.rv_tab);
        adapter = new RepairMoneyAdapter(fees);
        recyclerViewContent.setAdapter(adapter);
        ImageView imgClose = findViewById(R.id.img_close_2);
        imgClose.setOnClickListener(this::onCloseClicked);
        // Taps outside the dialog also dismiss it.
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * `dataFees` must not be null, since `addAll` needs a collection. Before `onCreate` the
     * adapter is null, so only the list is filled and the adapter shows it when it is built.
     */
    public void setData(List<RepaireFee> dataFees) {
        fees.clear();
        fees.addAll(dataFees);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
