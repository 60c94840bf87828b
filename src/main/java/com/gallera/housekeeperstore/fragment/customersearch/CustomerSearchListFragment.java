/*
 * Shows the paged, searchable customer list ("customer" type) with pull-to-refresh and load-more.
 * setSearchContent stores a term and refreshes from page 1. loadMore requests the page held in
 * pageNum. CustomerSearchPresenter answers through onReceiveListSuc or onReceiveListFail, which
 * advance the page count, fill CustomerListAdapter, enable or disable load-more and toggle the
 * empty layout. Items are spaced by an item decoration set up in initViews.
 */
package com.gallera.housekeeperstore.fragment.customersearch;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.CustomerListAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerSearchListBinding;

/**
 * 客户搜索列表
 */
public class CustomerSearchListFragment extends GodFragment<CustomerSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, CustomerSearchContract.CustomerSearchViewContract {

    private StoreFragmentCustomerSearchListBinding binding;
    private CustomerListAdapter adapter;
    /**
     * Next page to ask for. It resets to 1 on refresh and grows by one after each successful
     * non-null list.
     */
    private int pageNum = 1;
    /**
     * Query text sent with every page request. It is null until setSearchContent runs.
     */
    private String searchContent;

    public static CustomerSearchListFragment newInstance() {
        CustomerSearchListFragment fragment = new CustomerSearchListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Setting a term restarts paging from page 1 and replaces the rows. It relies on mPresenter
     * being non-null at that point.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }

    @Override
    public void initViews(View contentView) {
        binding = DataBindingUtil.bind(contentView);
        binding.swipeControlDataLayout.setOnRefreshListener(this);
        binding.swipeControlDataLayout.setOnLoadMoreListener(this);
        // Load-more is on from the start and is switched off once a page returns fewer than 10
        // rows.
        binding.swipeControlDataLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Gives the first item a 12dp top gap and every item a 12dp bottom gap. Only bottoms add
        // space between rows, so neighbouring items are 12dp apart, not 24.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int dp;
                // Without an attached context, no pixel size can be derived, so all offsets fall
                // back to 0.
                if (getContext() != null) {
                    dp = DensityUtils.dip2px(getContext(), 12);
                } else {
                    dp = 0;
                }
                // The top is set explicitly for other rows, which clears any value outRect already
                // carried.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = dp;
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = dp;
            }
        });
        adapter = new CustomerListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_search_list;
    }

    @Override
    public void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh) {
        binding.swipeControlDataLayout.finishLoading();
        // A null bean or null list only stops the loading indicator, leaving pageNum and the rows
        // untouched.
        if (customerOrderBean != null && customerOrderBean.getCustomerList() != null) {
            pageNum++;
            if (isRefresh) {
                // A refresh replaces the rows and scrolls to the top; a load-more appends below
                // the existing rows.
                adapter.newData(customerOrderBean.getCustomerList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.appendData(customerOrderBean.getCustomerList());
            }
            // The threshold equals the presenter's pageSize. Example: pages of 10 and 10 keep
            // load-more on, and a page of 7 turns it off with 27 rows shown.
            if (customerOrderBean.getCustomerList().size() < 10) {  // 如果此次加载的数据不足一页，不显示加载更多
                binding.swipeControlDataLayout.setCanLoadMore(false);
            } else {
                binding.swipeControlDataLayout.setCanLoadMore(true);
            }
            // The adapter's total is tested, not this page's size. An empty later page keeps the
            // list visible.
            if (adapter.getItemCount() > 0) {
                binding.linearLayout.setVisibility(View.GONE);
                binding.swipeControlDataLayout.setVisibility(View.VISIBLE);
            } else {  // 如果没有数据,则显示空数据布局
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.swipeControlDataLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onReceiveListFail() {
        binding.swipeControlDataLayout.finishLoading();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // The true flag travels back in onReceiveListSuc as isRefresh.
        mPresenter.getListInfo("customer", searchContent, pageNum, true);
    }

    @Override
    public void loadMore() {
        // pageNum is left as it is here; it advances only on a successful response.
        mPresenter.getListInfo("customer", searchContent, pageNum, false);
    }
}
