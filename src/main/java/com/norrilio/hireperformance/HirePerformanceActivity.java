/*
 * Hosts the entrusted-performance screen: it binds the title bar, adds a
 * HirePerformanceDetailFragment into the container and shows a one-time guide overlay. It loads
 * filter conditions from the gateway into a dropdown list. The gateway response sets the title and
 * fills filterAdapter. The dropdown is built lazily on first open and reused afterwards. Picking a
 * condition stores its code under "sfyj_trusteeshipCode", posts a FilterSelectedEvent and rewrites
 * the title. Listeners for that event, such as HirePerformanceDeFragment, refresh from it.
 */
package com.norrilio.hireperformance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.management.model.SauronFilterModel;
import com.norrilio.event.FilterSelectedEvent;
import com.norrilio.adapter.AchievementOneRecycleFilterListAdapter;
import com.norrilio.view.PopupWindowHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 委托业绩
 */
public class HirePerformanceActivity extends GodActivity {
    private ConstraintLayout topBar;
    private ImageView backIcon;
    private TextView titleText;
    private FrameLayout fragmentContainer;
    private ConstraintLayout guideLayout;
    private Guideline guideline;
    private ImageView closeTipsIcon;
    /**
     * Stays null until the first showPopupWindow call, then holds the same popup for the
     * activity's lifetime.
     */
    private PopupWindowHelper popupWindow;
    private ImageView filterIcon;
    /**
     * Created empty; its list is filled only when the gateway response arrives.
     */
    private AchievementOneRecycleFilterListAdapter filterAdapter;
    /**
     * Last non-null gateway model; its title is the base text that a chosen condition is prefixed
     * to.
     */
    private SauronFilterModel sauronFilter;

    @Override
    public void initViews() {
        topBar = findViewById(R.id.cl_performance_title);
        backIcon = findViewById(R.id.iv_title_back_white);
        titleText = findViewById(R.id.tv_performance_title);
        fragmentContainer = findViewById(R.id.fl_jjcgdh);
        guideLayout = findViewById(R.id.cl_sfyj);
        guideline = findViewById(R.id.performance_home_guide_line);
        closeTipsIcon = findViewById(R.id.tips_icon);
        filterIcon = findViewById(R.id.filter_icon);

        backIcon.setOnClickListener(this::onBackClick);

        HirePerformanceDetailFragment contentFragment = new HirePerformanceDetailFragment();
        // The detail fragment is added once per initViews call, into the same container looked up
        // as fragmentContainer.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_jjcgdh, contentFragment).commit();
        // Hides the guide for the current screen only; the first-launch flag was already cleared
        // below, so it will not return either way.
        closeTipsIcon.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        guideLayout.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Defaults to true, so the guide shows on the very first launch. The flag is written false
        // immediately, so later launches skip the guide even if the user never tapped the close
        // icon.
        if (PreferenceHelper.getBoolean(this, "first_sfyj", true)) {
            this.guideLayout.setVisibility(View.VISIBLE);
            PreferenceHelper.putBoolean(this, "first_sfyj", false);
        } else {
            this.guideLayout.setVisibility(View.GONE);
        }

        // Clears any trusteeship code stored on an earlier visit, so a new session starts without
        // a filter selection.
        PreferenceHelper.putString(getMvpContext(), "sfyj_trusteeshipCode", "");

        // The filter icon and the title text both open the same dropdown, anchored under the top
        // bar.
        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPopupWindow(topBar);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPopupWindow(topBar);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The null check in the gateway callback covers a response arriving while this field is
        // still unset.
        filterAdapter = new AchievementOneRecycleFilterListAdapter();
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty JSON body; the typed callback receives the parsed SauronFilterModel or an
        // error message.
        GateWayService.requestGateWayService(HirePerformanceActivity.this, ApiUrls.toreadUrl + "arya/api/zo/hire/performance/trusteeship",
                jsonObject, new LocalCallback<SauronFilterModel>() {
                    @Override
                    public void onResult(SauronFilterModel sauronFilterModel) {
                        // A null model leaves the title and the filter list as they were.
                        if (sauronFilterModel == null) {
                            return;
                        }
                        sauronFilter = sauronFilterModel;
                        titleText.setText(sauronFilter.getTitle());
                        if (filterAdapter != null) {
                            filterAdapter.setList(sauronFilter.getConditions());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // Base failure handling still runs; only the toast is skipped when there
                        // is no message.
                        if (errorMsg == null) {
                            return;
                        }
                        ToastHelper.showToast(errorMsg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.homecomm_achievement_activity_performance_detail;
    }

    public boolean getStatusLightMode() {
        return false;
    }

    /**
     * On the first call, inflates the dropdown layout, binds its RecyclerView to filterAdapter and
     * wires item and bottom-area clicks before showing. Later calls only show the existing popup
     * again, so the listeners are attached exactly once.
     */
    public void showPopupWindow(View topBar) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.homecomm_activity_achievement_dropbox, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.achievement_filter_recyclerView);
            View cancelView = contentView.findViewById(R.id.view_bottom);
            popupWindow = new PopupWindowHelper(contentView);
            popupWindow.initPopupWindow(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(filterAdapter);
            filterAdapter.setOnItemClickListener((adapter, view, position) -> onPopupItemClick(adapter, view, position));
            cancelView.setOnClickListener(v -> onPopupDismissClick(v));
            popupWindow.showAsDropDown(topBar);
        } else {
            popupWindow.showAsDropDown(topBar);
        }
    }

    /**
     * Acts as single selection: clearCheck drops every previous mark, then only the tapped
     * ConditionsBean is checked. Its code is saved and broadcast. The title shows the base title
     * alone for "全部"; otherwise the text is prefixed, e.g. text "X" with title "Y" gives "XY".
     * sauronFilter is set whenever the list has items, since the list is filled from it.
     */
    private void onPopupItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterAdapter.clearCheck();
        if (adapter.getData().get(position) instanceof SauronFilterModel.ConditionsBean) {
            ((SauronFilterModel.ConditionsBean) adapter.getData().get(position)).setChecked(true);
            String code = ((SauronFilterModel.ConditionsBean) adapter.getData().get(position)).getCode();
            String text = ((SauronFilterModel.ConditionsBean) adapter.getData().get(position)).getText();
            PreferenceHelper.putString(getMvpContext(), "sfyj_trusteeshipCode", code);
            EventBus.getDefault().post(new FilterSelectedEvent(code, true));
            if ("全部".equals(text)) {
                titleText.setText(sauronFilter.getTitle());
            } else {
                titleText.setText(text + sauronFilter.getTitle());
            }
        }
        // Redraws all rows so the cleared and new check marks appear, then closes the dropdown
        // even when the tapped item was not a ConditionsBean.
        filterAdapter.notifyDataSetChanged();
        popupWindow.dismiss();
    }

    /**
     * Tapping the area below the list closes the dropdown without changing the selection.
     */
    private void onPopupDismissClick(View v) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
