/*
 * Shows the pending house-audit list for one media type, above a horizontal row of seven filter
 * chips that carry per-type counts. The type code arrives in the fragment arguments, is kept in
 * listType and is sent with every load to the WaitingAuditPresenter. The presenter answers through
 * notifyData and setCanLoadMore, and notifyStatusCount fills in the chip counts. Pull-to-refresh
 * reloads the first page and asks the host HouseAuditListActivity to refresh its tabs, while
 * load-more asks for the following page. The chips are indexed by the same type codes, so tapping
 * a chip switches listType and reloads from the first page.
 */
package com.gallera.housingaudit.audit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.HouseAuditListActivity;
import com.gallera.housingaudit.audit.adapter.WaitingAuditAdapter;
import com.gallera.housingaudit.audit.adapter.WaitingAuditFilterAdapter;
import com.gallera.housingaudit.audit.bean.WaitingAuditModel;
import com.gallera.housingaudit.evaluate.bean.WaitingAuditFilterBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待房审
 */
public class HouseWaitingAuditFragment extends BaseFragment implements WaitingAuditContract.View2 {

    private RecyclerView auditRecyclerView;
    private WaitingAuditAdapter auditAdapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private RecyclerView filterRecyclerView;
    private WaitingAuditFilterAdapter filterAdapter;
    //列表类型 0：全部、1：图片、2：视频/房评、3：VR、4：户型图、5：曼舍房评 6：全景视频
    private int listType = 0;

    /**
     * Seven filter chips rebuilt by notifyStatusCount; the index of each chip equals its listType
     * code, so filterBeans.get(listType) is the chip shown as selected.
     */
    private List<WaitingAuditFilterBean> filterBeans = new ArrayList<>();

    @Override
    protected com.gallera.commonlib.base.BasePresenter2 createPresenter() {
        // Delegates to newPresenter so the presenter type is chosen in one protected, overridable
        // place; here it is a WaitingAuditPresenter bound to this view.
        return newPresenter();
    }

