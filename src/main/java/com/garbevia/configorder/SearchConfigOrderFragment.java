/*
 * Shows an order list for a presenter to drive: a drop-down menu with two filter lists (type and
 * state) sits above a RecyclerView with pull-to-refresh and load-more. initViews builds the list
 * content first and then the menus, asking the presenter to prepare headers, items and adapters at
 * each step. The fill and set methods receive the results and keep the adapters they create. The
 * presenter must be supplied through setPresenter before initViews, and onResume asks it for a
 * page every time the fragment comes back. Menu taps, refresh and reaching the end of the list are
 * passed to the presenter rather than handled here.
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
import com.garbevia.bean.SearchConfigOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchConfigOrderFragment extends GodFragment implements OrderListContract.View2 {

    /**
     * Content view inflated in setupViews; fillDropDownMenu hands it to the drop-down menu instead
     * of using it as the fragment's own layout.
     */
    private View rootView;


    private OrderListContract.Presenter presenter;

    @BindView(R2.id.mDropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * The two filter list views in tab order, type then state; buildMenuViewList fills it and
     * fillDropDownMenu passes it whole to the menu.
     */
    private List<View> menuViews = new ArrayList<>();
    private SearchConfigOrderAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ListView orderTypeListView;
    private ListView orderStateListView;

    /**
     * Index of the last item on screen, updated on each scroll and read when scrolling stops to
     * decide whether to load more.
     */
    private int lastVisiblePosition;

    private CheckableListAdapter orderTypeAdapter;

    private CheckableListAdapter orderStateAdapter;

    /**
     * Stores the flag in the arguments under the key FragmentFlag, so it is restored when the
     * framework re-creates the fragment.
     */
    public static SearchConfigOrderFragment newInstance(String flag) {
        SearchConfigOrderFragment fragment = new SearchConfigOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentFlag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_config_order_fragment;
    }

    @Override
    public void initViews(View view) {
        // setupViews runs first so that recyclerView and rootView exist before initMenus;
        // setSearchConfigOrderAdapter and fillDropDownMenu both use them.
        setupViews();
        initMenus();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests a page on every resume, the first one included, so returning to this screen
        // always reloads the list.
        presenter.requestOnePageList();
    }

    @Override
    public void setPresenter(OrderListContract.Presenter presenter) {
        // A null presenter is rejected here; the listeners below call the presenter without their
        // own null checks.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }



    /**
     * 添加菜单
     */
    private void initMenus() {
        // The list views are created before the presenter check, so both fields are set after
        // initMenus whatever the presenter state.
        orderTypeListView = new ListView(mContext);
        orderTypeListView.setDividerHeight(0);
        orderStateListView = new ListView(mContext);
        orderStateListView.setDividerHeight(0);

        if (presenter == null)
            return;

        // Headers first, then each filter's items and adapter, in the same type-then-state order
        // as menuViews.
        presenter.initMenuHeaders();

        //设置菜单适配器
        presenter.initOrderTypeList();
        presenter.initOrderTypeAdapter();
        presenter.initOrderStateList();
        presenter.initOrderStateAdapter();

        // Must come before setDropDownMenu, because fillDropDownMenu passes menuViews to the menu
        // and an empty list would leave the tabs without content.
        buildMenuViewList();

        presenter.setDropDownMenu();

        //回显选中
        orderTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The tag string tells the presenter which filter list was tapped; the position is
                // the row index within that list.
                presenter.handleMenuItemClick(position, "type");
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        orderStateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                presenter.handleMenuItemClick(position, "state");
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void buildMenuViewList() {
        // Cleared first so that repeated calls keep exactly two entries instead of adding
        // duplicates.
        menuViews.clear();
        menuViews.add(orderTypeListView);
        menuViews.add(orderStateListView);
    }


    private void setupViews() {

        // Inflated without a parent, because the drop-down menu receives it as content in
        // fillDropDownMenu.
        rootView = View.inflate(mContext, R.layout.search_config_order_recyclerview, null);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        // The list adapter is only requested when a presenter exists; without one the RecyclerView
        // has no adapter.
        if (presenter != null) {
            presenter.initSearchConfigOrderAdapter();
        }

        //设置上拉加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling settles with the final item visible: with 20
                // items, a last visible position of 19 gives 19 + 1 == 20 and asks for more, while
                // 18 does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        presenter.handlePullUpLoad();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step, so the idle check above sees the final position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        //设置下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops any nested scroll still running, then has the presenter mark the refresh
                // and request a page.
                refreshLayout.stopNestedScroll();
                presenter.setRefreshing();
                presenter.requestOnePageList();

            }
        });


    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // refreshLayout exists only after setupViews, so refresh updates that arrive earlier are
        // dropped.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(isRefreshing);
        }
    }

    public void setOrderTypeList(CheckableListAdapter orderTypeListAdapter) {
        orderTypeListView.setAdapter(orderTypeListAdapter);
    }

    public void setOrderStateList(CheckableListAdapter orderCountyListAdapter) {
        orderStateListView.setAdapter(orderCountyListAdapter);
    }

    @Override
    public void setMenuTabText(String menuTabText) {
        mDropDownMenu.setTabText(menuTabText);
    }

    @Override
    public void closeMenu() {
        mDropDownMenu.closeMenu();
    }

    public void setSearchConfigOrderAdapter(SearchConfigOrderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void fillDropDownMenu(List<String> headers) {
        mDropDownMenu.setDropDownMenu(headers, menuViews, rootView);
    }

    @Override
    public boolean isActive() {
        // Lets the presenter skip view updates once the fragment is no longer attached to an
        // activity.
        return isAdded();
    }

    @Override
    public void fillSearchConfigOrderAdapter(List<SearchConfigOrderBean.OrderBeans> items) {
        // Each fill builds a new adapter rather than updating the old one. The field is kept so
        // that notifyAdapter and the load-more check use the current adapter.
        adapter = new SearchConfigOrderAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyAdapter() {
        if (adapter != null) {
            // Does nothing until the list has been filled at least once.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fillOrderTypeListAdapter(List<String> orderTypeList) {
        // A new checkable adapter is built on each fill and kept, so that setOrderTypeCheckItem
        // can mark the chosen row.
        orderTypeAdapter = new CheckableListAdapter(mContext, orderTypeList);
        setOrderTypeList(orderTypeAdapter);
    }

    @Override
    public void setOrderTypeCheckItem(int position) {
        // Ignored until the type list has been filled.
        if (orderTypeAdapter != null) {
            orderTypeAdapter.setCheckItem(position);
        }
    }

    @Override
    public void fillOrderStateListAdapter(List<String> orderStateList) {
        orderStateAdapter = new CheckableListAdapter(mContext, orderStateList);
        setOrderStateList(orderStateAdapter);
    }

    @Override
    public void setOrderStateCheckItem(int position) {
        // Ignored until the state list has been filled.
        if (orderStateAdapter != null) {
            orderStateAdapter.setCheckItem(position);
        }
    }


    public String getOrderType() {
        // The selected filter values are held by the presenter; the fragment only forwards the
        // query, so a presenter must already be set.
        return presenter.getOrderType();
    }

    public String getOrderState() {
        return presenter.getOrderState();
    }

}
