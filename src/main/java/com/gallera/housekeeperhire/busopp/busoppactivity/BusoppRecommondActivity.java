/*
 * Shows the recommended business-opportunity list, building its LazyBusoppListFragment only after
 * the role-info request answers. On start it binds the back and search buttons, sends one
 * view-tracking event and reads the intent extras. initDatas asks the presenter for role info, and
 * onReceiveRoleInfoSuc then stores any non-null model and attaches the fragment. currentKey picks
 * the page title and scene. The fragment gets only a fixed resource argument. Any TabChangeEvent
 * that names a tab closes the screen.
 */
package com.gallera.housekeeperhire.busopp.busoppactivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.event.TabChangeEvent;
import com.gallera.housekeeperhire.busopp.RoleInfoContract;
import com.gallera.housekeeperhire.busopp.RoleInfoPresenterImpl;
import com.gallera.housekeeperhire.fragment.lazybusopplist.LazyBusoppListFragment;
import com.gallera.housekeeperhire.model.RoleInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BusoppRecommondActivity extends GodActivity<RoleInfoPresenterImpl> implements RoleInfoContract.RoleInfoView {
    private String currentKey = "1";
    /**
     * Holds the last non-null role info, and a null callback leaves any earlier value in place.
     */
    private RoleInfoModel roleInfo;
    private String createTimeStart;//开始时间
    private String createTimeEnd;//结束时间

    private ImageView backButton;//返回
    private ImageView searchButton;//搜索
    private FrameLayout fragmentContainer;

    @Override
    public RoleInfoPresenterImpl getPresenter() {
        return new RoleInfoPresenterImpl(this);
    }

    @Override
    public void initDatas() {
        // Set here: finish() hands the result over before onDestroy runs.
        setResult(Activity.RESULT_OK);
        // The list fragment is not attached until this request answers through
        // onReceiveRoleInfoSuc.
        mPresenter.getRoleInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hsr_busopp_activity_busopp_recommond_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        // Here currentKey only affects the title and scene, and the two time extras are read but
        // never given to the fragment.
        currentKey = getIntent().getStringExtra("currentKey");
        createTimeStart = getIntent().getStringExtra("createTimeStart");
        createTimeEnd = getIntent().getStringExtra("createTimeEnd");
    }

    public void initView() {
        backButton = findViewById(R.id.ib_back);
        fragmentContainer = findViewById(R.id.fragment_opportunity_list);
        searchButton = findViewById(R.id.iv_search);

        backButton.setOnClickListener(view -> onBackClick(view));

        searchButton.setOnClickListener(view -> onSearchClick(view));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", "shangji");
            TrackManager.trackEvent("JY_proprietor_view", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
    * 方法说明:返回点击
    */
    private void onBackClick(View view) {
            finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
    * 方法说明:搜索点击
    */
    private void onSearchClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("rantUrl", "35112");
        bundle.putString("title", "商机");
        bundle.putString("SearchTypeParentId", "1129");
        ActivityRouter.open(BusoppRecommondActivity.this, "zaldevexCustomer://housekeepermanagement/SearchSubActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void initFragment() {
        LazyBusoppListFragment busoppListFragment = new LazyBusoppListFragment();
        Bundle bundle = new Bundle();
        // The fixed "2" is the only argument the fragment receives.
        bundle.putString("resource", "2");
        busoppListFragment.setArguments(bundle);
        // For example, "1" gives scene 13, and any other value, null included, gives scene 14.
        if ("1".equals(currentKey)) {
            mEchoManageUtils.putCurPageTitle("新签商机列表");
            mEchoManageUtils.setScene(13);
        } else {
            mEchoManageUtils.putCurPageTitle("新签商机推荐列表");
            mEchoManageUtils.setScene(14);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_opportunity_list, busoppListFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        setResult(Activity.RESULT_OK);
        super.onDestroy();
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(TabChangeEvent event) {
        // Any non-empty tab closes the screen, and isFinishing prevents a repeated finish.
        if (event != null && !HousekeeperUtils.isEmpty(event.getTab()) && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onReceiveRoleInfoSuc(RoleInfoModel roleInfo) {
        // A null model is ignored, but initFragment still runs, so the list appears even when role
        // info is missing. A second callback replaces the fragment with a fresh one.
        if (roleInfo != null) {
            this.roleInfo = roleInfo;
        }
        initFragment();
    }
}
