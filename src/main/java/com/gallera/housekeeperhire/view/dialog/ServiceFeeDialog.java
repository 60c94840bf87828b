/*
 * Dialog listing service rate items, closed by its close button or by a tap outside. setData
 * copies the given rates into the dialog's own list, which is the list setView hands to
 * ServiceFeeAdapter.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.ServiceFeeAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务费弹框
 */
public class ServiceFeeDialog extends BaseDialog {

    /**
     * Filled in place by setData and never replaced, so it stays the list object the adapter was
     * built over.
     */
    private List<ConfigurationDetailBean.SignYearVo.ServiceRateList> serviceRates = new ArrayList<>();
    public ServiceFeeDialog(Context context) {
        super(context, R.style.dialog_theme);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.hire_dialog_service_fee;
    }

    @Override
    public void setView() {
        RecyclerView list = findViewById(R.id.list);
        ServiceFeeAdapter serviceFeeAdapter = new ServiceFeeAdapter(serviceRates);
        list.setAdapter(serviceFeeAdapter);
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setCanceledOnTouchOutside(true);
    }

    public void setData(List<ConfigurationDetailBean.SignYearVo.ServiceRateList> serviceRate) {
        // Clearing first makes each call replace the rates instead of appending; a null argument
        // throws from addAll after the old rates are gone.
        this.serviceRates.clear();
        this.serviceRates.addAll(serviceRate);
    }
}
