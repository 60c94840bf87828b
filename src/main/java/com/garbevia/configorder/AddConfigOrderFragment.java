/*
 * Shows a paged list of orders under a drop-down menu for choosing an order type, and acts as the
 * view side of ConfigOrderListContract while a presenter supplies the data. setPresenter must run
 * before initViews, because initViews and setupContentView ask the presenter to build the menu and
 * adapter only when one is set. The presenter answers through callbacks such as setDropDownMenu,
 * setOrderTypeAdapter and fillAddConfigOrderAdapter. Pull-to-refresh, reaching the end of the
 * list, menu clicks and each onResume are forwarded to the presenter.
 */
package com.garbevia.configorder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.CheckableListAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.AddConfigOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddConfigOrderFragment extends GodFragment implements ConfigOrderListContract.View2 {

    @BindView(R2.id.drop_down_menu)
    DropDownMenu mDropDownMenu;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AddConfigOrderAdapter configOrderAdapter;
    private ConfigOrderListContract.Presenter presenter;

    private View rootView;
    private LinearLayoutManager layoutManager;
    private int lastVisiblePosition;
    private ListView menuListView;
    private CheckableListAdapter orderTypeAdapter;
    private List<View> menuViews = new ArrayList<>();

    /**
     * Stores the flag under the "FragmentFlag" argument key; nothing in this class reads it back.
     */
    public static AddConfigOrderFragment newInstance(String fragmentFlag) {
        AddConfigOrderFragment fragment = new AddConfigOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentFlag", fragmentFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // These run before the presenter calls below, because setOrderTypeAdapter and
        // setDropDownMenu use menuListView, menuViews and rootView, which are built here.
        setupContentView();
        initMenuList();
        if (presenter != null) {
            presenter.initMenuHeaders();
            presenter.initOrderTypeList();
            presenter.setMenuPopupHeaders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Reloads the list every time the fragment resumes, including the first time it is
            // shown.
            presenter.requestOneOrderList();
        }
    }

    @Override
    public void setPresenter(ConfigOrderListContract.Presenter presenter) {
        // Passed through HousekeeperUtils.checkNotNull before it is stored. The listeners below
        // call presenter without a null check, so they assume it was set.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    private void initMenuList() {
        menuListView = new ListView(mContext);
        menuListView.setDividerHeight(0);
        // Cleared first so that a repeated initViews call does not hand the menu a second list
        // view.
        menuViews.clear();
        menuViews.add(menuListView);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position is an index into the list last passed to setOrderTypeAdapter.
                presenter.handleMenuItemClick(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.keepr_fragment_add_config_order;
    }

    private void setupContentView() {
        rootView = View.inflate(mContext, R.layout.keepr_content_add_config_order, null);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_right_container);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        if (presenter != null) {
            presenter.initAddConfigOrderAdapter();
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page once scrolling stops with the last item visible. For
                // example, with 20 items, lastVisiblePosition 19 gives 19 + 1 == 20.
                // configOrderAdapter must already be set through fillAddConfigOrderAdapter by the
                // time this runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == configOrderAdapter.getItemCount()) {
                    presenter.handlePullUpLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.stopNestedScroll();
                // The presenter marks the refresh first and then requests the list again.
                presenter.setRefreshing();
                presenter.requestOneOrderList();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // refreshLayout is created only in setupContentView, so calls made before initViews are
        // ignored.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void setOrderTypeAdapter(List<String> typesList) {
        orderTypeAdapter = new CheckableListAdapter(mContext, typesList);
        menuListView.setAdapter(orderTypeAdapter);
    }

    @Override
    public void setMenuTabText(String text) {
        mDropDownMenu.setTabText(text);
    }

    @Override
    public void closeMenu() {
        mDropDownMenu.closeMenu();
    }

    @Override
    public void setMenuCheckItem(int position) {
        // orderTypeAdapter is created only in setOrderTypeAdapter, which must have run first.
        orderTypeAdapter.setCheckItem(position);
    }

    @Override
    public void setDropDownMenu(List<String> headers) {
        // The content view built in setupContentView becomes the menu's content, shown with the
        // menu list views.
        mDropDownMenu.setDropDownMenu(headers, menuViews, rootView);
    }

    private void setRecyclerAdapter(AddConfigOrderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to its activity.
        return isAdded();
    }

    @Override
    public void fillAddConfigOrderAdapter(List<AddConfigOrderBean.PagingResult> pagingResultList, String orderType) {
        // Each call wraps the given list in a new adapter and replaces the RecyclerView's previous
        // adapter; getActivity() is null if the fragment is detached.
        configOrderAdapter = new AddConfigOrderAdapter(getActivity(), pagingResultList, orderType);
        setRecyclerAdapter(configOrderAdapter);
    }

    @Override
    public void setOrderType(String orderType) {
        // Until fillAddConfigOrderAdapter has run there is no adapter, and the order type is
        // dropped.
        if (configOrderAdapter != null) {
            configOrderAdapter.syncOrderType(orderType);
        }
    }

    public String getOrderType() {
        return presenter.getOrderType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
