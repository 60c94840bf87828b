/*
 * Shows the team results tab fragment in horizontal mode, using data passed as a JSON string.
 * initViews adds a ManagerTabFragment to the container. initDatas parses the "detailDataStr" extra
 * with fastjson into an ActivityGroupDtlBean, gives it to that fragment when it parses, and always
 * switches the fragment to horizontal. initDatas dereferences tabFragment, so showTabFragment must
 * have run first.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HorizontalTabDetailActivity extends GodActivity {
    private ReformCommonTitles titleBar;
    private ManagerTabFragment tabFragment;

    private String detailData;

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.common_titles);
        titleBar.setMiddleTitle("团队战绩");
        titleBar.setOnLeftClickListener(v -> onBackClicked(v));
        // The fragment is created here, so tabFragment is non-null before initDatas uses it.
        showTabFragment();
    }

    private void onBackClicked(View v) {
        HorizontalTabDetailActivity.this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        detailData = getIntent().getStringExtra("detailDataStr");

        // When parsing yields null, setData is skipped but setHorizontal is still applied.
        ActivityGroupDtlBean bean = JSONObject.parseObject(detailData, ActivityGroupDtlBean.class);
        if (bean != null) {
            tabFragment.setData(bean);
        }

        tabFragment.setHorizontal(true);
    }

    private void showTabFragment() {
        tabFragment = ManagerTabFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container_2, tabFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.horizontal_tab_detail_activity;
    }
}
