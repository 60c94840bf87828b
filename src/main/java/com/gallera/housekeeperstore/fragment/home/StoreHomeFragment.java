/*
 * Shows the store home screen: a header with the store name, three store-data figures,
 * customer-management notes, a grid of service tools, up to three smart devices and a floating
 * indicator. initViews binds the layout, applies a bundled font to the three figures, attaches two
 * grid adapters to the serviceTools and aiDevices lists, and wires the click and scroll listeners.
 * initDatas asks the presenter for home data and hooks pull-to-refresh to the same load.
 * getHomeDataSuccess fills the views, keeps the response in storeHome for later clicks and
 * requests the floating data, which getReceiveFloatingSuccess then shows. A matching StoreEvent
 * received over EventBus reloads everything.
 */
package com.gallera.housekeeperstore.fragment.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.listener.ExpandablePage;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.CustomerAppRouter;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.HomeServiceToolAdapter;
import com.gallera.housekeeperstore.adapter.HomeSmartDeviceAdapter;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreFragmentHomeBinding;
import com.gallera.housekeeperstore.utils.ListUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 管家店首页
 */
public class StoreHomeFragment extends GodFragment<StoreHomePresenter> implements View.OnClickListener, ExpandablePage, StoreHomeContract.View2 {

    /**
     * Set in initViews from the inflated view; every view update goes through it.
     */
    private StoreFragmentHomeBinding binding;
    private Typeface typeface;
    private HomeServiceToolAdapter serviceToolAdapter;
    private HomeSmartDeviceAdapter smartDeviceAdapter;
    /**
     * Read in getHomeDataSuccess to decide whether the StoreHome tracking event is sent; it is
     * false for the first load.
     */
    private boolean isRefreshing=false;
    /**
     * Set only when getHomeDataSuccess receives a non-null response. The device click handler and
     * the "more devices" handler read its hid and device list.
     */
    private StoreHomeBean storeHome;
    /**
     * These lists are passed to the two adapters in initViews and are only cleared and refilled,
     * never reassigned.
     */
    private List<StoreHomeBean.ServiceTool> serviceTools=new ArrayList<>();
    private List<StoreHomeBean.AIdevice> aiDevices=new ArrayList<>();

    /**
     * The arguments bundle is empty because the screen takes no inputs.
     */
    public static StoreHomeFragment newInstance() {
        Bundle args = new Bundle();

        StoreHomeFragment fragment = new StoreHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Creates the presenter with this fragment as its view, so presenter results arrive in the
     * View2 methods below.
     */
    @Override
    public StoreHomePresenter getPresenter() {
        return new StoreHomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_home;
    }

    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);
        // Loads the DIN font from the app assets, which requires getActivity() to be attached at
        // this point.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "DINAlternateBold.ttf");
        binding.storeManagementLayout.tvFirstTabValue.setTypeface(typeface);
        binding.storeManagementLayout.tvSecondTabValue.setTypeface(typeface);
        binding.storeManagementLayout.tvThirdTabValue.setTypeface(typeface);

