package com.gallera.housekeeperrent.findhouse;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 客户全部400来电记录界面: hosts Client400Fragment for the keeperId, userId and relationCode
 * extras that ActivityNavigator.startAllClient400Activity passes.
 */
public class AllClient400Activity extends BaseActivity {

    private ReformCommonTitles titleBar;//标题栏
    private String keeperId, userId, relationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_client400);
        initTitleBar();
        keeperId = getIntent().getStringExtra("keeperId");
        userId = getIntent().getStringExtra("userId");
        relationCode = getIntent().getStringExtra("relationCode");
        Client400Fragment fragment = Client400Fragment.newInstance(keeperId, userId, relationCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_client400_content, fragment).commitAllowingStateLoss();
    }

    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        titleBar = findViewById(R.id.ct_title);
        titleBar.setMiddleTitle("全部400来电记录");
        titleBar.showLeftButton(true, 4);
        titleBar.showRightButton(false, 9);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
