/*
 * Shows a paged, searchable list of "bus_opp" records inside a pull-to-refresh layout that can
 * also load more. A new search term from setmSearchContent, or a pull gesture, starts again at
 * page 1. Reaching the bottom calls loadMore with the stored next page. The presenter answers
 * through onReceiveListSuc or onReceiveListFail. On success pageNum advances, rows are replaced or
 * appended, load-more is switched on or off, and the empty layout is toggled.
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
import com.gallera.housekeeperstore.adapter.StoreBusoppAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerBusoppBinding;

public class CustomerBusoppFragment extends GodFragment<CustomerSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, CustomerSearchContract.CustomerSearchViewContract {
    private StoreFragmentCustomerBusoppBinding binding;
    private StoreBusoppAdapter adapter;
    /**
     * Next page to request. onRefresh resets it to 1, and each successful response with a non-null
     * list raises it by one, so after the first page arrives it holds 2.
     */
    private int pageNum = 1;
    /**
     * Query sent with every request. It stays null until setmSearchContent is called and is passed
     * on unchanged.
     */
    private String searchContent;

    public static CustomerBusoppFragment newInstance() {
        CustomerBusoppFragment fragment = new CustomerBusoppFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Storing the term and then refreshing makes each new search start at page 1 and replace the
     * list. This relies on mPresenter already being non-null.
     */
    public void setmSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }

    @Override
    public void initViews(View mContentView) {
        binding = DataBindingUtil.bind(mContentView);
        binding.swipeDataLayout.setOnRefreshListener(this);
        binding.swipeDataLayout.setOnLoadMoreListener(this);
        // Load-more stays enabled until a response brings back a short page.
        binding.swipeDataLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new StoreBusoppAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_busopp;
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh) {
        binding.swipeDataLayout.finishLoading();
        // A null bean or a null list leaves pageNum, the rows and the load-more state as they
        // were. Only the loading indicator above is stopped.
        if (customerOrderBean != null && customerOrderBean.getBusOppList() != null) {
            pageNum++;
            if (isRefresh) {
                adapter.setNewInstance(customerOrderBean.getBusOppList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(customerOrderBean.getBusOppList());
            }
            // The 10 matches the pageSize the presenter sends. Example: a refresh returns 10 rows,
            // pageNum becomes 2 and load-more stays on. The next page returns 4 rows, so the total
            // is 14, pageNum is 3 and load-more turns off.
            if (customerOrderBean.getBusOppList().size() < 10) {  // 如果此次加载的数据不足一页，不显示加载更多
                binding.swipeDataLayout.setCanLoadMore(false);
            }else {
                binding.swipeDataLayout.setCanLoadMore(true);
            }
            // This is checked after the add, so the empty layout follows the whole list, not only
            // this page.
            if (adapter.getItemCount() > 0) {
                binding.linearLayout.setVisibility(View.GONE);
                binding.swipeDataLayout.setVisibility(View.VISIBLE);
            } else {  // 如果没有数据,则显示空数据布局
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.swipeDataLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceiveListFail() {
        binding.swipeDataLayout.finishLoading();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // The true flag comes back in onReceiveListSuc and makes the adapter replace its rows
        // instead of appending.
        mPresenter.getListInfo("bus_opp", searchContent, pageNum, true);
    }

    @Override
    public void loadMore() {
        // pageNum is not changed here; it only advances when a successful response arrives.
        mPresenter.getListInfo("bus_opp", searchContent, pageNum, false);
    }
}
