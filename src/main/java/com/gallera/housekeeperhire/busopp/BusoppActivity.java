/*
 * Hosts two business-opportunity tabs in one container: a full list under key "1" and a
 * recommended list under key "2". initViews reads the views and intent extras, and initDatas asks
 * the presenter for role info. Only when onReceiveRoleInfoSuc arrives are both fragments built and
 * the tab for currentKey checked; the radio listener then swaps the matching fragment in. The
 * screen also closes when a TabChangeEvent with a non-empty tab arrives.
 */
package com.gallera.housekeeperhire.busopp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.event.TabChangeEvent;
import com.gallera.housekeeperhire.fragment.busopplist.BusoppListFragment;
import com.gallera.housekeeperhire.fragment.lazybusopplist.LazyBusoppListFragment;
import com.gallera.housekeeperhire.model.RoleInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建议改造
 * 商机列表
 */
@Deprecated
public class BusoppActivity extends GodActivity<RoleInfoPresenterImpl> implements RoleInfoContract.RoleInfoView {
  private RadioButton listRadio;
  private RadioButton recommendRadio;
  private RadioGroup tabGroup;
  private FrameLayout fragmentContainer;
  private ImageView backButton;
  private ImageView searchButton;

  /**
   * Overwritten from the intent in initViews; if the "currentKey" extra is absent it becomes null,
   * and initFragment then selects the recommend tab.
   */
  private String currentKey = "1";
  /**
   * Null until role info arrives, and setCurrentFragment does nothing while it is null.
   */
  private HashMap<String, Fragment> fragments;

  private String createTimeStart;
  private String createTimeEnd;

  private RoleInfoModel roleInfo;

  @Override
  public RoleInfoPresenterImpl getPresenter() {
    return new RoleInfoPresenterImpl(this);
  }

  @Override
  public void initDatas() {
    // Set here: finish() hands the result over before onDestroy runs.
    setResult(Activity.RESULT_OK);
    // The reply comes back through onReceiveRoleInfoSuc, which is what builds the fragments.
    mPresenter.getRoleInfo();
  }

  @Override
  public void initViews() {
    super.initViews();
    initView();
    currentKey = getIntent().getStringExtra("currentKey");
    createTimeStart = getIntent().getStringExtra("createTimeStart");
    createTimeEnd = getIntent().getStringExtra("createTimeEnd");

  }

  public void initView() {
    backButton = findViewById(R.id.basics_back_iv);
    listRadio = findViewById(R.id.rb_list);
    recommendRadio = findViewById(R.id.rb_recommend);
    tabGroup = findViewById(R.id.tab_group);
    fragmentContainer = findViewById(R.id.fl_fragment_container);
    searchButton = findViewById(R.id.imgbtn_search);
    // Method references keep each click handler in its own private method below.
    backButton.setOnClickListener(BusoppActivity.this::onBackClick);
    searchButton.setOnClickListener(BusoppActivity.this::onSearchClick);
    tabGroup.setOnCheckedChangeListener(BusoppActivity.this::onTabChecked);
    try {
      JSONObject jo = new JSONObject();
      jo.put("title", "shangji");
      TrackManager.trackEvent("JY_proprietor_view", jo);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  private void onBackClick(View v) {
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void onSearchClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putString("rantUrl", "35112");
    bundle.putString("title", "商机");
    bundle.putString("SearchTypeParentId", "1129");
    // Opens the search screen through the router, using a fixed set of search parameters for this
    // list.
    ActivityRouter.open(BusoppActivity.this, "zaldevexCustomer://housekeepermanagement/SearchSubActivity", bundle);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Each branch swaps the fragment, records the key and sets the page title, so that currentKey
   * always names the visible tab.
   */
  private void onTabChecked(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_list) {
      setCurrentFragment("1");
      currentKey = "1";
      mEchoManageUtils.putCurPageTitle("新签商机列表");
    } else if (checkedId == R.id.rb_recommend) {
      setCurrentFragment("2");
      currentKey = "2";
      mEchoManageUtils.putCurPageTitle("新签商机推荐列表");
    }
    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
  }

  public void initFragment() {
    BusoppListFragment busoppListFragment = new BusoppListFragment();
    Bundle bundle = new Bundle();
    // The date range is passed only when the end date is non-empty; the start is copied as is,
    // even if empty.
    if (!HousekeeperUtils.isEmpty(createTimeEnd)) {
      bundle.putString("createTimeStart", createTimeStart);
      bundle.putString("createTimeEnd", createTimeEnd);
    }
    // May be null if no role info has been received yet, because onReceiveRoleInfoSuc ignores a
    // null reply.
    bundle.putSerializable("RoleInfo", roleInfo);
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
    LazyBusoppListFragment lazyBusoppListFragment = new LazyBusoppListFragment();
    Bundle lazyListBundle = new Bundle();
    lazyListBundle.putString("resource", "2");
    lazyBusoppListFragment.setArguments(lazyListBundle);
    // A new map is built on every role-info reply, so a second reply replaces both fragments.
    fragments = new HashMap<>();
    fragments.put("1", busoppListFragment);
    fragments.put("2", lazyBusoppListFragment);
    // Checking a radio button that was not already checked fires onTabChecked, which puts the
    // fragment in the container; the scene is 13 for the list and 14 for the recommend tab.
    if ("1".equals(currentKey)) {
      RadioButton listRadioButton = tabGroup.findViewById(R.id.rb_list);
      listRadioButton.setChecked(true);
      mEchoManageUtils.putCurPageTitle("新签商机列表");
      mEchoManageUtils.setScene(13);
    } else {
      RadioButton recommendRadioButton = tabGroup.findViewById(R.id.rb_recommend);
      recommendRadioButton.setChecked(true);
      mEchoManageUtils.putCurPageTitle("新签商机推荐列表");
      mEchoManageUtils.setScene(14);
    }
  }

  @Override
  protected void onDestroy() {
    setResult(Activity.RESULT_OK);
    super.onDestroy();
  }

  public void setCurrentFragment(String key) {
    if (fragments != null && !isFinishing()) {
      getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_container,
          fragments.get(key)).commitAllowingStateLoss();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changeTab(TabChangeEvent event) {
    // Any non-empty tab value closes this screen; the value itself is not compared.
    if (event != null && !HousekeeperUtils.isEmpty(event.getTab()) && !isFinishing()) {
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_busopp_main;
  }

  @Override
  public boolean getStatusLightMode() {
    return true;
  }

  @Override
  public boolean isRegistEvent() {
    return true;
  }

  @Override
  public void onReceiveRoleInfoSuc(RoleInfoModel roleInfo) {
    // A null reply keeps the previous value, but the fragments are still built.
    if(roleInfo !=null){
      this.roleInfo = roleInfo;
    }
    initFragment();
  }
}
