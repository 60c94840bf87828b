/*
 * Shows a paged, searchable list of "sms_order" records in a pull-to-refresh layout with
 * load-more. Pulling, or calling setmSearchContent, requests page 1 with the refresh flag, and
 * loadMore requests the page stored in pageNum. The presenter's answer comes back to
 * onReceiveListSuc, which bumps pageNum, replaces or appends adapter rows, turns load-more off
 * after a short page and shows the container instead of the list when no rows exist.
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
import com.gallera.housekeeperstore.adapter.StoreSmsOrderAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerSmsBinding;

public class CustomerSmsFragment extends GodFragment<CustomerSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, CustomerSearchContract.CustomerSearchViewContract {
    private StoreFragmentCustomerSmsBinding binding;
    private StoreSmsOrderAdapter adapter;
    /**
     * Page to fetch next. It is reset by onRefresh and incremented only when a non-null list is
     * received.
     */
    private int pageNum = 1;
    /**
     * Current query, passed with every request, including null before any search.
     */
    private String searchContent;

    public static CustomerSmsFragment newInstance() {
        CustomerSmsFragment fragment = new CustomerSmsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View mContentView) {
        binding = DataBindingUtil.bind(mContentView);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setOnLoadMoreListener(this);
        // Enabled at first, then updated after every successful response.
        binding.swipeLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new StoreSmsOrderAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_sms;
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh) {
        binding.swipeLayout.finishLoading();
        // If either the bean or the list is null, the page, the rows and the load-more state are
        // kept and only the loading animation ends.
        if (customerOrderBean != null && customerOrderBean.getSmsOrderList() != null) {
            pageNum++;
            if (isRefresh) {
                adapter.setNewInstance(customerOrderBean.getSmsOrderList());
                // Scrolling to the top after a replace shows the first new result.
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(customerOrderBean.getSmsOrderList());
            }
            // The presenter asks for 10 per page, so fewer means no further page. Example: a
            // refresh brings 6 rows, pageNum becomes 2 and load-more is turned off.
            if (customerOrderBean.getSmsOrderList().size() < 10) {  // 如果此次加载的数据不足一页，不显示加载更多
                binding.swipeLayout.setCanLoadMore(false);
            }else {
                binding.swipeLayout.setCanLoadMore(true);
            }
            // Uses the adapter's full count, so the container only appears when the whole list is
            // empty.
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
        // Refresh always asks for page 1 and passes true, so the result replaces the rows.
        mPresenter.getListInfo("sms_order", searchContent, pageNum, true);
    }

    @Override
    public void loadMore() {
        // The request uses pageNum as last advanced by onReceiveListSuc.
        mPresenter.getListInfo("sms_order", searchContent, pageNum, false);
    }

    /**
     * Each call starts a fresh search at page 1 and needs mPresenter to be set.
     */
    public void setmSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }
}
