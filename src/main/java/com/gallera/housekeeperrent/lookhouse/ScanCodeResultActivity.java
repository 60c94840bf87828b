/*
 * Shows the outcome of scanning a meeting code and then forwards to the house-viewing detail page.
 * The intent's isSuccess flag drives which icon, text and hint are visible and whether back and
 * screen taps may close the page. bindViews starts a countdown whose finish routes to the detail
 * page with userId and orderNum and closes this screen, in either outcome.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.util.CountDownHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ScanCodeResultActivity extends GodActivity implements View.OnClickListener {

    private ConstraintLayout rootLayout;
    private ImageView statusIcon;
    private TextView statusText;
    private TextView failText;
    private CountDownHelper countDownTimer;
    private boolean isSuccess;
    private String userId, orderNum;


    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // A missing extra is treated as success, which also blocks the back button and screen
        // taps.
        isSuccess = getIntent().getBooleanExtra("isSuccess", true);
        userId = getIntent().getStringExtra("userId");
        orderNum = getIntent().getStringExtra("orderNum");
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rent_activity_scan_code_result;
    }

    @Override
    public boolean getStatusLightMode() {
        return false;
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.root_layout);
        statusIcon = (ImageView) findViewById(R.id.status_icon);
        statusText = (TextView) findViewById(R.id.status_text);
        failText = (TextView) findViewById(R.id.fail_text);

        // On success only the status icon shows; on failure only the failure hint shows, and the
        // status text changes with the outcome.
        statusIcon.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        failText.setVisibility(isSuccess ? View.INVISIBLE : View.VISIBLE);
        statusText.setText(isSuccess ? "即将进入正式带看" : "未能识别见面码");

        // The countdown is started regardless of the outcome, so a failed scan also moves on to
        // the detail page unless the user closes it first.
        startCountdown();
    }

    private void startCountdown() {
        // onTick is left empty; only the finish callback has any effect.
        countDownTimer = new CountDownHelper(1000L) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Bundle bundle =new Bundle();
                // Both values come straight from the intent and may be null if the caller did not
                // supply them.
                bundle.putString("userId",userId);//userId带入下个页面
                bundle.putString("orderNum",orderNum);//orderNum带入下个页面
                ActivityRouter.open(ScanCodeResultActivity.this, "zaldevexCustomer://zrAppointManagerModule/seeHouseDetailPage",bundle);
                // Finishing after the route removes the result screen from the back stack.
                finish();
            }
        };
        countDownTimer.start();
    }

    private void setListeners() {
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // On success the back button does nothing, so the user waits for the countdown to move
        // them on.
        if (isSuccess) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.root_layout) {
            finishIfFailed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void finishIfFailed() {
        // A tap anywhere on the root layout closes the page only after a failed scan.
        if (!isSuccess) {
            finish();
        }
    }
}
