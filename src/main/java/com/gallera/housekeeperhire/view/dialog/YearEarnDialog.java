/*
 * Shows a list of yearly earning detail rows in a dialog that closes from its close icon or an
 * outside touch. The layout id and setView are overrides for BaseDialog, and setView hands
 * yearDetailList to a BaseYearEarnAdapter.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BaseYearEarnAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约预估收益
 */
public class YearEarnDialog  extends BaseDialog {
    /**
     * Created once and never reassigned; setData only replaces its contents, so the same list
     * object is handed to the adapter.
     */
    private List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearDetailList = new ArrayList<>();

    public YearEarnDialog(@NonNull Context context) {
        super(context, R.style.base_dialog);
    }

    @Override
    public void setView() {
        RecyclerView rvList = (RecyclerView)findViewById(R.id.rv_list);
        rvList.setAdapter(new BaseYearEarnAdapter(yearDetailList));
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(this::onCloseClicked);
        setCanceledOnTouchOutside(true);
    }

    private void onCloseClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * data must be non-null, since addAll throws on null; nothing here notifies the adapter, so
     * rows added after setView has built it are not announced to it.
     */
    public void setData( List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> data) {
        yearDetailList.clear();
        yearDetailList.addAll(data);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.layout_sign_year_contract_dialog;
    }
}
