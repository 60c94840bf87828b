/*
 * Shows a paged, searchable list of "decoration_opp" records in a pull-to-refresh layout that can
 * load more. A pull gesture or setmSearchContent restarts the search at page 1, and loadMore asks
 * for the page held in pageNum. Results return through the view contract. onReceiveListSuc
 * advances pageNum, replaces or appends rows, decides whether more pages may exist and swaps the
 * list for an empty layout when nothing is shown.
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
import com.gallera.housekeeperstore.adapter.StoreDecorationOppAdapter;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerDecorateBinding;

public class CustomerDecorateFragment extends GodFragment<CustomerSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, CustomerSearchContract.CustomerSearchViewContract {
    private StoreFragmentCustomerDecorateBinding binding;
    private StoreDecorationOppAdapter adapter;
    /**
     * Page number for the next request. It starts at 1, is set back to 1 on refresh and rises by
     * one per successful non-null list.
     */
    private int pageNum = 1;
    /**
     * Search text included in every request, even when it is still null.
     */
    private String searchContent;

    public static CustomerDecorateFragment newInstance() {
        CustomerDecorateFragment fragment = new CustomerDecorateFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View mContentView) {
        binding = DataBindingUtil.bind(mContentView);
        binding.swipeDataLayout.setOnRefreshListener(this);
        binding.swipeDataLayout.setOnLoadMoreListener(this);
        // Starts enabled. The first short page switches it off.
        binding.swipeDataLayout.setCanLoadMore(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new StoreDecorationOppAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_decorate;
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void onReceiveListSuc(CustomerOrderBean customerOrderBean, boolean isRefresh) {
        binding.swipeDataLayout.finishLoading();
        // When the bean or its list is null, only the spinner is stopped. The page count and the
        // rows stay unchanged, so a later loadMore asks for the same page again.
        if (customerOrderBean != null && customerOrderBean.getDecorationOppList() != null) {
            pageNum++;
            if (isRefresh) {
                adapter.setNewInstance(customerOrderBean.getDecorationOppList());
                // After a refresh, the view jumps back to the top so the new first result is
                // visible.
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(customerOrderBean.getDecorationOppList());
            }
            // A page of fewer than 10 rows means the server has no more, because the presenter
            // always asks for 10. Example: 10 rows, then 10 more, then 3: load-more turns off
            // after the third page, and pageNum ends at 4.
            if (customerOrderBean.getDecorationOppList().size() < 10) {  // 如果此次加载的数据不足一页，不显示加载更多
                binding.swipeDataLayout.setCanLoadMore(false);
            }else {
                binding.swipeDataLayout.setCanLoadMore(true);
            }
            // This counts all rows held by the adapter. An empty appended page after earlier rows
            // still shows the list.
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
        // The true flag marks this as a refresh. onReceiveListSuc then replaces the rows and
        // scrolls to the top.
        mPresenter.getListInfo("decoration_opp", searchContent, pageNum, true);
    }

    @Override
    public void loadMore() {
        // This sends the current pageNum. The increment happens in onReceiveListSuc.
        mPresenter.getListInfo("decoration_opp", searchContent, pageNum, false);
    }

    /**
     * Every new term triggers an immediate refresh from page 1, so mPresenter must exist by then.
     */
    public void setmSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }
}
