/*
 * Shows a static build-process screen with a title bar whose left button closes it. It also
 * underlines the phone-number text. The activity's own onClick does nothing beyond reporting the
 * click to analytics.
 */
package com.gallera.housekeeperhire.busopp;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BuildProcessActivity extends CommonBaseActivity implements View.OnClickListener {
    private ReformCommonTitles titleBar;
    private TextView linkText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_process);
        initTitleBar();
        initLinkText();

    }

    // 设置下划线
    private void initLinkText() {
        // The view must exist in activity_build_process, or the paint call below throws a
        // NullPointerException.
        linkText = findViewById(R.id.id_build_phone);
        // The underline is added to the paint's flags, so anti-aliasing stays on.
        linkText.getPaint().setFlags(linkText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.showLeftButton(true,0);
        // Only the left button is shown, so back is the only action the title bar offers.
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("建盘流程");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * No behaviour is attached here beyond the two analytics hooks.
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this,view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
