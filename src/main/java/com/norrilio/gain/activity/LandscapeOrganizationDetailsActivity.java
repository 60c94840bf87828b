/*
 * Shows the organization rank table in landscape, using a fragment found by tag in the layout.
 * initDatas reads the org, table type and group code from the intent and requests the first 10
 * rows. Each load-more grows pageSize by 10 and requests again, so each response is a larger
 * single page that replaces the table rather than extra rows appended to it.
 */
package com.norrilio.gain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.fragment.OrganizationDetailsFragment;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @desc：横屏 组织架构树形表格
 */
public class LandscapeOrganizationDetailsActivity extends GodActivity<HireRankPresenter> implements HireRankContract.HireRankView{

    private FragmentManager fm;
    private OrganizationDetailsFragment preFragment;
    private int pageSize;
    private String averageNum;
    private String tableType;
    private String viewGroupCode;
    private ImageView back;

    @Override
    public HireRankPresenter getPresenter() {
        return new HireRankPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        fm = getSupportFragmentManager();
        // The cast and every call after it need a fragment registered under this tag by the time
        // initViews runs.
        preFragment = (OrganizationDetailsFragment)fm.findFragmentByTag("organizationDetails");
        preFragment.setLoadMoreListener(new OrganizationDetailsFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // This is a row count, not a page index: 10, then 20, then 30, each fetched from
                // the start.
                pageSize += 10;
                mPresenter.requestHireRank(averageNum,tableType,viewGroupCode,pageSize);
            }
        });
        // Allows load-more until the first response sets the real flag.
        preFragment.setCanLoadMore(true);
        preFragment.hideHorizontal();
        back = (ImageView) findViewById(R.id.gain_iv_finish);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_details;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        pageSize = 10;
        Intent intent = getIntent();
        averageNum = intent.getStringExtra("averageNum");
        tableType = intent.getStringExtra("tableType");
        viewGroupCode = intent.getStringExtra("viewGroupCode");
        // The intent's averageNum value is passed as the org code argument.
        mPresenter.requestHireRank(averageNum,tableType,viewGroupCode,pageSize);
    }

    @Override
    public void responseHireRank(ManagementCityModel model) {
        preFragment.setData(model);
        preFragment.setTipsData(model.getTips());
        preFragment.setCanLoadMore(model.isMore());
    }

}
