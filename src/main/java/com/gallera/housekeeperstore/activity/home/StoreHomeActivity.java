/*
 * Shows a store's home screen and fills it from the data the presenter loads. The first load, each
 * pull-to-refresh and each matching StoreEvent call requestData, which starts two independent
 * requests. Their results come back through getHomeDataSuccess, getHomeDataFailed and
 * getReceiveFloatingSuccess. The home result fills the title, the store figures, the customer
 * counts, the service-tool grid and the device grid. storeHome holds the last non-null result, and
 * the device click handlers read it. The refreshing flag decides whether a load sends the page
 * tracking event. Clicks send a tracking event and then open another page by router URL.
 */
package com.gallera.housekeeperstore.activity.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.CustomerAppRouter;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.HomeServiceToolAdapter;
import com.gallera.housekeeperstore.adapter.HomeSmartDeviceAdapter;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityHomeBinding;
import com.gallera.housekeeperstore.utils.ListUtils;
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
 * @desc 门店首页
 */
public class StoreHomeActivity extends GodActivity<StoreHomePresenter>
        implements View.OnClickListener, StoreHomeContract.StoreHomeView {

    /**
     * Assigned in getViewDataBinding, which must run before initViews or any other method here
     * that touches a view.
     */
    private StoreActivityHomeBinding binding;
    /**
     * Null until the first non-null home result arrives; the device click handlers read its hid
     * and device list.
     */
    private StoreHomeBean storeHome;
    private Typeface typeface;

    /**
     * True after a pull-to-refresh, which stops that load from sending the page event. Only
     * onStoreEvent sets it back to false.
     */
    private boolean refreshing = false;

    private HomeServiceToolAdapter serviceToolAdapter;
    /**
     * Backs the service-tool grid. It is refilled in place with clear and addAll followed by
     * notifyDataSetChanged, and the click handler indexes into it by adapter position.
     */
    private List<StoreHomeBean.ServiceTool> serviceTools = new ArrayList<>();

    private HomeSmartDeviceAdapter smartDeviceAdapter;
    /**
     * Backs the device grid and holds at most three items, even when the home result lists more
     * devices.
     */
    private List<StoreHomeBean.AIdevice> smartDevices = new ArrayList<>();

    @Override
    public StoreHomePresenter getPresenter() {
        // Builds a new presenter with this activity as its view.
        return new StoreHomePresenter(this);
    }

    @Override
    public StoreActivityHomeBinding getViewDataBinding() {
        // Inflates the layout, sets it as the content view and keeps the binding for every later
        // view access.
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity_home);
        return binding;
    }

    @Override
    public void initViews() {
        // These flags let the content draw behind the status bar and the navigation bar, and the
        // two transparent colours below let it show through.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // Loads the font from the app assets. It is applied only to the three numeric figures of
        // the store data card.
        typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        binding.storeManagementLayout.storeCountText.setTypeface(typeface);
        binding.storeManagementLayout.storeRevenueText.setTypeface(typeface);
        binding.storeManagementLayout.storeActionText.setTypeface(typeface);

        serviceToolAdapter = new HomeServiceToolAdapter(serviceTools);
        serviceToolAdapter.setOnItemClickListener(this::onServiceToolItemClick);
        binding.serviceToolsLayout.recyclerServiceTools.setAdapter(serviceToolAdapter);
        // Two-column grid with vertical scrolling turned off, so the grid does not scroll by
        // itself inside the page.
        binding.serviceToolsLayout.recyclerServiceTools.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        smartDeviceAdapter = new HomeSmartDeviceAdapter(smartDevices);
        smartDeviceAdapter.setOnItemClickListener(this::onSmartDeviceItemClick);
        binding.smartDeviceLayout.deviceRecycler.setAdapter(smartDeviceAdapter);
        // Three columns, matching the cap of three devices that getHomeDataSuccess copies in.
        binding.smartDeviceLayout.deviceRecycler.setLayoutManager(new GridLayoutManager(this, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Only pull-to-refresh is used; load-more is turned off.
        binding.swipeControlLayout.setCanLoadMore(false);

        bindClickListeners();
    }

    // 管家服务
    private void onServiceToolItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The event is sent before the checks below, so a tap on an item with no URL is still
        // tracked.
        TrackManager.trackEvent("StoreHomeService");
        if (ListUtils.isEmpty(serviceTools)) return;
        // Items without an H5 URL do nothing when tapped.
        if (HousekeeperUtils.isEmpty(serviceTools.get(position).getH5Url())) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", serviceTools.get(position).getH5Url());
        // Opens the web page module and passes the item's URL under the key "url".
        ActivityRouter.open(mContext,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
    }

    // 智能设备
    private void onSmartDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        TrackManager.trackEvent("StoreHomeDevice");
        // Opens device management for the store id taken from the last home result.
        CustomerAppRouter.startZaldeVexSmartDeviceManagementPage(mContext, storeHome.getHid());
    }

    private void bindClickListeners() {
        binding.imageOne.setOnClickListener(this);
        binding.imageThree.setOnClickListener(this);
        binding.storeManagementLayout.rootLayout.setOnClickListener(this);
        binding.customerManagementLayout.textCustomerAll.setOnClickListener(this);
        binding.customerManagementLayout.textAddCustomer.setOnClickListener(this);
        binding.smartDeviceLayout.deviceAction.setOnClickListener(this);
        // Any scroll of the page content goes to onScrollChanged.
        binding.scrollContent.setOnScrollChangeListener(this::onScrollChanged);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any scroll hides the floating tip if it is showing. It stays hidden until a floating
        // result with showType 1 shows it again.
        if (binding.floatingView.getIsShow()){
            binding.floatingView.show(false);
        }
    }

    @Override
    public void initDatas() {
        // The first load runs with refreshing false, so it sends the page event.
        requestData();
        // Pull-to-refresh goes through reload, which marks the load as a refresh.
        binding.swipeControlLayout.setOnRefreshListener(this::reload);
    }

    private void reload(){
        // Set before the request so that getHomeDataSuccess sees it when the result comes back.
        refreshing = true;
        requestData();
    }

    private void requestData(){
        // The two requests are independent, and each reports back through its own view callback.
        mPresenter.getHomeData();
        mPresenter.getReceiveFloating();
    }

    @Override
    public void onClick(View v) {
        // This call and the one at the end of the method pass the click to the two analytics SDKs
        // around the handler's own work.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Each branch sends its tracking event and then opens the page for its URL.
        if (id == R.id.image_one) { //返回
            finish();
        } else if (id == R.id.ll_search || id == R.id.image_three) { //搜索框
            TrackManager.trackEvent("StoreHomeSearch");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreCustomerSearchActivity");
        } else if (id == R.id.root_layout) { //门店数据日期查看更多
            TrackManager.trackEvent("StoreHomeData");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreDataActivity");
        } else if (id == R.id.text_customer_all){ //客户管理
            TrackManager.trackEvent("StoreHomeCustomer");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreCustomerListActivity");
        } else if (id == R.id.text_add_customer) { //新增客户
           TrackManager.trackEvent("StoreHomeAddCustomer");
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity");
        } else if (id == R.id.device_action) { //智能设备管理，全部
            TrackManager.trackEvent("StoreHomeDeviceMore");
            Bundle bundle = new Bundle();
            // The device list page receives the store id and the full device list, while the home
            // grid shows only the first three devices.
            bundle.putString("hid",storeHome.getHid());
            bundle.putSerializable("smartDeviceList",storeHome.getAidevices());
            ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreSmartDeviceListActivity",bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_home;
    }

    @Override
    public boolean getStatusLightMode() {
        return false;
    }

    @Override
    public void getHomeDataSuccess(StoreHomeBean storeHome) {
        // Loading stops before the null check, so the refresh indicator ends even when the result
        // is null.
        binding.swipeControlLayout.finishLoading();
        if (storeHome == null) {
            return;
        }
        // The page event carries the role and the account, and is sent for every load that is not
        // a pull-to-refresh.
        if (!refreshing) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("empRole", storeHome.getEmpRole());
                properties.put("keeperId", UserPreferences.getUser_account());
                TrackManager.trackEvent("StoreHome", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only a non-null result gets here, so storeHome never goes back to null once set.
        this.storeHome = storeHome;
        binding.titleText.setText(storeHome.getStoreName());
        // Saves the store name in preferences under "StoreName" on every successful load.
        PreferenceUtils.getInstance().putString("StoreName",storeHome.getStoreName());
        // All the sections below update only when both storeData and customerMng are present.
        // Otherwise the store card, the counts and both grids keep their previous contents.
        if (storeHome.getStoreData() != null && storeHome.getCustomerMng() != null) {
            binding.storeManagementLayout.storeNameText.setText(storeHome.getStoreData().getFirstTabName());
            binding.storeManagementLayout.storeCountText.setText(storeHome.getStoreData().getFirstTabValue());
            binding.storeManagementLayout.storeStatusText.setText(storeHome.getStoreData().getSecondTabName());
            binding.storeManagementLayout.storeRevenueText.setText(storeHome.getStoreData().getSecondTabValue());
            binding.storeManagementLayout.storeManagerText.setText(storeHome.getStoreData().getThirdTabName());
            binding.storeManagementLayout.storeActionText.setText(storeHome.getStoreData().getThirdTabValue());

            // An empty visit text hides that label, and text set on an earlier load is not
            // cleared.
            if (HousekeeperUtils.isEmpty(storeHome.getCustomerMng().getVisit())) {
                binding.customerManagementLayout.textVisit.setVisibility(View.GONE);
            } else {
                binding.customerManagementLayout.textVisit.setVisibility(View.VISIBLE);
                binding.customerManagementLayout.textVisit.setText(storeHome.getCustomerMng().getVisit());
            }

            if (HousekeeperUtils.isEmpty(storeHome.getCustomerMng().getDispatch())) {
                binding.customerManagementLayout.textDispatch.setVisibility(View.GONE);
            } else {
                binding.customerManagementLayout.textDispatch.setVisibility(View.VISIBLE);
                binding.customerManagementLayout.textDispatch.setText(storeHome.getCustomerMng().getDispatch());
            }

            // A missing or empty list hides the section without clearing serviceTools, so the old
            // items stay in the hidden grid.
            if (!ListUtils.isEmpty(this.storeHome.getServiceTools())) {
                serviceTools.clear();
                serviceTools.addAll(this.storeHome.getServiceTools());
                serviceToolAdapter.notifyDataSetChanged();
                binding.serviceToolsLayout.layoutServiceTools.setVisibility(View.VISIBLE);
            } else {
                binding.serviceToolsLayout.layoutServiceTools.setVisibility(View.GONE);
            }

            if (!ListUtils.isEmpty(this.storeHome.getAidevices())) {
                smartDevices.clear();
                // Five devices, for example, show the first three and make the "all" action
                // visible. Three devices show all three, and the action becomes INVISIBLE, which
                // keeps its space in the layout.
                if (this.storeHome.getAidevices().size() > 3){
                    smartDevices.addAll(this.storeHome.getAidevices().subList(0,3));
                    binding.smartDeviceLayout.deviceAction.setVisibility(View.VISIBLE);
                }else {
                    smartDevices.addAll(this.storeHome.getAidevices());
                    binding.smartDeviceLayout.deviceAction.setVisibility(View.INVISIBLE);
                }
                smartDeviceAdapter.notifyDataSetChanged();
                // The header visibility follows whether the result has any devices at all.
                binding.smartDeviceLayout.deviceHeader.setVisibility(View.VISIBLE);
            } else {
                binding.smartDeviceLayout.deviceHeader.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getHomeDataFailed() {
        // A failure only stops the loading indicator, and the screen keeps its previous content.
        binding.swipeControlLayout.finishLoading();
    }

    @Override
    public void getReceiveFloatingSuccess(StoreFloatBean bean) {
        if (bean == null) return;
        // Only showType 1 shows the tip and sets its text; any other value hides it. The text is
        // the tip followed directly by the count, with no separator.
        if (bean.getShowType() == 1){
            binding.floatingView.setVisibility(View.VISIBLE);
            binding.floatingView.show(true);
            binding.floatingView.setText(bean.getShowTip()+bean.getReceiveNum());
        }else {
            binding.floatingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isRegistEvent() {
        // Returning true registers this activity for events, which lets onStoreEvent receive them.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEvent(StoreEvent event) {
        // Reloads both the home data and the floating tip. refreshing is cleared, so this load
        // sends the page event even after a pull-to-refresh.
        if (StoreEvent.matchEvent(event,"EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING")){
            refreshing = false;
            requestData();
        }
    }
}
