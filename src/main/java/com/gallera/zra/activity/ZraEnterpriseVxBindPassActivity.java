/*
 * Shows the result page after a successful enterprise WeChat binding and closes itself. It closes
 * when OK is tapped, or by a timer two seconds after initViews.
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

/**
 * 企业微信绑定成功结果页
 *
 */
public class ZraEnterpriseVxBindPassActivity extends GodActivity implements View.OnClickListener {
    private ReformCommonTitles titles;
    private TextView ok;

    @Override
    public int getLayoutId() {
        return R.layout.zra_activity_enterprise_vx_bind_pass;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        titles = (ReformCommonTitles) findViewById(R.id.common_titles);
        titles.setMiddleTitle("绑定企微");
        // The left button is hidden, so the back listener below fires only if the button is shown
        // again.
        titles.hideLeftButton(true);
        titles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ok = (TextView) findViewById(R.id.tv_bind_pass_zra_ok);
        ok.setOnClickListener(this);
        setCountdown();
    }

    public void setCountdown() {

        // A new Timer is made on each call, and its task runs on the timer's own thread. The task
        // cancels the timer when it fires, which ends that thread. If OK has already closed the
        // page, finish() is simply called a second time.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                finish();
            }
        }, 2000);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_bind_pass_zra_ok) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
