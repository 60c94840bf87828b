/*
 * Success screen shown after an appeal is submitted. It shows the text AppealActivity passed under
 * "subContent". The back arrow and the done button both just close the screen, and each click is
 * reported to the GrowingIO and Sensors Data analytics helpers.
 */
package com.gallera.housekeeperrent.findhouse.appeal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AppealOkActivity extends BaseActivity {
    private ReformCommonTitles titleBar;
    private TextView submitButton;
    private TextView contentText;
    private String subContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmgn);
        subContent = getIntent().getStringExtra("subContent");

        bindViews();
    }

    private void bindViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.byv);
        submitButton = (TextView) findViewById(R.id.shu);

        titleBar.setOnLeftClickListener(v -> onBackClick(v));
        submitButton.setOnClickListener(v -> onDoneClick(v));

        contentText = findViewById(R.id.kat);
        // subContent comes from the presenter's submitSuccessText and is null if the explanation
        // request never succeeded; in that case the layout's own text stays.
        if (!TextUtils.isEmpty(subContent)) {
            contentText.setText(subContent);
        }
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDoneClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