    /**
     * Stores the type code under "listType"; initData reads it back, and a fragment built without
     * arguments keeps the default 0 (all).
     */
    public static HouseWaitingAuditFragment newInstance(int listType) {
        HouseWaitingAuditFragment fragment = new HouseWaitingAuditFragment();
        Bundle args = new Bundle();
        args.putInt("listType", listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_waiting_audit;
    }

    protected WaitingAuditContract.Presenter newPresenter() {
        return new WaitingAuditPresenter(this);
    }

    /**
     * Replaces the presenter made by createPresenter; loads and filter clicks cast mPresenter to
     * WaitingAuditContract.Presenter, so the value must implement it.
     */
    public void setPresenter(WaitingAuditContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void initData() {
        // Arguments are read before fillData because the first load sends listType to the
        // presenter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("listType");
        }
        // Views must be bound before the first load, since notifyData writes to auditRecyclerView,
        // refreshLayout and emptyView.
        bindViews();
        fillData();
    }

    public void fillData() {
        // Without a presenter nothing is requested and the list stays as the layout inflated it.
        if (mPresenter == null) {
            return;
        }
        ((WaitingAuditContract.Presenter) mPresenter).initWaitingAuditData(true, listType);
    }

    @Override
    public boolean isActive() {
        // Attached-state check exposed through the view contract: true only while this fragment is
        // added to an activity.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void bindViews() {
        auditRecyclerView = mRootView.findViewById(R.id.rv_audit_content);
        refreshLayout = mRootView.findViewById(R.id.refresh_layout);
        filterRecyclerView = mRootView.findViewById(R.id.rv_filter);
        emptyView = mRootView.findViewById(R.id.v_empty);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until setCanLoadMore enables it.
        refreshLayout.setEnableLoadMore(false);
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        zoRefreshHeaderView.setBackgroundColor(Color.WHITE);
        zoRefreshHeaderView.setRefreshTextVisible(true);
        zoRefreshHeaderView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13.0f));
        zoRefreshHeaderView.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.zo_color_666870));
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed at once rather than when the reply arrives; the first page (true)
        // of the current type is then requested.
        this.refreshLayout.finishRefresh();
        ((WaitingAuditContract.Presenter) mPresenter).initWaitingAuditData(true, listType);
        // Assumes the host activity is a HouseAuditListActivity; its tab data is refreshed along
        // with this list.
        HouseAuditListActivity houseAuditListActivity = (HouseAuditListActivity) getActivity();
        if (houseAuditListActivity != null) {
            houseAuditListActivity.notifyTabData();
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the following page of the current type by passing false instead of true.
        this.refreshLayout.finishRefresh();
        ((WaitingAuditContract.Presenter) mPresenter).initWaitingAuditData(false, listType);
    }

    @Override
    public void notifyData(boolean isRefresh, List<WaitingAuditModel.ListBean> list) {
        // The adapter and its vertical layout manager are built lazily on the first result; every
        // later result goes through the adapter's notifyData together with the current listType.
        if (auditAdapter == null) {
            auditAdapter = new WaitingAuditAdapter(getActivity(), listType, list);
            auditRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(),
                    RecyclerView.VERTICAL, false));
            auditRecyclerView.setAdapter(auditAdapter);
        } else {
             auditAdapter.notifyData(list,listType);
        }
        // Both indicators are closed because this method answers refresh and load-more requests
        // alike.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

        }
        // The empty view replaces the whole refresh layout only when a first-page load returns
        // null or no items; an empty later page keeps what is already shown.
        if(isRefresh && (list == null || list.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
            if (refreshLayout!=null){
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            if (refreshLayout!=null){
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Turns pulling up for more on or off; refreshLayout must already be bound by bindViews.
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    public void notifyStatusCount(int total, int photoCount, int videoCount, int vrCount,
                                  int typeCount, int dreamCount, int roomVideoCount) {
        // Clearing first matters because initFilterData appends seven new beans, so without it the
        // list would grow by seven on every call.
        filterBeans.clear();
        initFilterData();
        filterBeans.get(0).setName("全部 " + total);
        filterBeans.get(1).setName("图片 " + photoCount);
        filterBeans.get(2).setName("视频/房评 " + videoCount);
        filterBeans.get(3).setName("VR " + vrCount);
        filterBeans.get(4).setName("户型图 " + typeCount);
        filterBeans.get(5).setName("曼舍房评 " + dreamCount);
        filterBeans.get(6).setName("全景视频 " + roomVideoCount);
        // listType must be 0 to 6 here; any other value makes get throw IndexOutOfBoundsException.
        filterBeans.get(listType).setSelected(true);
        // initFilterData has just created a new filterAdapter, so this branch runs on every call
        // and the click listener is attached to that new adapter.
        if (filterAdapter != null) {
            filterAdapter.setNewInstance(filterBeans);
            filterAdapter.setOnItemClickListener((adapter, view, position) -> onFilterItemClick(adapter, view, position));
        }
    }

    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks before any counts have been loaded.
        if(CollectionUtils.isEmpty(filterBeans)){
            return;
        }
        // The chip position doubles as the type code, e.g. tapping the fourth chip (position 3)
        // switches the list to VR.
        listType = position;
        for (int i = 0; i < filterBeans.size(); i++) {
            filterBeans.get(i).setSelected(false);
        }
        filterBeans.get(position).setSelected(true);
        // Redraws all chips; the presenter is then given the new status and asked for page one of
        // that type.
        filterAdapter.notifyDataSetChanged();
        ((WaitingAuditContract.Presenter) mPresenter).setStatus(position);
        ((WaitingAuditContract.Presenter) mPresenter).initWaitingAuditData(true, position);
    }

    /**
     * Appends seven empty chip beans and creates a new WaitingAuditFilterAdapter laid out
     * horizontally; the caller fills in names and selection afterwards.
     */
    private void initFilterData(){
        WaitingAuditFilterBean waitingAuditFilterBean1 = new WaitingAuditFilterBean();
        WaitingAuditFilterBean waitingAuditFilterBean2 = new WaitingAuditFilterBean();
        WaitingAuditFilterBean waitingAuditFilterBean3 = new WaitingAuditFilterBean();
        WaitingAuditFilterBean waitingAuditFilterBean4 = new WaitingAuditFilterBean();
        WaitingAuditFilterBean waitingAuditFilterBean5 = new WaitingAuditFilterBean();
        WaitingAuditFilterBean waitingAuditFilterBean6 = new WaitingAuditFilterBean();
        WaitingAuditFilterBean waitingAuditFilterBean7 = new WaitingAuditFilterBean();
        filterBeans.add(waitingAuditFilterBean1);
        filterBeans.add(waitingAuditFilterBean2);
        filterBeans.add(waitingAuditFilterBean3);
        filterBeans.add(waitingAuditFilterBean4);
        filterBeans.add(waitingAuditFilterBean5);
        filterBeans.add(waitingAuditFilterBean6);
        filterBeans.add(waitingAuditFilterBean7);
        filterAdapter =new WaitingAuditFilterAdapter(getContext());
        if (filterRecyclerView!=null){
            filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false));
            filterRecyclerView.setAdapter(filterAdapter);
        }
    }
}
