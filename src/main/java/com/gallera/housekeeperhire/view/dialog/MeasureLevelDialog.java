package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.MeasureLevelAdapter;
import com.gallera.housekeeperhire.model.measuredata.MeasureLevelModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Closable dialog listing rank entries with an optional text. The data is read in setView, so set
 * it before the first show().
 */
public class MeasureLevelDialog extends BaseDialog {
    private List<MeasureLevelModel.RankExplainEntity> rankList = new ArrayList<>();
    private String contentText;

    public MeasureLevelDialog(Context context) {
        super(context, R.style.bluetooth_connect_fail_dialog_style);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.measure_level_dialog_layout;
    }

    @Override
    public void setView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView contentTextView = findViewById(R.id.content_text_view);

        // Empty text keeps the layout's text.
        if (!HousekeeperUtils.isEmpty(contentText)) {
            contentTextView.setText(contentText);
        }

        MeasureLevelAdapter adapter = new MeasureLevelAdapter(rankList);
        recyclerView.setAdapter(adapter);

        ImageView close = findViewById(R.id.iv_close);
        close.setOnClickListener(this::onCloseClick);

        setCanceledOnTouchOutside(true);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setData(List<MeasureLevelModel.RankExplainEntity> list) {
        // Copies into the dialog's own list, so later changes to the caller's list do not show up.
        // A null list throws NullPointerException from addAll.
        rankList.clear();
        rankList.addAll(list);
    }

    public void setContent(String contentText) {
        this.contentText = contentText;
    }
}
