/*
 * Shows the handover result page, choosing the success or failure layout from the "isSuccess"
 * extra, and closes when either of its two buttons is tapped.
 */
package com.zaldevex.android.manager.handover;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

/**
 * 交接提交结果
 *
 */
public class HandOverSubmitActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to false, which shows the failure layout.
        boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        if (isSuccess) {
            setContentView(R.layout.activity_hand_over_success);
        } else {
            setContentView(R.layout.activity_hand_over_fail);
        }
        // Both layouts must contain bt_return and ic_back, or setOnClickListener fails on a null
        // view.
        View backButton = findViewById(R.id.bt_return);
        View returnButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(this);
        returnButton.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Both buttons do the same thing: they finish this activity.
        VdsAgent.onClick(this,v);
        finish();
    }

}
