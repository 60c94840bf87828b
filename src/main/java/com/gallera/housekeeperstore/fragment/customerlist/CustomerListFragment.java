/*
 * Shows a store's customers as a paged, pull-to-refresh list filtered by a condition panel, and
 * forwards list and reception requests to CustomerListPresenter. Filter changes, pull-down,
 * reception actions and a StoreEvent all go through loadFirstPage, which resets page to 1 and asks
 * for a replace; reaching the end calls loadMore with the current page and asks for an append.
 * getCustomerListSuccess advances page and decides from the result size whether more can load. A
 * shared one-second timer ticks the adapter to update per-item receive times.
 */
package com.gallera.housekeeperstore.fragment.customerlist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.customerlist.StoreCustomerListActivity;
import com.gallera.housekeeperstore.adapter.CustomerListAdapter;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerInfoBean;
import com.gallera.housekeeperstore.bean.customer.StoreCustomerFiltrateBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerListBinding;
import com.gallera.housekeeperstore.utils.TimerUtils;
import com.gallera.housekeeperstore.view.CustomerConditionSelectionView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerListFragment extends GodFragment<CustomerListPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener,
        TimerUtils.SecondChangeListener, CustomerListContract.View2 {
    private StoreFragmentCustomerListBinding binding;
    /**
     * page is the next page to request, 1-based; it is reset only in loadFirstPage and advanced
     * only after a successful load. pageSize also serves as the end-of-data threshold.
     */
    private int page = 1, pageSize = 20;
    private CustomerListAdapter adapter;
    /**
     * Current filter; every list request dereferences it, so it must be assigned in initViews
     * before any load.
     */
    private CustomerConditionSelectionView.ScreenCondition condition;
    /**
     * Sort order sent with every list request, taken from the arguments set in getInstance.
     */
    private int sortType;

    /**
     * Stores sortType under the key that fetchIntents reads back; create instances through here so
     * the key matches.
     */
    public static CustomerListFragment getInstance(int sortType) {
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimerUtils.getInstance().register(this);
    }

    @Override
    public void onSecondChanged() {
        // The adapter stays null until initViews runs, while ticks start as soon as onCreate
        // registers.
        if (adapter != null)
            adapter.updateReceiveTimePerItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TimerUtils.getInstance().unRegister(this);
    }

    @Override
    public void fetchIntents(Bundle savedInstance) {
        super.fetchIntents(savedInstance);
        sortType = savedInstance.getInt("sortType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_list;
    }

    @Override
    public CustomerListPresenter getPresenter() {
        return new CustomerListPresenter(this);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        binding = DataBindingUtil.bind(rootView);
        binding.swipeControlDataLayout.setOnRefreshListener(this);
        binding.swipeControlDataLayout.setOnLoadMoreListener(this);
        binding.swipeControlDataLayout.setCanLoadMore(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int unit = 0;
                if (getContext() != null)
                    unit = DensityUtils.dip2px(getContext(), 12);
                // Only the first item gets a top gap and every item a bottom gap, so neighbours
                // sit 12dp apart rather than 24dp.
                if (parent.getChildLayoutPosition(view) == 0)
                    outRect.top = unit;
                else
                    outRect.top = 0;
                outRect.bottom = unit;
            }
        });
        adapter = new CustomerListAdapter();
        adapter.setPresenter(mPresenter);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the host activity's floating element as soon as the user starts dragging;
                // skipped when hosted by any other activity.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() instanceof StoreCustomerListActivity) {
                    ((StoreCustomerListActivity) getActivity()).hideFloating();
                }
            }
        });
        // Starts from the panel's own condition object, so the first load uses its initial
        // filters.
        condition = binding.conditionSelectionView.getmScreenCondition();
        binding.conditionSelectionView.setmOnConditionChangeListener(new CustomerConditionSelectionView.OnConditionChangeListener() {
            @Override
            public void onConditionChanged(CustomerConditionSelectionView.ScreenCondition screenCondition) {
                condition = screenCondition;
                // Shows the refresh spinner itself, since this reload is not started by a pull
                // gesture; getCustomerListSuccess or getCustomerListFail later calls
                // finishLoading.
                binding.swipeControlDataLayout.setRefreshing(true);
                loadFirstPage();
            }

            @Override
            public void getCustomerNeeds(boolean isShowLoadingBar) {
                mPresenter.queryServiceRequirement(isShowLoadingBar);
            }

            @Override
            public void getCustomerStatusAndArrivalStatus(boolean isShowLoadingBar) {
                mPresenter.getCustomerStatusAndArrivalStatus();
            }
        });
        // This view is shown only when the list is empty, so the add-customer entry belongs to the
        // empty state.
        binding.textView.setOnClickListener(this::onAddCustomerClick);
    }

    private void onAddCustomerClick(View v) {
        VdsAgent.lambdaOnClick(v);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    public void initDatas() {
        super.initDatas();
        loadFirstPage();
        binding.conditionSelectionView.checkCustomerNeeds(false);
    }

    private void loadFirstPage() {
        // Resetting page lets the success callback advance it to 2, so the next loadMore asks for
        // page 2.
        page = 1;
        // true marks a replace: the presenter hands it back as isRefresh, and it is also passed as
        // the request's loading flag.
        mPresenter.getCustomerList(page, pageSize, condition.getCustomerStatus(), condition.getArrivalStatus(),
                condition.getCustomerSource(), condition.getOrderStatus(), condition.getStartTime(), condition.getEndTime(), condition.getCustomerNeedStr(), sortType, true);
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
        // Posted only here, not from onStoreEvent, so a reload triggered by
        // EVENT_REFRESH_CUSTOMER_LIST_PAGE does not post the floating refresh event.
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"));
    }

    public void hideScreenConditionPage() {
        binding.conditionSelectionView.setmCurrentSelected(0);
    }

    @Override
    public void loadMore() {
        // Requests the current page without resetting it; after two successful loads page is 3, so
        // this fetches rows 41 to 60 and appends them.
        mPresenter.getCustomerList(page, pageSize, condition.getCustomerStatus(), condition.getArrivalStatus(),
                condition.getCustomerSource(), condition.getOrderStatus(), condition.getStartTime(), condition.getEndTime(), condition.getCustomerNeedStr(), sortType, false);
    }

    @Override
    public void getCustomerListSuccess(List<CustomerInfoBean> data, boolean isShowLoadingBar) {
        // Advanced first and only on success, so a failed loadMore asks for the same page again.
        page++;
        binding.swipeControlDataLayout.finishLoading();
        if (isShowLoadingBar) {
            adapter.newData(data);
            binding.recyclerView.scrollToPosition(0);
        } else {
            adapter.appendData(data);
        }
        if (data != null) {
            // A short page means the end: with pageSize 20, receiving 13 rows disables load-more
            // while exactly 20 keeps it on; a null list leaves the setting unchanged.
            if (data.size() < pageSize) {
                binding.swipeControlDataLayout.setCanLoadMore(false);
            } else {
                binding.swipeControlDataLayout.setCanLoadMore(true);
            }
        }
        // Empty-state views follow the adapter's total count, so an empty appended page keeps the
        // existing rows visible.
        if (adapter.getItemCount() > 0) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCustomerListFail() {
        binding.swipeControlDataLayout.finishLoading();
    }

    @Override
    public void queryServiceRequirementSuccess(List<StoreRequirementButton> data) {
        binding.conditionSelectionView.setStoreRequirements(data);
        binding.conditionSelectionView.resetCustomerNeeds();
    }

    @Override
    public void onReceiveCustomerStatusAndArrivalStatusSuc(StoreCustomerFiltrateBean storeCustomerFiltrateBean) {
        binding.conditionSelectionView.setmStoreCustomerFiltrateBean(storeCustomerFiltrateBean);
        binding.conditionSelectionView.resetArrivalStatus();
        binding.conditionSelectionView.resetCustomerStatus();
    }

    @Override
    public void beginReceiveSuccess() {
        // Each reception action ends with a full reload from page 1 plus the floating refresh
        // event, so the changed customer's state is shown.
        onRefresh();
    }

    @Override
    public void endReceiveSuccess() {
        onRefresh();
    }

    @Override
    public void visitReceiveSuccess() {
        onRefresh();
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEvent(StoreEvent storeEvent) {
        // Reloads from page 1 only for this event name; other StoreEvents are ignored. Delivered
        // on the main thread because it touches views.
        if (StoreEvent.matchEvent(storeEvent, "EVENT_REFRESH_CUSTOMER_LIST_PAGE")) {
            loadFirstPage();
        }
    }
}
