/*
 * Shows one paginated list of payment-reminder orders and keeps the query filters that are sent
 * with each page request. The creating code picks the list through fragmentType, initDatas turns
 * it into a dataSource and asks for page 1, and the presenter later calls
 * refreshCollectionOrderList with the result. pageNum is shared between the request and the
 * response sides: it names the page to request next and advances only once a response arrives. The
 * filter setters and pull-to-refresh reset it to 1, while load-more reuses its current value.
 */
package com.gallera.workorder.collection_order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.workorder.R;
import com.gallera.workorder.adpter.CollectionOrderAdapter;
import com.gallera.workorder.bean.RemindPayOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 催缴账单列表
 */
public class CollectionListFragment extends GodFragment<CollectionListContract.CollectionListPresenter> implements CollectionListContract.CollectionListView {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CollectionOrderAdapter adapter;
    private View footerView;
    /**
     * Default kept when fragmentType is outside 0 to 2; the filter setters overwrite it with
     * whatever the caller passes.
     */
    private Integer dataSource = 4;//查询条件（数据来源）
    private Integer divideStatus;//查询条件（分派状态）
    /**
     * Sent as divideStatus only when divideStatus is null; the presenter makes that choice.
     */
    private Integer divideStatusFallback;//查询条件（分派状态，divideStatus为空时使用）
    private Integer overDate;//查询条件（逾期天数）
    /**
     * amountFlag and the amountStart/amountEnd pair are alternatives: each filter setter clears
     * the other kind, and requestCollectionOrderList picks the request form by whether either end
     * of the range is set.
     */
    private Integer amountFlag;//查询条件（金额范围flag）
    private Integer amountStart;//查询条件（金额范围start）
    private Integer amountEnd;//查询条件（金额范围end）
    /**
     * 1-based page to request next; the presenter sends it as pageNum with a page size of 10.
     */
    private int pageNum = 1;
    private int fragmentType;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_collection_list;
    }

    @Override
    public CollectionListContract.CollectionListPresenter getPresenter() {
        return new CollectionListPresenterImpl(this);
    }

    /**
     * The type travels in the arguments Bundle under "fragmentType" and is read back in initDatas,
     * so it survives the fragment being recreated.
     */
    public static CollectionListFragment newInstance(int fragmentType) {
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        CollectionListFragment fragment = new CollectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Mapping: 0 → 4, 1 → 8, 2 → 50; any other type keeps the field's default of 4.
        fragmentType = getArguments().getInt("fragmentType");
        if (fragmentType == 0) {
            dataSource = 4;
        } else if (fragmentType == 1) {
            dataSource = 8;
        } else if (fragmentType == 2) {
            dataSource = 50;
        }
        requestCollectionOrderList();
    }

    /**
     * 请求列表数据
     */
    private void requestCollectionOrderList() {
        if (mPresenter != null) {
            // With neither end of the range set, the flag form is used even when amountFlag is
            // null, so an unfiltered first load still goes through the flag form.
            if (amountStart != null || amountEnd != null) {
                mPresenter.getCollectionOrderList(pageNum, dataSource, divideStatus, divideStatusFallback, overDate, amountStart, amountEnd);
            } else {
                mPresenter.getCollectionOrderList(pageNum, dataSource, divideStatus, divideStatusFallback, overDate, amountFlag);
            }
        }
    }

    /**
     * 设置筛选参数的点击
     *
     * @param dataSource            数据来源
     * @param divideStatus          派发状态
     * @param divideStatusFallback
     * @param overdueDate           逾期天数
     * @param flag                  金额范围
     */
    public void setFilterData(Integer dataSource, Integer divideStatus, Integer divideStatusFallback, Integer overdueDate, Integer flag) {
        this.dataSource = dataSource;
        this.divideStatus = divideStatus;
        this.divideStatusFallback = divideStatusFallback;
        this.overDate = overdueDate;
        this.amountFlag = flag;
        // Clearing the range makes requestCollectionOrderList choose the amountFlag form.
        amountStart = null;
        amountEnd = null;
        pageNum = 1;
        requestCollectionOrderList();
    }

    /**
     * 设置参数点击拖动
     *
     * @param dataSource            数据来源
     * @param divideStatus          派发状态
     * @param divideStatusFallback
     * @param overDate              逾期天数
     * @param amountStart           金额起始
     * @param amountEnd             金额终点
     */
    public void setFilterDataWithSlide(Integer dataSource, Integer divideStatus, Integer divideStatusFallback, Integer overDate, Integer amountStart, Integer amountEnd) {
        this.dataSource = dataSource;
        this.divideStatus = divideStatus;
        this.divideStatusFallback = divideStatusFallback;
        this.overDate = overDate;
        this.amountStart = amountStart;
        this.amountEnd = amountEnd;
        amountFlag = null;
        pageNum = 1;

        // Goes straight to the range form of the request, even when both ends are null.
        mPresenter.getCollectionOrderList(pageNum, this.dataSource, this.divideStatus, this.divideStatusFallback, this.overDate, this.amountStart, this.amountEnd);
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        setupViews(rootView);
    }

    private void setupViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recy_collection_list);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollectionOrderAdapter(mContext, fragmentType);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //设置下拉刷新的 Header
        ZoRefreshHeaderView headerView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        headerView.setBackgroundColor(Color.WHITE);
        headerView.setRefreshTextVisible(true);
        headerView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13f));
        headerView.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.refresh_header_text));
        refreshLayout.setRefreshHeader(headerView);
        // Pull-to-refresh restarts at page 1; the items are replaced only when the response
        // arrives.
        refreshLayout.setOnRefreshListener(layout -> reloadFirstPage(layout));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for pageNum as it stands, which after a non-empty page already
                // points at the next page.
                requestCollectionOrderList();
            }
        });

        // Inflated once with no parent and reused; refreshCollectionOrderList adds it only when
        // the adapter has no footer yet.
        footerView = View.inflate(getContext(), R.layout.item_collection_order_list_footer, null);
    }

    private void reloadFirstPage(RefreshLayout layout) {
        pageNum = 1;
        requestCollectionOrderList();
    }

    /**
     * 展示催缴列表数据
     *
     * @param orderBeans
     */
    @Override
    public void refreshCollectionOrderList(List<RemindPayOrderBean> orderBeans) {
        // Both spinners are stopped, whichever gesture started the request.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // Items are flagged to show their pay number only for dataSource 8.
        if (dataSource == 8 && orderBeans != null) {
            for (int i = 0; i < orderBeans.size(); i++) {
                orderBeans.get(i).showPayNum = true;
            }
        }
        // Read before any footer change, so the branches below act on the footer state left by the
        // previous page.
        boolean hasFooterLayout = adapter.hasFooterLayout();
        if (pageNum == 1) {
            if (hasFooterLayout) {
                adapter.removeAllFooterView();
            }
            // Empty first page: the items are cleared, the empty layout is shown, and pageNum
            // stays 1, so a later load-more asks for page 1 again.
            if (orderBeans == null || orderBeans.size() == 0) {
                adapter.setNewInstance(orderBeans);
                adapter.setEmptyView(R.layout.layout_common_list_nodata2);
            } else {
                adapter.setNewInstance(orderBeans);
                // After a non-empty first page, pageNum becomes 2, which is the page the next
                // load-more asks for.
                pageNum++;
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // Later pages advance pageNum before the items are appended.
            pageNum++;
            adapter.addData(orderBeans);
            // Example: page 2 returns 4 items, so pageNum becomes 3, the footer is added and
            // load-more is turned off because fewer than the page size of 10 arrived; a page of 10
            // items keeps load-more on and removes the footer.
            if (orderBeans != null && orderBeans.size() < 10) {
                if (!hasFooterLayout) {
                    adapter.addFooterView(footerView);
                }
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
            } else if (orderBeans != null && orderBeans.size() >= 10) {
                if (hasFooterLayout) {
                    adapter.removeAllFooterView();
                }
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }
}
