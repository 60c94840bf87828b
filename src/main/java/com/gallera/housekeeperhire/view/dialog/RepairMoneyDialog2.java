/*
 * Shows a list of maintenance-fund entries from a quote in a dialog. setData copies the entries
 * into the list that setView hands to RepairMoneyZyAdapter. The dialog closes through the close
 * icon or a tap outside it.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.RepairMoneyZyAdapter;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RepairMoneyDialog2 extends BaseDialog {
    /**
     * The adapter reads this same instance, so setData refills it in place instead of assigning a
     * new list.
     */
    private List<HireQuoteDetailModel.MaintenanceFund> fundList = new ArrayList<>();

    public RepairMoneyDialog2(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
    }


    @Override
    public void setView() {

        RecyclerView rv = findViewById(R.id.rv);
        rv.setAdapter(new RepairMoneyZyAdapter(fundList));
        ImageView imvClose = findViewById(R.id.imv_close);
        imvClose.setOnClickListener(this::onCloseClick);
        // Unlike the close icon, an outside tap dismisses the dialog without the click-tracking
        // calls.
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setData(List<HireQuoteDetailModel.MaintenanceFund> fundList) {
        this.fundList.clear();
        // The argument must be non-null because ArrayList.addAll throws on null, and the entries
        // are copied, so later changes to the caller's list are not seen.
        this.fundList.addAll(fundList);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.hire_dialog_repair_money2;
    }
}
