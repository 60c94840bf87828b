/*
 * Shows how complete two sets of house data are, measurement and configuration, as
 * filled-over-total counts and whole percentages, with two buttons that report back through
 * CompleteListener. The counts and the renewal flag are read only once, in bindViews called from
 * onCreate, so the setters must run before the dialog is first shown; later calls leave the views
 * as they are. Button taps do not close the dialog themselves, and each tap is also passed to the
 * two analytics helpers.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HouseInfoCompletenessDialog extends Dialog {

    /**
     * Optional; while null, button taps reach only the analytics calls.
     */
    private CompleteListener listener;
    //量房必填总数
    private int measureAll;
    //量房已填写数量
    private int measureCheck;
    /**
     * Configuration totals, with the same role as the two measurement counts above.
     */
    private int configAll;
    private int configCheck;
    /**
     * When true, the measurement percentage row is hidden whatever the counts are.
     */
    private boolean renewal;
    public HouseInfoCompletenessDialog(final Activity context) {
        super(context, R.style.dialog_theme);

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_info_completeness);
        bindViews();
    }

    private void bindViews() {
        final TextView tv_percent_measure = (TextView) findViewById(R.id.tv_percent_measure);
        LinearLayout ll_measure_percnet =  findViewById(R.id.ll_measure_percnet);
        // The measurement row shows only when every required item is filled: 8 of 8 keeps it, 5 of
        // 8 hides it.
        if(measureCheck != measureAll){
            ll_measure_percnet.setVisibility(View.GONE);
        }

        if(renewal){
            ll_measure_percnet.setVisibility(View.GONE);
        }
        // A total of 0 skips the text, so there is no division by zero; integer division
        // truncates, so 2 of 3 shows 66%.
        if(measureAll != 0){
            tv_percent_measure.setText("量房信息完备度："+(measureCheck*100/measureAll) +"%");
        }

        final TextView tv_measure_check = (TextView) findViewById(R.id.tv_measure_check);
        tv_measure_check.setText(String.valueOf(measureCheck));
        final TextView tv_measure_all = (TextView) findViewById(R.id.tv_measure_all);
        tv_measure_all.setText("/"+measureAll);

        final TextView tv_percent_config = (TextView) findViewById(R.id.tv_percent_config);
        // Same zero guard and truncation as the measurement percentage.
        if(configAll != 0){
            tv_percent_config.setText("配置信息完备度："+(configCheck*100/configAll) +"%");
        }

        final TextView tv_config_check = (TextView) findViewById(R.id.tv_config_check);
        tv_config_check.setText(String.valueOf(configCheck));
        final TextView tv_config_all = (TextView) findViewById(R.id.tv_config_all);
        tv_config_all.setText("/"+configAll);


        final TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        final TextView tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_cancel.setOnClickListener(this::onCancelClick);
        tv_complete.setOnClickListener(this::onCompleteClick);

    }

    private void onCancelClick(View v) {
       VdsAgent.lambdaOnClick(v);
       // The dialog stays open here; closing it is left to the listener.
       if(listener != null){
           listener.onCancel();
       }
       SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCompleteClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if(listener != null){
            listener.onComplete();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnCompleteListener(final CompleteListener listener){
        this.listener = listener;
    }

    public interface CompleteListener{
        void onCancel();
        void onComplete();
    }

    public void setMeasureAllnum(int num){
        measureAll = num;
    }

    public void setMeasureChecknum(int num){
        measureCheck = num;
    }

    public void setConfigAllnum(int num){
        configAll = num;
    }

    public void setConfigChecknum(int num){
        configCheck = num;
    }

    public void setIsXuyue(boolean isXuyue){
        renewal = isXuyue;
    }
}
