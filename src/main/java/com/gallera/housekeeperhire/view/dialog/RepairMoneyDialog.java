/*
 * Dialog listing repair fee items, closed by its close button or by a tap outside. setData copies
 * the given items into the dialog's own list, which is the list setView hands to
 * RepairMoneyAdapter.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.RepairMoneyAdapter;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修服务费弹框
 */
public class RepairMoneyDialog extends BaseDialog {

    /**
     * Filled in place by setData and never replaced, so it stays the list object the adapter was
     * given.
     */
    private List<RepaireFee> repairFees= new ArrayList<>();

    public RepairMoneyDialog(Context context) {
        super(context, R.style.dialog_theme);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.hire_dialog_repair_money;
    }

    @Override
    public void setView() {
        RecyclerView list = findViewById(R.id.list);
        RepairMoneyAdapter repairMoneyAdapter = new RepairMoneyAdapter(repairFees);
        list.setAdapter(repairMoneyAdapter);
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setCanceledOnTouchOutside(true);
    }

    public void setData(List<RepaireFee> repairFees) {
        // Clearing first makes each call replace the items instead of appending; a null argument
        // throws from addAll after the old items are gone.
        this.repairFees.clear();
        this.repairFees.addAll(repairFees);
    }
}
