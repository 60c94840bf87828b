/*
 * Shows the building customer-conversion list in a ManagementCityListFragment child and keeps the
 * current search keyword and sort order for the presenter's requests. A fresh load runs on
 * initDatas, on search and on each sort change, each passing false as the last argument. Load-more
 * instead passes the `more` flag from the latest response. Each successful response re-registers
 * the load-more and sort listeners and pushes the data into the child. Tapping a row opens the
 * traffic detail screen, and the horizontal action opens the landscape view for the same building
 * endpoint.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class CustomerConversionDetailFragment extends GodFragment<CustomerConversionBuildingPresenterImpl> implements CustomerConversionBuildingContract.CustomerConversionBuildingView {
    /**
     * Read from the fragment arguments in fetchIntents and only forwarded to the horizontal view.
     */
    private String tabType;
    private ManagementCityListFragment cityListFragment;
    private String searchKeyword;
    private String currentOrderKey = "";
    /**
     * Null means no sort direction has been chosen; search resets it to null together with an
     * empty order key.
     */
    private Boolean currentOrderAsc;

    public static CustomerConversionDetailFragment newInstance(String tabType) {
        Bundle args = new Bundle();
        args.putString("tabType", tabType);
        CustomerConversionDetailFragment fragment = new CustomerConversionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        tabType = bundle.getString("tabType");
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initChildFragment();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // searchKeyword is still null here unless search ran first, and the empty key with a null
        // direction matches the state that search resets to.
        mPresenter.getCustomerConversion(searchKeyword, "",null,false);
    }

    private void initChildFragment() {
        // The child is looked up by tag, so the layout must already contain it; a missing tag
        // leaves this null and the next call throws.
        cityListFragment = (ManagementCityListFragment)getChildFragmentManager().findFragmentByTag("customerConversionTag");
        cityListFragment.setIvTitleVisible(true);
        cityListFragment.setLoadMoreText("加载更多");
        cityListFragment.setmTitle("楼盘客户转化");
        cityListFragment.setContainerParentBg(R.drawable.management_bg_translucent_light_blue);
        cityListFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String name, String code) {
                Bundle bundle = new Bundle();
                // Row taps route to the detail screen with the row's name and code, and
                // roomInfoType is always "1".
                bundle.putString("modelType", "NextPage");
                bundle.putString("roomInfoName", name);
                bundle.putString("roomInfoCode", code);
                bundle.putString("roomInfoType", "1");
                ActivityRouter.open(mContext,"appCustomer://housekeepermanagement/TrafficAnalysisDetailActivity",bundle);
            }
        });
        cityListFragment.setOnHorizontalListener(new ManagementCityListFragment.HorizontalListener() {
            @Override
            public void onHorizontal() {
                Bundle bundle = new Bundle();
                bundle.putString("url","arya/api/zo/traffic/customerConversionBuildingInfo");
                bundle.putString("subTitle","流量分析");
                bundle.putBoolean("isHorizontal",true);
                bundle.putBoolean("isToast",false);
                bundle.putString("tabType",tabType);
                ActivityRouter.open(getMvpContext(),"appCustomer://housekeepermanagement/TrafficAnalysisHorizontalActivity",bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_customer_conversion_detail;
    }

    @Override
    public CustomerConversionBuildingPresenterImpl getPresenter() {
        return new CustomerConversionBuildingPresenterImpl(this);
    }

    @Override
    public void getCustomerConversionSuccess(ManagementCityModel data) {
        if (data == null || cityListFragment == null) {
            return;
        }
        // Listeners are replaced on every response, so the load-more callback always captures the
        // latest `more` value.
        setupLoadMore(data.getMore());
        cityListFragment.setIsHide(true);
        cityListFragment.setData(data);
        cityListFragment.setIvTitleVisible(true);

        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(),null,null
                ,"arya/api/zo/traffic/customerConversionBuildingInfo"
                , "流量分析",false,true,true,
                "请输入楼盘名全称",false,true);
    }


    private void setupLoadMore(boolean canLoadMore) {
        cityListFragment.setCanLoadMore(canLoadMore);
        cityListFragment.setLoadMoreListener(new ManagementCityListFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more passes the captured `more` flag as the paging argument, with the
                // current keyword and the current sort key.
                mPresenter.getCustomerConversion(searchKeyword, currentOrderKey,currentOrderAsc,canLoadMore);
            }

        });
        cityListFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
            @Override
            public void sortList(String orderKey, boolean orderAsc) {
                // Storing the sort lets later load-more requests keep the same order, while this
                // request itself restarts with false.
                currentOrderKey = orderKey;
                currentOrderAsc = orderAsc;
                mPresenter.getCustomerConversion(searchKeyword, orderKey,orderAsc,false);
            }
        });
    }


    public void search(String keyword){
        this.searchKeyword = keyword;
        currentOrderKey = "";
        currentOrderAsc = null;
        mPresenter.getCustomerConversion(searchKeyword, "",null,false);
    }
}
