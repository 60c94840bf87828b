/*
 * Shows a screen whose only wired-up element is a common title bar bound through ButterKnife. The
 * bar's right button is hidden, its middle shows a fixed title, and its left button closes the
 * activity.
 */
package com.gallera.login.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.login.R;
import com.gallera.login.R2;
import com.gallera.login.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R2.id.title_forget_password)
    ReformCommonTitles mCommonTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the title
        // view inside it; initTitle then depends on that bound field.
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initTitle();
        setupData();
    }

    private void initTitle() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("问题说明");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click for tracking
                // around the finish call.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupData() {

    }
}
