/*
 * Drives the customer-conversion overview screen, which holds a tab grid, a rate grid, a tips
 * icon, an update time and a ManagementCityListFragment child that shows the list for each type.
 * initDatas asks the presenter for tabs. The contract callbacks fill the grids (setTabAdapter,
 * setRateAdapter), pick a type (initTabType, which requests that type's list) and deliver the list
 * to the child (getCustomerConversionSuccess). tabType is set by initTabType and by each
 * successful load. It decides whether the building section and detail button are shown and which
 * endpoint the horizontal view uses. notifyData repeats the tab request to reload the screen.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.trafficanalysis.adapter.CustomerRateAdapter;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.List;

public class CustomerConversionFragment extends GodFragment<CustomerConversionPresenterImpl> implements View.OnClickListener, CustomerConversionContract.CustomerConversionView {
    private View topBar;
    private ImageView backIcon;
    private TextView titleText;
    private RecyclerView tabRecycler;
    private RecyclerView rateRecycler;
    private ManagementCityListFragment cityListFragment;
    private String tabType;
    private View buildingView;
    private TextView detailButton;
    private ImageView tipsIcon;
    private TextView updateTimeText;
    /**
     * Null or empty means no tips, so the icon is hidden and showTips returns early.
     */
    private List<TipsModel> tipsList;
    /**
     * Created on the first tips tap and reused afterwards.
     */
    private TipsDialog tipsDialog;

    public static CustomerConversionFragment newInstance() {
        Bundle args = new Bundle();
        CustomerConversionFragment fragment = new CustomerConversionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        backIcon = view.findViewById(R.id.iv_back);
        titleText = view.findViewById(R.id.tv_title);
        tabRecycler = view.findViewById(R.id.rec_tab);
        rateRecycler = view.findViewById(R.id.rec_rate);
        topBar = view.findViewById(R.id.v_left_line);
        buildingView = view.findViewById(R.id.view_building);
        detailButton = view.findViewById(R.id.tv_detail);
        tipsIcon = view.findViewById(R.id.iv_tips);
        updateTimeText = view.findViewById(R.id.tv_time);

        // All four start visible; initTabType later hides the building section and detail button
        // for any type other than BUILDING.
        buildingView.setVisibility(View.VISIBLE);
        detailButton.setVisibility(View.VISIBLE);
        tipsIcon.setVisibility(View.VISIBLE);
        updateTimeText.setVisibility(View.VISIBLE);
        tipsIcon.setOnClickListener(this);
        detailButton.setOnClickListener(this);


        initChildFragment();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (mPresenter != null) {
            mPresenter.getCustomerConversionTab();
        }
    }

    private void initChildFragment() {
        // Uses the same tag as the detail screen's child; if the layout lacks it the lookup
        // returns null and the following call throws.
        cityListFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("customerConversionTag");
        cityListFragment.setTitleVisible(false);
        cityListFragment.setContainerParentBg(R.drawable.management_bg_translucent_light_blue);

        cityListFragment.setChangeUrl("arya/api/zo/traffic/customerConversionRoomInfo");
        cityListFragment.hideHorizontal();
        cityListFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String name, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("modelType", "NextPage");

                bundle.putString("roomInfoName", name);
                bundle.putString("roomInfoCode", code);
                bundle.putString("roomInfoType", "1");
                ActivityRouter.open(mContext, "appCustomer://housekeepermanagement/TrafficAnalysisDetailActivity", bundle);
            }
        });
        cityListFragment.setOnHorizontalListener(new ManagementCityListFragment.HorizontalListener() {
            @Override
            public void onHorizontal() {
                Bundle bundle = new Bundle();
                // BUILDING opens the landscape view on the building endpoint, and every other
                // type, including a still-null tabType, uses the group-by-category endpoint.
                bundle.putString("url", "BUILDING".equals(tabType) ? "arya/api/zo/traffic/customerConversionBuildingInfo" : "arya/api/zo/traffic/groupCustomerConversionByCategory");
                bundle.putString("subTitle", "流量分析");
                bundle.putBoolean("isHorizontal", true);
                bundle.putBoolean("isToast", false);
                bundle.putString("tabType", tabType);

                ActivityRouter.open(getMvpContext(), "appCustomer://housekeepermanagement/TrafficAnalysisHorizontalActivity", bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_customer_conversion_fragment;
    }

    @Override
    public CustomerConversionPresenterImpl getPresenter() {
        return new CustomerConversionPresenterImpl(this);
    }


    @Override
    public void setTabAdapter(int spanCount, TabCodeAdapter adapter) {
        // A new GridLayoutManager replaces any earlier one on each call.
        tabRecycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        tabRecycler.setAdapter(adapter);
    }

    @Override
    public void initTabType(String type) {
        this.tabType = type;
        // The list request is sent before the visibility toggles; its reply lands in
        // getCustomerConversionSuccess, which overwrites tabType with the type it reports.
        mPresenter.getCustomerConversion(this.tabType);

        buildingView.setVisibility("BUILDING".equals(tabType) ? View.VISIBLE : View.GONE);
        detailButton.setVisibility("BUILDING".equals(tabType) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getCustomerConversionSuccess(ManagementCityModel data, String type) {
        // A null result or missing child leaves the screen unchanged, including the update time.
        if (data == null || cityListFragment == null) {
            return;
        }
        updateTimeText.setText(data.getUpdateTime());
        this.tabType = type;
        cityListFragment.setIsHide(true);
        cityListFragment.setData(data);
        cityListFragment.ShowUpdateTime(View.GONE);

        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(), null, type
                , "arya/api/zo/traffic/customerConversionBuildingInfo"
                , "流量分析", false, true, true,
                "请输入楼盘名全称", false, true);
        // Runs after setFragmentData, so hiding the horizontal entry is the last step applied to
        // the child on each load.
        cityListFragment.hideHorizontal();
    }

    @Override
    public void setRateAdapter(CustomerRateAdapter adapter) {
        rateRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        rateRecycler.setAdapter(adapter);
    }

    @Override
    public void setTips(List<TipsModel> tips) {
        this.tipsList = tips;
        tipsIcon.setVisibility(tipsList == null || tipsList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void notifyData() {
        if (mPresenter != null) {
            mPresenter.getCustomerConversionTab();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_detail) {
            openDetail();
        } else if (v.getId() == R.id.iv_tips) {
            showTips();
        }
        // Every click on either listened view is also reported to the analytics helper, whichever
        // branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showTips() {
        if (tipsList == null || tipsList.size() == 0) {
            return;
        }
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        // show runs before setData, so the list is handed over once the dialog is up.
        tipsDialog.show();
        tipsDialog.setData(tipsList);

    }

    private void openDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("modelType", "CustomerConversionDetailFragment");
        // The detail screen receives the current tabType, which is still null if initTabType has
        // not run.
        bundle.putString("tabType", tabType);
        ActivityRouter.open(getContext(), "appCustomer://housekeepermanagement/TrafficAnalysisDetailActivity", bundle);
    }
}
