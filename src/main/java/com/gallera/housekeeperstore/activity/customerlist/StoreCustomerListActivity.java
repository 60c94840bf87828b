/*
 * Shows a store's customers under three tabs (all customers, today's follow-ups, today's bookings)
 * plus a floating badge for customers waiting to be received. initViews logs an analytics event,
 * wires the header and tab clicks to onClick, and opens tab 0. selectTab restyles the tab headers
 * and calls showTabFragment, which hides every created list fragment, adds the chosen one the
 * first time, and posts two refresh events. The badge is loaded once in initDatas and again
 * whenever the floating refresh event arrives, including the one this activity posts on each tab
 * switch. The presenter reports back through getReceiveFloatingSuccess.
 */
package com.gallera.housekeeperstore.activity.customerlist;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreCustomerListBinding;
import com.gallera.housekeeperstore.fragment.customerlist.CustomerListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreCustomerListActivity extends GodActivity<StoreCustomerListPresenter> implements View.OnClickListener, StoreCustomerListContract.View2{
    /**
     * Assigned in getViewDataBinding, and every other method reads views through it, so it must be
     * set before initViews runs.
     */
    private StoreActivityStoreCustomerListBinding binding;
    /**
     * One list fragment per tab, for types 0, 1 and 2. Each stays null until its tab is first
     * opened and is then reused by hiding and showing.
     */
    private CustomerListFragment allFragment;
    private CustomerListFragment todayFragment;
    private CustomerListFragment orderFragment;
    /**
     * Index of the tab now shown. -1 means none yet, so the first selectTab(0) is not skipped by
     * the same-tab guard.
     */
    private int currentTab = -1;


    @Override
    public StoreCustomerListPresenter getPresenter() {
        return new StoreCustomerListPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
    }

    @Override
    public StoreActivityStoreCustomerListBinding getViewDataBinding() {
        // Inflates the layout as the content view and keeps the binding for later view access.
        binding = DataBindingUtil.setContentView(this,R.layout.store_activity_store_customer_list);
        return binding;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Tags the page-view analytics event with the keeper's account. A JSON failure only prints
        // the stack trace, and setup continues.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keeperId",UserPreferences.getUser_account());
            TrackManager.trackEvent("StoreCustomerlist",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.imageViewTwo.setOnClickListener(this);
        binding.imageViewThree.setOnClickListener(this);
        binding.imageViewOne.setOnClickListener(this);
        binding.relativeLayoutOne.setOnClickListener(this);
        binding.relativeLayoutThree.setOnClickListener(this);
        binding.relativeLayoutTwo.setOnClickListener(this);
        // Opens the all-customers tab, which also adds its fragment and fires the first pair of
        // refresh events.
        selectTab(0);
    }

    @Override
    public void initDatas() {
        // Requests the floating badge once at startup; later reloads come from onStoreEvent.
        loadReceiveFloating();
    }

    private void loadReceiveFloating() {
        mPresenter.getReceiveFloating();
    }


    @Override
    public void onClick(View v) {
        // Header ids map to tabs as relative_layout_one to 0, relative_layout_three to 1 and
        // relative_layout_two to 2, and each click logs its own analytics event. The final
        // tracking call after the switch runs for every click, including unmatched ids.
        switch (v.getId()){
            case R.id.image_two:   //返回
                onBackPressed();
                break;
            case R.id.image_three:  //搜索
                TrackManager.trackEvent("StoreCustomerlistSearch");
                openSearch();
                break;
            case R.id.image_one:  //添加顾客
                TrackManager.trackEvent("StoreCustomerlistAddCustomer");
                openAddCustomer();
                break;
            case R.id.relative_layout_one:   //所有顾客Tab
                TrackManager.trackEvent("StoreCustomerlistAll");
                selectTab(0);
                break;
            case R.id.relative_layout_three: //今日跟进顾客Tab
                TrackManager.trackEvent("StoreCustomerlistToday");
                selectTab(1);
                break;
            case R.id.relative_layout_two:   //今日预约
                TrackManager.trackEvent("StoreCustomerlistReserve");
                selectTab(2);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openSearch() {
        // The search and add-customer screens are opened through router URIs rather than explicit
        // intents.
        ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreCustomerSearchActivity");
    }

    private void openAddCustomer() {
        ActivityRouter.open(mContext,"zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity");
    }

    private void selectTab(int type){
        // Re-tapping the current tab returns here, so no fragment transaction or refresh event is
        // repeated.
        if(type == currentTab){
            return;
        }
        this.currentTab = type;
        //设置默认值
        binding.textViewOne.setTextColor(ContextCompat.getColor(mContext, R.color.gray_one));
        binding.textViewFour.setTextColor(ContextCompat.getColor(mContext, R.color.gray_one));
        binding.textViewTwo.setTextColor(ContextCompat.getColor(mContext, R.color.gray_one));

        binding.viewOne.setVisibility(View.INVISIBLE);
        binding.viewThree.setVisibility(View.INVISIBLE);
        binding.viewTwo.setVisibility(View.INVISIBLE);
        //更新选中的Tab
        // ID 0：所有顾客 1：今日跟进 2：今日预约
        if(currentTab == 0){
            binding.textViewOne.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
            binding.viewOne.setVisibility(View.VISIBLE);
        }
        if(currentTab == 1){
            binding.textViewFour.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
            binding.viewThree.setVisibility(View.VISIBLE);
        }
        if(currentTab == 2){
            binding.textViewTwo.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
            binding.viewTwo.setVisibility(View.VISIBLE);
        }
        showTabFragment();
    }

    private void showTabFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //隐藏allFragment
        if(allFragment != null){
            allFragment.hideScreenConditionPage();
            transaction.hide(allFragment);
        }
        //隐藏todayFragment
        if(todayFragment != null){
            todayFragment.hideScreenConditionPage();
            transaction.hide(todayFragment);
        }
        //隐藏orderFragment
        if(orderFragment != null){
            orderFragment.hideScreenConditionPage();
            transaction.hide(orderFragment);
        }

        if(currentTab == 0){
            if(allFragment == null){
                allFragment = CustomerListFragment.getInstance(0);
                String tabTag = "type_all";

                // Any fragment already registered under this tag is removed in its own transaction
                // before the new instance is added, so only one fragment holds each tag in the
                // container.
                removeFragmentByTag(tabTag);
                transaction.add(R.id.fl_content,allFragment,tabTag);
            }
            transaction.show(allFragment);
        }

        //切换成今日跟进Tab
        if(currentTab == 1){
            if(todayFragment == null){
                todayFragment = CustomerListFragment.getInstance(1);
                String tabTag = "type_today";

                removeFragmentByTag(tabTag);
                transaction.add(R.id.fl_content,todayFragment,tabTag);
            }
            transaction.show(todayFragment);
        }



        //切换成今日预约Tab
        if(currentTab == 2){
            if(orderFragment == null){
                orderFragment = CustomerListFragment.getInstance(2);
                String tabTag = "type_order";

                removeFragmentByTag(tabTag);
                transaction.add(R.id.fl_content,orderFragment,tabTag);
            }
            transaction.show(orderFragment);
        }


        // Allowing state loss means a switch made after the activity state is saved is still
        // committed rather than throwing.
        transaction.commitAllowingStateLoss();

        // Both events are posted after every tab switch. The floating refresh event comes back to
        // onStoreEvent in this class and reloads the badge.
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"));
    }

    private void removeFragmentByTag(String tag){
        // An empty or null tag is ignored because there is nothing to look up.
        if(TextUtils.isEmpty(tag)){
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment oldFragment = fm.findFragmentByTag(tag);
        if(oldFragment != null){
            fm.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_store_customer_list;
    }

    @Override
    public void getReceiveFloatingSuccess(StoreFloatBean bean) {
        // A null response leaves the badge as it was.
        if(bean == null){
            return;
        }
        // Only showType 1 displays the badge. Its text is the tip with the receive count appended
        // directly, so a tip of "Pending " and a count of 3 gives "Pending 3". Any other type
        // hides the badge.
        if(bean.getShowType() == 1){
            binding.floatingView.setVisibility(View.VISIBLE);
            binding.floatingView.show(true);
            binding.floatingView.setText(bean.getShowTip()+bean.getReceiveNum());

        }else{
            binding.floatingView.setVisibility(View.GONE);
        }
    }

    public void hideFloating() {
        // Collapses the badge only if it is currently shown. Its visibility stays as
        // getReceiveFloatingSuccess set it.
        if(binding.floatingView.getIsShow()) {
            binding.floatingView.show(false);
        }
    }

    //========================EventBus==========================

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Delivered on the main thread, so it can touch views and call the presenter directly. Only
     * the floating refresh event is handled here, and other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEvent(StoreEvent event){
        if(StoreEvent.matchEvent(event,"EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING")){
            loadReceiveFloating();
        }
    }
}
