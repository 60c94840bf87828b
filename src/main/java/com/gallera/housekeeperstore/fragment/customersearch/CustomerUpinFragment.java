/*
 * Shows a paged, searchable list of "upin_order" records in a pull-to-refresh layout that can load
 * more. A pull or setmSearchContent fetches page 1 as a refresh, and loadMore fetches the page
 * held in pageNum. CustomerSearchPresenter reports back to onReceiveListSuc, which moves pageNum
 * on, replaces or appends rows, turns load-more off when a page is short and shows the container
 * when the adapter holds no rows.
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
import com.gallera.housekeeperstore.adapter.StoreUpinOrderAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerUpinBinding;

public class CustomerUpinFragment extends GodFragment<CustomerSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, CustomerSearchContract.CustomerSearchViewContract {
    private StoreFragmentCustomerUpinBinding binding;
    private StoreUpinOrderAdapter adapter;
    /**
     * Page requested next. It is set to 1 by onRefresh and raised after each successful non-null
     * list.
     */
    private int pageNum = 1;
    /**
     * Query string passed on with every request, unchanged and possibly null.
     */
    private String searchContent;

    public static CustomerUpinFragment newInstance() {
        CustomerUpinFragment fragment = new CustomerUpinFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View mContentView) {
        binding = DataBindingUtil.bind(mContentView);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setOnLoadMoreListener(this);
        // On until a page of fewer than 10 rows arrives.
        binding.swipeLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new StoreUpinOrderAdapter();
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_upin;
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh) {
        binding.swipeLayout.finishLoading();
        // When the bean or the list is null, the rows and the page counter are kept, and only
        // loading stops.
        if (customerOrderBean != null && customerOrderBean.getUpinOrderList() != null) {
            pageNum++;
            if (isRefresh) {
                // A refresh swaps in the new rows and scrolls to the first one.
                adapter.setNewInstance(customerOrderBean.getUpinOrderList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(customerOrderBean.getUpinOrderList());
            }
            // A page shorter than the presenter's pageSize of 10 ends paging. Example: pages of
            // 10, 10 and 9 leave 29 rows, pageNum 4 and load-more off.
            if (customerOrderBean.getUpinOrderList().size() < 10) {  // 如果此次加载的数据不足一页，不显示加载更多
                binding.swipeLayout.setCanLoadMore(false);
            }else {
                binding.swipeLayout.setCanLoadMore(true);
            }
            // This decides on the total held rows, not on this page's count.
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
        // The refresh flag tells onReceiveListSuc to replace rather than append.
        mPresenter.getListInfo("upin_order", searchContent, pageNum, true);
    }

    @Override
    public void loadMore() {
        // This uses pageNum as advanced by the last successful response.
        mPresenter.getListInfo("upin_order", searchContent, pageNum, false);
    }

    /**
     * A new term refreshes immediately from page 1, so mPresenter must already be set.
     */
    public void setmSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }
}
