/*
 * Confirmation screen for a price-adjustment approval. It sets the title and lets either the back
 * arrow or the confirm button close the screen. Otherwise the screen closes itself five seconds
 * after initViews schedules a Timer. onDestroy cancels that timer, so a screen already closed by a
 * tap gets no second finish call from the pending task.
 */
package com.gallera.zra.activity;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.zra.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

//调价审批   通过提交页面
public class ZraPriceActivityApprovalPass extends GodActivity implements View.OnClickListener {
    private ReformCommonTitles rt_price_all;
    private TextView mTvConfirm;
    private Timer timer;


    @Override
    public void initViews() {
        rt_price_all = (ReformCommonTitles) findViewById(R.id.rt_price_approval_ps);
        rt_price_all.setMiddleTitle("调价审批");
        rt_price_all.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent and SensorsDataAutoTrackHelper report each click to the two analytics
                // SDKs, before and after the handler's own work.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        setCountdown();
    }

    /**
     * 成功后的5秒倒计时
     */
    public void setCountdown() {
        timer = new Timer();
        // The delay is 5000 ms, and the task runs once rather than repeating.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                finish();
            }
        },5000);//5秒后finish

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_confirm) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zra_price_activity_approval_pass;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the scheduled task if it has not yet run. The null check covers
        // destruction before setCountdown has created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


}
