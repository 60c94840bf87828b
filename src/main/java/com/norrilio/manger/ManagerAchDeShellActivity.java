/*
 * Hosts the achievement tab fragment and a filter popup for business lines. initViews binds the
 * views, adds the fragment once, shows a first-visit guide, resets the stored trusteeship code and
 * records exposure events. initDatas loads the filter options and the title from the gateway.
 * Choosing an option stores its code under the key that AchievementPresenter sends with its
 * request, posts a FilterSelectedEvent and updates the title text.
 */
package com.norrilio.manger;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.management.model.SauronFilterModel;
import com.norrilio.R;
import com.norrilio.adapter.AchievementOneRecycleFilterListAdapter;
import com.norrilio.event.FilterSelectedEvent;
import com.norrilio.view.PopupWindowHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ManagerAchDeShellActivity extends GodActivity {

    private ImageView closeButton;
    private TextView titleText, groupNameText;
    private FrameLayout container;
    private ConstraintLayout rootLayout, firstGuideLayout;
    private PopupWindowHelper filterPopup;
    private AchievementOneRecycleFilterListAdapter filterAdapter;
    /**
     * Set by the filter request's result; onFilterItemSelected reads its title to rebuild the
     * heading.
     */
    private SauronFilterModel filterModel;
    private ImageView filterButton;
    private ImageView guideCloseButton;
    private Guideline guideline;


    @Override
    public void initViews() {
        rootLayout = findViewById(R.id.rootLayout);
        closeButton = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.tv_title);
        container = findViewById(R.id.fl_container);
        firstGuideLayout = findViewById(R.id.layout_view);
        guideline = findViewById(R.id.guideline);
        guideCloseButton = findViewById(R.id.iv_close_2);
        groupNameText = findViewById(R.id.tv_organization);
        filterButton = findViewById(R.id.iv_filter);
        closeButton.setOnClickListener(this::onCloseClicked);

        // 管理者业绩tab fragment
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            MangerAchDeFragment managerAchievementTabFragment = new MangerAchDeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, managerAchievementTabFragment).commit();
        }

        TrackManager.trackEvent("JY_yeji_view");
        guideCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                firstGuideLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 有组织名且不是首页管理时显示组织
        if (!TextUtils.isEmpty(UserPreferences.getOrganizationGroupName()) && !UserPreferences.getOrganizationbFlagManagementisHome()) {
            groupNameText.setVisibility(View.VISIBLE);
            groupNameText.setText(UserPreferences.getOrganizationGroupName());
        } else {
            groupNameText.setVisibility(View.GONE);
        }
        // 适配沉浸式状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // 引导层
        if (PreferenceHelper.getBoolean(this, "first_jyyj", true)) {
            firstGuideLayout.setVisibility(View.VISIBLE);
            PreferenceHelper.putBoolean(this, "first_jyyj", false);
        } else {
            firstGuideLayout.setVisibility(View.GONE);
        }
        // Each visit starts with an empty code, which AchievementPresenter sends as
        // trusteeshipCode until a filter is picked.
        PreferenceHelper.putString(getMvpContext(), "yj_trusteeshipCode", "");//每次进入时重置业务线筛选

        // Both this icon and the title open the popup anchored to the root layout.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showPopupWindow(rootLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPopupWindow(rootLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created here so the filter result can fill it before the popup is ever built; the popup
        // later attaches this same adapter.
        filterAdapter = new AchievementOneRecycleFilterListAdapter();
        super.initViews();
        try {
            org.json.JSONObject obj;
            obj = new org.json.JSONObject();
            // frompage is home only when the from extra equals homepage; any other value, or a
            // missing extra, gives operate.
            obj.put("frompage", "homepage".equals(getIntent().getStringExtra("from")) ? "home" : "operate");
            obj.put("module", "whole");
            TrackManager.trackEvent("operatePerformanceAnalysisExposure", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCloseClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // The request body is empty; the response gives the heading and the list of options.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "arya/api/zo/performance/trusteeship", params,
                new LocalCallback<SauronFilterModel>() {

                    @Override
                    public void onResult(SauronFilterModel dataModel) {
                        // A null model leaves the title and options as they were.
                        if (dataModel == null) {
                            return;
                        }
                        filterModel = dataModel;
                        titleText.setText(filterModel.getTitle());
                        if (filterAdapter != null) {
                            filterAdapter.setList(filterModel.getConditions());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // A failure with a message shows it as a toast; a null message shows
                        // nothing.
                        if (error == null) {
                            return;
                        }
                        ToastHelper.showToast(error);
                    }
                });
        super.initDatas();
    }

    public void showPopupWindow(View view) {
        // The popup, its list and its listeners are built once on the first open; later calls only
        // show it again under the anchor.
        if (filterPopup == null) {
            View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_filter, null);
            RecyclerView filterRecycler = popupView.findViewById(R.id.filterRecycler);
            View shadowView = popupView.findViewById(R.id.shadowView);
            this.filterPopup = new PopupWindowHelper(popupView);
            this.filterPopup.initPopupWindow(true);
            filterRecycler.setLayoutManager(new LinearLayoutManager(this));
            filterRecycler.setAdapter(filterAdapter);
            filterAdapter.setOnItemClickListener((adapter, itemView, position) -> onFilterItemSelected(adapter, itemView, position));
            shadowView.setOnClickListener((v) -> dismissPopup(v));
            this.filterPopup.showAsDropDown(view);
        } else {
            this.filterPopup.showAsDropDown(view);
        }

    }

    /**
     * Applies a chosen filter option: clearing all checks first keeps at most one option checked,
     * and the popup closes whatever was tapped.
     */
    private void onFilterItemSelected(BaseQuickAdapter adapter, View view, int position) {
        //清除选中状态
        filterAdapter.clearCheck();
        // Only a ConditionsBean is applied; any other item still clears the checks and closes the
        // popup.
        if (adapter.getData().get(position) instanceof SauronFilterModel.ConditionsBean) {
            ((SauronFilterModel.ConditionsBean) adapter.getData().get(position)).setChecked(true);

            // The stored code is what AchievementPresenter reads on its next load, and the event
            // carries the same code to its subscribers.
            String code = ((SauronFilterModel.ConditionsBean) adapter.getData().get(position)).getCode();
            String text = ((SauronFilterModel.ConditionsBean) adapter.getData().get(position)).getText();
            //更新缓存
            PreferenceHelper.putString(getMvpContext(), "yj_trusteeshipCode", code);
            EventBus.getDefault().post(new FilterSelectedEvent(code, true));
            // 全部 shows the plain title; any other text is prefixed, so text X with title Y gives
            // XY.
            if ("全部".equals(text)) {
                //更新
                titleText.setText(filterModel.getTitle());
            } else {
                //更新
                titleText.setText(text + filterModel.getTitle());
            }
        }
        //更新适配器
        filterAdapter.notifyDataSetChanged();
        //dismiss popwindow
        this.filterPopup.dismiss();
    }

    private void dismissPopup(View view) {
        // Tapping the shaded area outside the list closes the popup.
        filterPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keeper_research_report;
    }

    @Override
    public boolean getStatusLightMode() {
        return false;
    }
}