        serviceToolAdapter=new HomeServiceToolAdapter(serviceTools);
        serviceToolAdapter.setOnItemClickListener((adapter, view12, position) -> onServiceToolClick(adapter,view12,position));
        binding.serviceToolsLayout.rvServiceTools.setAdapter(serviceToolAdapter);
        // Vertical scrolling is turned off so the grid does not scroll on its own. This grid uses
        // two columns; the device grid below uses three.
        binding.serviceToolsLayout.rvServiceTools.setLayoutManager(new GridLayoutManager(getContext(), 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        smartDeviceAdapter=new HomeSmartDeviceAdapter(aiDevices);
        smartDeviceAdapter.setOnItemClickListener((adapter, view1, position) -> onSmartDeviceClick(adapter,view1,position));
        binding.smartDeviceLayout.rvSmartDevice.setAdapter(smartDeviceAdapter);
        binding.smartDeviceLayout.rvSmartDevice.setLayoutManager(new GridLayoutManager(getContext(), 3){@Override
        public boolean canScrollVertically() {
            return false;
        }
        });
        bindListeners();
    }

    /**
     * Sends the tap event, then opens the tool's H5 page through the router with its URL under
     * "url". Nothing opens when the list is empty or the tool has no URL.
     */
    private void onServiceToolClick(BaseQuickAdapter adapter, View view, int position) {
        TrackManager.trackEvent("StoreHomeService");
        if (ListUtils.isEmpty(serviceTools)||HousekeeperUtils.isEmpty(serviceTools.get(position).getH5Url()))return;
        Bundle bundle = new Bundle();
        bundle.putString("url", serviceTools.get(position).getH5Url());
        ActivityRouter.open(mContext,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
    }

    /**
     * Opens device management for the hid from the last loaded home data.
     */
    private void onSmartDeviceClick(BaseQuickAdapter adapter, View view, int position) {
        TrackManager.trackEvent("StoreHomeDevice");
        CustomerAppRouter.startZaldeVexSmartDeviceManagementPage(mContext,storeHome.getHid());

    }

    /**
     * Four views share onClick, which tells them apart by id. Scrolling the content goes to
     * onScrollChange.
     */
    private void bindListeners(){
        binding.storeManagementLayout.dataMoreView.setOnClickListener(this);
        binding.customerManagementLayout.customerTitleView.setOnClickListener(this);
        binding.customerManagementLayout.addCustomerView.setOnClickListener(this);
        binding.smartDeviceLayout.deviceMoreView.setOnClickListener(this);
        binding.contentScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChange(v,scrollX,scrollY,oldScrollX,oldScrollY));
    }

    /**
     * Any scroll hides the floating indicator if it is showing. It appears again only when
     * floating data with show type 1 arrives.
     */
    private void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (binding.floatingView.getIsShow()){
            binding.floatingView.show(false);
        }
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void initDatas() {
        // Loads once at start; the refresh listener reuses the same load.
        loadHomeData();
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Set for a pull-down and cleared again when a store event triggers a normal reload, so
        // the StoreHome event is reported for every non-refresh load.
        isRefreshing=true;
        loadHomeData();
    }

    private void loadHomeData() {
        mPresenter.getHomeData();
    }


    /**
     * Dispatches by view id to open store data, the customer list, add customer, or the device
     * list. The device list gets the hid and the full device list, not only the three shown. The
     * first and last calls feed the click-tracking hooks.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.a_more) {
            TrackManager.trackEvent("StoreHomeData");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreDataActivity");
        } else if (id == R.id.c_title) {
            TrackManager.trackEvent("StoreHomeCustomer");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreCustomerListActivity");
        } else if (id == R.id.a_icon) {
            TrackManager.trackEvent("StoreHomeAddCustomer");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity");
        } else if (id == R.id.a_more_device) {
            TrackManager.trackEvent("StoreHomeDeviceMore");

            Bundle bundle = new Bundle();
            bundle.putString("hid",storeHome.getHid());
            bundle.putSerializable("smartDeviceList", storeHome.getAidevices());
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreSmartDeviceListActivity",bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getHomeDataSuccess(StoreHomeBean storeHome) {
        // Ends the pull-down spinner first, so it stops even when the body is null.
        binding.smartRefreshLayout.finishRefresh();
        if (storeHome == null)
            return;
        //门店信息未保存时，将门店信息持久化
        if (HousekeeperUtils.isEmpty(UserPreferences.storeCode)||HousekeeperUtils.isEmpty(UserPreferences.empRole)){
            UserPreferences.putStoreCode(storeHome.getStoreCode());
            UserPreferences.putEmpRole(storeHome.getEmpRole());
        }
        //接单浮标逻辑
        mPresenter.getReceiveFloating();
        //非下拉刷新时，上报角色和keeperId
        if (!isRefreshing){
            try {
                JSONObject param = new JSONObject();
                param.put("empRole", storeHome.getEmpRole());
                param.put("keeperId", UserPreferences.getUser_account());
                TrackManager.trackEvent("StoreHome",param);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Stored before the null checks below, so device clicks can still use the hid when store
        // data or customer data is missing.
        this.storeHome = storeHome;
        binding.headerTextView.setText(storeHome.getStoreName());
        // Also saved under the "StoreName" preference key.
        PreferenceUtils.getInstance().putString("StoreName", storeHome.getStoreName());
        // If either section is missing, the figures, notes, tools and devices keep their previous
        // content.
        if (storeHome.getStoreData() == null||storeHome.getCustomerMng() == null)
            return;

        binding.storeManagementLayout.tvFirstTabName.setText(storeHome.getStoreData().getFirstTabName());
        binding.storeManagementLayout.tvFirstTabValue.setText(storeHome.getStoreData().getFirstTabValue());
        binding.storeManagementLayout.tvSecondTabName.setText(storeHome.getStoreData().getSecondTabName());
        binding.storeManagementLayout.tvSecondTabValue.setText(storeHome.getStoreData().getSecondTabValue());
        binding.storeManagementLayout.tvThirdTabName.setText(storeHome.getStoreData().getThirdTabName());
        binding.storeManagementLayout.tvThirdTabValue.setText(storeHome.getStoreData().getThirdTabValue());
        // Each note line is hidden when its text is empty, and shown with that text otherwise.
        if (HousekeeperUtils.isEmpty(storeHome.getCustomerMng().getVisit())) {
            binding.customerManagementLayout.tvVisit.setVisibility(View.GONE);
        } else {
            binding.customerManagementLayout.tvVisit.setVisibility(View.VISIBLE);
            binding.customerManagementLayout.tvVisit.setText(storeHome.getCustomerMng().getVisit());
        }
        if (HousekeeperUtils.isEmpty(storeHome.getCustomerMng().getDispatch())) {
            binding.customerManagementLayout.tvDispatch.setVisibility(View.GONE);
        } else {
            binding.customerManagementLayout.tvDispatch.setVisibility(View.VISIBLE);
            binding.customerManagementLayout.tvDispatch.setText(storeHome.getCustomerMng().getDispatch());
        }


        // An empty tool list hides the whole section and leaves the earlier items in serviceTools.
        if (!ListUtils.isEmpty(this.storeHome.getServiceTools())){
            serviceTools.clear();
            serviceTools.addAll(this.storeHome.getServiceTools());
            serviceToolAdapter.notifyDataSetChanged();
            binding.serviceToolsLayout.layoutServiceTools.setVisibility(View.VISIBLE);
        }else {
            binding.serviceToolsLayout.layoutServiceTools.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(this.storeHome.getAidevices())){
            aiDevices.clear();
            // At most three devices are shown. With five devices, items 0 to 2 are copied and the
            // "more" view becomes visible. With three or fewer, all are copied and "more" is made
            // invisible but keeps its space.
            if (this.storeHome.getAidevices().size()>3){
                aiDevices.addAll(this.storeHome.getAidevices().subList(0,3));
                binding.smartDeviceLayout.deviceMoreView.setVisibility(View.VISIBLE);
            }else {
                aiDevices.addAll(this.storeHome.getAidevices());
                binding.smartDeviceLayout.deviceMoreView.setVisibility(View.INVISIBLE);
            }
            smartDeviceAdapter.notifyDataSetChanged();
            binding.smartDeviceLayout.layoutSmartDevice.setVisibility(View.VISIBLE);
        }else {
            binding.smartDeviceLayout.layoutSmartDevice.setVisibility(View.GONE);
        }

    }

    @Override
    public void getHomeDataFailed() {
        // Only stops the refresh spinner; the current content stays.
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getReceiveFloatingSuccess(StoreFloatBean floatBean) {
        // Show type 1 makes the indicator visible and sets its text to the tip followed by the
        // count, so a tip "New: " with count 2 reads "New: 2". Any other type hides the indicator.
        if (floatBean==null)
            return;
        if (floatBean.getShowType() == 1){
            binding.floatingView.setVisibility(View.VISIBLE);
            binding.floatingView.show(true);
            binding.floatingView.setText(floatBean.getShowTip()+floatBean.getReceiveNum());
        }else {
            binding.floatingView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. This event clears isRefreshing before reloading, so the reload
     * counts as a normal load for tracking and also fetches the floating data again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEvent(StoreEvent storeEvent){
        if (StoreEvent.matchEvent(storeEvent,"EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING")){
            isRefreshing=false;
            loadHomeData();
        }
    }

    @Override
    public boolean pageIsExpand() {

        return true;
    }
}
