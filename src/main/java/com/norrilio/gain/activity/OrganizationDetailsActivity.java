/*
 * Portrait version of the organization rank table, backed by the tagged fragment from the layout.
 * It requests ranks for the org, table type and group code taken from the intent, starting at 10
 * rows and widening by 10 on each load-more. Each response replaces the table's data and tips and
 * sets whether more can load. The fragment's landscape control opens the landscape screen with the
 * same three extras.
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
 * @desc：组织架构树形表格
 */
public class OrganizationDetailsActivity extends GodActivity<HireRankPresenter> implements HireRankContract.HireRankView{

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
        // The cast and the calls after it need a fragment registered under this tag by the time
        // initViews runs.
        preFragment = (OrganizationDetailsFragment)fm.findFragmentByTag("organizationDetails");
        preFragment.setCanLoadMore(true);
        preFragment.setLoadMoreListener(new OrganizationDetailsFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Each load-more refetches a larger first page, so the fragment gets the whole
                // list again rather than only the new rows.
                pageSize += 10;
                mPresenter.requestHireRank(averageNum,tableType,viewGroupCode,pageSize);
            }
        });
        preFragment.setLandscapeClickListener(new OrganizationDetailsFragment.LandscapeClickListener() {
            @Override
            public void click() {
                // pageSize is not passed, so the landscape screen starts again from 10 rows.
                startActivity(new Intent(mContext,LandscapeOrganizationDetailsActivity.class)
                        .putExtra("averageNum",averageNum)
                        .putExtra("tableType",tableType)
                        .putExtra("viewGroupCode",viewGroupCode));
            }
        });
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
        // Reset here so the first request always asks for 10 rows.
        pageSize = 10;
        Intent intent = getIntent();
        averageNum = intent.getStringExtra("averageNum");
        tableType = intent.getStringExtra("tableType");
        viewGroupCode = intent.getStringExtra("viewGroupCode");
        mPresenter.requestHireRank(averageNum,tableType,viewGroupCode,pageSize);
    }

    @Override
    public void responseHireRank(ManagementCityModel model) {
        preFragment.setData(model);
        preFragment.setTipsData(model.getTips());
        // The model's more flag replaces the true set in initViews.
        preFragment.setCanLoadMore(model.isMore());
    }

}
