/*
 * Shows a business-opportunity list screen. On start it binds the back and search buttons, sends
 * view-tracking events and reads the intent extras. It then places a BusoppListFragment in the
 * container, passing through only the filter extras that are non-empty, and picks a page title and
 * scene from currentKey. A role-info request goes through the presenter. Any TabChangeEvent that
 * names a tab closes the screen.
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
import com.gallera.housekeeperhire.fragment.busopplist.BusoppListFragment;
import com.gallera.housekeeperhire.model.RoleInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BusoppOppActivity extends GodActivity<RoleInfoPresenterImpl> implements RoleInfoContract.RoleInfoView {
    /**
     * The "1" default is replaced in initViews by the intent extra, which is null when the extra
     * is absent, so a missing key falls to the else branch in initFragment.
     */
    private String currentKey = "1";
    private String createTimeStart;//开始时间
    private String createTimeEnd;//结束时间

    private ImageView backButton;//返回

    private ImageView searchButton;//搜索
    private FrameLayout fragmentContainer;

    /**
     * Builds the presenter with this activity as its view, so the result of mPresenter.getRoleInfo
     * comes back through onReceiveRoleInfoSuc.
     */
    @Override
    public RoleInfoPresenterImpl getPresenter() {
        return new RoleInfoPresenterImpl(this);
    }

    @Override
    public void initDatas() {
        // Set here: finish() hands the result over before onDestroy runs.
        setResult(Activity.RESULT_OK);
        mPresenter.getRoleInfo();

    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        // These extras must be read before initFragment, which uses currentKey, createTimeStart
        // and createTimeEnd.
        currentKey = getIntent().getStringExtra("currentKey");
        createTimeStart = getIntent().getStringExtra("createTimeStart");
        createTimeEnd = getIntent().getStringExtra("createTimeEnd");
        initFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hsr_busopp_activity_busopp_opp_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    public void initView() {
        backButton = findViewById(R.id.ib_back);
        fragmentContainer = findViewById(R.id.fragment_opportunity_list);
        searchButton = findViewById(R.id.iv_search);

        backButton.setOnClickListener(view -> onBackClick(view));

        searchButton.setOnClickListener(view -> onSearchClick(view));
        // A JSONException from put skips only this first event; the event sent after the catch
        // still goes out.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", "shangji");
            TrackManager.trackEvent("JY_proprietor_view", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        TrackManager.trackEvent("ZODealForeBusOppList");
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
        ActivityRouter.open(BusoppOppActivity.this, "zaldevexCustomer://housekeepermanagement/SearchSubActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void initFragment() {
        BusoppListFragment busoppListFragment = new BusoppListFragment();
        Bundle bundle = new Bundle();
        // The range is passed only when the end time is non-empty, and the start is then copied as
        // it stands, even if null or empty.
        if (!HousekeeperUtils.isEmpty(createTimeEnd)) {
            bundle.putString("createTimeStart", createTimeStart);
            bundle.putString("createTimeEnd", createTimeEnd);
        }
        // Each optional filter is copied only when non-empty, so the fragment finds the key absent
        // rather than holding an empty string.
        if (!HousekeeperUtils.isEmpty(getIntent().getStringExtra("gainLevel"))) {
            bundle.putString("gainLevel", getIntent().getStringExtra("gainLevel"));
        }
        if (!HousekeeperUtils.isEmpty(getIntent().getStringExtra("keeperLevel"))) {
            bundle.putString("keeperLevel", getIntent().getStringExtra("keeperLevel"));
        }
        String paramJson = getIntent().getStringExtra("paramJson");
        if (!HousekeeperUtils.isEmpty(paramJson)) {
            bundle.putString("paramJson", paramJson);
        }
        busoppListFragment.setArguments(bundle);
        // For example, currentKey "1" gives scene 13, while "2" or a null key gives scene 14.
        if ("1".equals(currentKey)) {
            mEchoManageUtils.putCurPageTitle("新签商机列表");
            mEchoManageUtils.setScene(13);
        } else {
            mEchoManageUtils.putCurPageTitle("新签商机推荐列表");
            mEchoManageUtils.setScene(14);
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // replace can then be lost when the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_opportunity_list, busoppListFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        setResult(Activity.RESULT_OK);
        super.onDestroy();
    }

    @Override
    public boolean isRegistEvent() {
        // Returning true opts this screen into event delivery, which changeTab relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(TabChangeEvent event) {
        // Any non-empty tab closes the screen, and the isFinishing check keeps finish from running
        // a second time once closing has begun.
        if (event != null && !HousekeeperUtils.isEmpty(event.getTab()) && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onReceiveRoleInfoSuc(RoleInfoModel roleInfo) {
    }
}
