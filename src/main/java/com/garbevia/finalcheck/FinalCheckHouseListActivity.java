/*
 * Paged list of final-check house orders under a drop-down menu with two filters, order type and
 * accept state. loadOrders posts one page request to the gateway. On success it rebuilds or
 * extends the orders list that the adapter shares, and sets totalCount to decide whether another
 * page exists. Scrolling to the last row while the idle state holds requests the next page.
 * Pull-to-refresh and any filter choice reload from page 1. Both filters are kept as codes in
 * fields that every request reads.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.CheckableListAdapter;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.DropDownMenu;
import com.garbevia.bean.FinalCheckHouseListBean;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.util.StatusCodeMapper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FinalCheckHouseListActivity extends GodActivity implements View.OnClickListener {

    private ImageView backButton;
    private EditText searchEdit;
    private DropDownMenu dropDownMenu;
    private View menuContentView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private FinalCheckHouseListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private ListView typeListView;
    private ListView stateListView;
    private List<View> menuViews = new ArrayList<>();
    private List<String> typeNames = new ArrayList<>();
    private List<String> typeItems = new ArrayList<>();
    private List<String> stateItems = new ArrayList<>();
    private CheckableListAdapter typeAdapter;
    private CheckableListAdapter stateAdapter;
    /**
     * Refreshed on every scroll event and read only when scrolling settles to idle.
     */
    private int lastVisiblePosition;
    /**
     * Set by loadOrders to the requested page; the scroll listener increments it to ask for the
     * next one.
     */
    private int pageNumber;
    /**
     * Set to the loaded count, plus one while the latest page is full, and compared with the
     * loaded count before paging on.
     */
    public int totalCount;
    /**
     * Code from StatusCodeMapper for the chosen state; empty until the user picks a state, and
     * sent as orderStatus.
     */
    private String acceptState = "";
    /**
     * Code for the chosen order type, empty by default; sent both as orderType and as keyword.
     */
    private String orderType = "";
    /**
     * The same list instance is given to the adapter, so it must be changed in place
     * (clear/addAll) and never reassigned.
     */
    private List<FinalCheckHouseListBean.OrderList> orders = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_finalcheck_order_list;
    }

    @Override
    public void initViews() {
        initListViews();
        initMenuData();
        // Runs after both init methods, because the success callback notifies the adapter created
        // in initListViews.
        loadOrders(1);
    }

    private void loadOrders(final int page) {
        // Recorded first so later scroll-triggered paging continues from the page actually
        // requested.
        pageNumber = page;
        JSONObject data = new JSONObject();
        // The page size of 20 is the same 20 used in the totalCount calculation on success.
        data.put("pageSize", "20");//每页数量
        data.put("pageNum", String.valueOf(page));//页码
        data.put("jcType", "superviseHelper");
        data.put("orderType", orderType);//类型
        data.put("orderStatus", acceptState);//状态
        data.put("keyword", orderType);
        data.put("keyType", "configType");

        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("appKey", UserPreferences.secretSuffix);
        // The timestamp is in whole seconds.
        param.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        param.put("data", data);
        param.put("userCode", UserPreferences.getUser_account());
        param.put("version", "v1");

        // The outer body wraps the param object and repeats the appKey beside it.
        final JSONObject paramMap = new JSONObject();
        paramMap.put("param", param);
        paramMap.put("appKey", UserPreferences.secretSuffix);

        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "pzjcApi/api/order/list",
                paramMap, new ContextCallback<FinalCheckHouseListBean>(mContext, new ResponseParser2<>(FinalCheckHouseListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, FinalCheckHouseListBean data) {
                        super.onSuccess(code, data);
                        // A null body or order list returns without touching the shown list,
                        // totalCount or the refresh indicator.
                        if (data == null) {
                            return;
                        }
                        List<FinalCheckHouseListBean.OrderList> orders = data.orders;
                        if (orders == null) {
                            return;
                        }
                        // The previous size is taken before clear and addAll, with 0 used for page
                        // 1 because those rows are about to be replaced. A full page adds one so
                        // that orders.size() stays below totalCount and paging continues. For
                        // example, page 1 with 20 rows gives 21, so a scroll loads page 2. If page
                        // 2 then brings 7 rows, the result is 20+7+0=27, equal to the loaded
                        // count, and paging stops.
                        totalCount = (page == 1 ? 0 : FinalCheckHouseListActivity.this.orders.size())
                                + orders.size() + (orders.size() < 20 ? 0 : 1);
                        // Page 1 replaces the list contents; later pages append.
                        if (page == 1) {
                            FinalCheckHouseListActivity.this.orders.clear();
                        }
                        if (orders != null) {
                            FinalCheckHouseListActivity.this.orders.addAll(orders);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

                        // On failure only the refresh indicator is stopped; the list and
                        // totalCount keep their previous values.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 初始化listview
     */
    private void initListViews() {
        backButton = (ImageView) findViewById(R.id.left_back);
        searchEdit = (EditText) findViewById(R.id.middle_edit);
        dropDownMenu = (DropDownMenu) findViewById(R.id.ddMenu);

        backButton.setOnClickListener(this);

        searchEdit.setHint("请输入房源编号");
        // Not focusable, so a tap reaches onClick and opens the search screen instead of raising
        // the keyboard.
        searchEdit.setFocusable(false);
        searchEdit.setOnClickListener(this);

        // Inflated on its own and handed to DropDownMenu in initMenuData as the content area below
        // the tabs.
        menuContentView = View.inflate(this, R.layout.list_content, null);
        refreshLayout = (SwipeRefreshLayout) menuContentView.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) menuContentView.findViewById(R.id.rv_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        menuContentView.setBackgroundResource(R.color.color_F1F1F1);

        adapter = new FinalCheckHouseListAdapter(this, orders);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动到底部加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() &&
                        orders.size() < totalCount) {

                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }

                    // loadOrders stores the same value again, so pageNumber ends equal to the page
                    // requested.
                    pageNumber++;
                    loadOrders(pageNumber);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adapter position of the last visible row, compared with getItemCount when the
                // scroll stops.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is hidden at once, before the page-1 reload finishes.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                loadOrders(1);
            }
        });
    }

    /**
     * 初始化下拉菜单数据
     */
    private void initMenuData() {
        typeListView = new ListView(this);
        typeListView.setDividerHeight(0);
        stateListView = new ListView(this);
        stateListView.setDividerHeight(0);

        // Tab titles must stay in the same order as menuViews, type first and state second.
        typeNames.clear();
        typeNames.add("全部类型");
        typeNames.add("全部状态");

        // Positions in this list are the click positions used below, and the label text itself is
        // what StatusCodeMapper converts, so changing a label changes the code sent.
        typeItems.clear();
        typeItems.add("全部");
        typeItems.add("新收配置");
        typeItems.add("退租配置");
        typeItems.add("业主续约配置");
        typeItems.add("隔断重立配置");
        typeItems.add("租期配置");
        typeItems.add("业主解约标准配置");
        typeItems.add("待租配置");

        stateItems.clear();
        stateItems.add("全部");
        stateItems.add("待验房");
        stateItems.add("未通过");
        stateItems.add("验房通过");

        typeAdapter = new CheckableListAdapter(this, typeItems);
        typeListView.setAdapter(typeAdapter);

        stateAdapter = new CheckableListAdapter(this, stateItems);
        stateListView.setAdapter(stateAdapter);

        //init popupViews
        menuViews.clear();
        menuViews.add(typeListView);
        menuViews.add(stateListView);

        // Needs menuContentView from initListViews, which initViews calls first.
        dropDownMenu.setDropDownMenu(typeNames, menuViews, menuContentView);

        typeListView.setOnItemClickListener((parent, view, position, id) -> onOrderTypeSelected(parent, view, position, id));
        stateListView.setOnItemClickListener((parent, view, position, id) -> onAcceptStateSelected(parent, view, position, id));

    }

    /**
     * 选择了订单类型
     */
    private void onOrderTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        // The chosen label is mapped to a request code; the state filter keeps its current value.
        orderType = StatusCodeMapper.switchFinalCheckOrderTypes(typeItems.get(position));

        dropDownMenu.setTabText(typeItems.get(position));
        typeAdapter.setCheckItem(position);
        dropDownMenu.closeMenu();
        // A new filter always restarts at page 1, which clears the old rows on success.
        loadOrders(1);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 选择了验收状态
     */
    private void onAcceptStateSelected(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        // The method name is spelled as StatusCodeMapper declares it; the label becomes the
        // orderStatus code.
        acceptState = StatusCodeMapper.switchFianlCheckAcceptState(stateItems.get(position));

        dropDownMenu.setTabText(stateItems.get(position));
        stateAdapter.setCheckItem(position);
        dropDownMenu.closeMenu();
        loadOrders(1);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.left_back) {
            finish();
        } else if (v.getId() == R.id.middle_edit) {
            // Opens the separate search screen, passing the same hint text used by the search box.
            ConfigPageRouter.startFinalCheckHouseSearchActivity(FinalCheckHouseListActivity.this, "请输入房源编号");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
