/*
 * Shows a paged, searchable list of "rent_user" records with pull-to-refresh and load-more.
 * setmSearchContent and pull gestures reset to page 1, and loadMore sends the page held in
 * pageNum. On success, onReceiveListSuc advances the page, replaces rows on refresh or appends
 * them otherwise, disables load-more after a page of fewer than 10 rows and swaps in the container
 * view when the adapter is empty.
 */
package com.gallera.housekeeperstore.fragment.customersearch;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.StoreRentUserAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerSourceBinding;

public class CustomerSourceFragment extends GodFragment<CustomerSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, CustomerSearchContract.CustomerSearchViewContract {
    private StoreFragmentCustomerSourceBinding binding;
    private StoreRentUserAdapter adapter;
    /**
     * Next page number. It starts at 1, is reset by onRefresh and is bumped after each successful
     * non-null list.
     */
    private int pageNum = 1;
    /**
     * Search text attached to every request. It may still be null.
     */
    private String searchContent;

    public static CustomerSourceFragment newInstance() {
        CustomerSourceFragment fragment = new CustomerSourceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View mContentView) {
        binding = DataBindingUtil.bind(mContentView);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setOnLoadMoreListener(this);
        // Load-more starts on and is recomputed after each received page.
        binding.swipeLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new StoreRentUserAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_source;
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh) {
        binding.swipeLayout.finishLoading();
        // A null result or list skips all state changes except stopping the loading indicator.
        if (customerOrderBean != null && customerOrderBean.getRentUserList() != null) {
            pageNum++;
            if (isRefresh) {
                // On refresh the adapter's rows are replaced and the list returns to its top.
                adapter.setNewInstance(customerOrderBean.getRentUserList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(customerOrderBean.getRentUserList());
            }
            // The server is asked for pages of 10. Example: 10 rows give pageNum 2 with load-more
            // on, then 0 rows give pageNum 3 with load-more off and 10 rows still shown.
            if (customerOrderBean.getRentUserList().size() < 10) {  // 如果此次加载的数据不足一页，不显示加载更多
                binding.swipeLayout.setCanLoadMore(false);
            }else {
                binding.swipeLayout.setCanLoadMore(true);
            }
            // The whole adapter count decides between the list and the container view.
            if (adapter.getItemCount() > 0) {
                binding.container.setVisibility(View.GONE);
                binding.swipeLayout.setVisibility(View.VISIBLE);
            } else {  // 如果没有数据,则显示空数据布局
                binding.container.setVisibility(View.VISIBLE);
                binding.swipeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceiveListFail() {
        binding.swipeLayout.finishLoading();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Page 1 with the refresh flag makes the response replace the rows.
        mPresenter.getListInfo("rent_user", searchContent, pageNum, true);
    }

    @Override
    public void loadMore() {
        // This sends the stored pageNum, which only moves forward on success.
        mPresenter.getListInfo("rent_user", searchContent, pageNum, false);
    }

    /**
     * Setting a term refreshes at once, so mPresenter must already be non-null.
     */
    public void setmSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }
}
