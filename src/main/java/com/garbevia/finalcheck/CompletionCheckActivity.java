/*
 * Lists acceptance orders for completion check, filtered by an order type and an order state
 * chosen from a two-tab DropDownMenu. The menu's content area is a separately inflated
 * RecyclerView with pull-to-refresh. The "orderState" intent extra can preset the state filter,
 * which also preselects the state tab. Every resume, refresh and filter choice loads page 1.
 * Scrolling to the bottom loads page + 1 while orderList holds fewer than totalCount rows, with
 * loadingMore preventing overlapping requests. A page-1 response replaces orderList, the list the
 * adapter renders, and later pages are appended to it.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.CheckableListAdapter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.bean.AcceptOrderBean;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.util.StatusCodeMapper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 完工终检
 */
public class CompletionCheckActivity extends GodActivity implements View.OnClickListener {
    
    /**
     * Server total from the latest successful response, compared against orderList.size() to
     * decide whether another page exists.
     */
    public int totalCount;
    private DropDownMenu dropDownMenu;
    private View contentView;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private int lastVisiblePosition;
    private CompletionCheckAdapter adapter;
    /**
     * Changed only by a successful non-null response, so a failed next-page load leaves it
     * unchanged and the next scroll retries the same page.
     */
    private int page;//页码
    /**
     * Set before a next-page request and cleared by either callback of any load other than page 1;
     * page-1 loads never touch it.
     */
    private boolean loadingMore;
    /**
     * Order must match tabTitles: type list first, then state list.
     */
    private List<View> popupViews = new ArrayList<>();
    private ListView typeListView;
    private ListView stateListView;
    private List<String> tabTitles = new ArrayList<>();//DropDownMenu标题
    private List<String> typeNames = new ArrayList<>();
    private List<String> stateNames = new ArrayList<>();
    private CheckableListAdapter typeAdapter, stateAdapter;
    //订单状态、订单类型
    private String orderState = "1";
    /**
     * Both filters start at "1", which getInt maps to index 0, the 全部 entry for state.
     */
    private String orderType = "1";
    /**
     * Shared with the adapter; only the load callbacks change it.
     */
    private List<AcceptOrderBean.OrderList> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_completion_check2;
    }

    @Override
    public void initViews() {
        String temp = getIntent().getStringExtra("orderState");
        // The extra replaces the default state only when it is non-empty.
        if (!HousekeeperUtils.isEmpty(temp)) {
            orderState = temp;
        }
        bindViews();
        initDropDownMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads from page 1 whenever the screen comes back
        // into view.
        loadPage(1);
    }

    /**
     * Unlike page, which waits for success, the request uses pageNumber directly; each page asks
     * for 20 rows.
     */
    private void loadPage(int pageNumber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("orderType", orderType);
        jsonObject.put("orderState", orderState);
        jsonObject.put("page", String.valueOf(pageNumber));
        jsonObject.put("size", "20");
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "zrpdw/api/acceptance/getAcceptOrderList", jsonObject, new ContextCallback<AcceptOrderBean>(mContext, new ResponseParser2<>(AcceptOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, AcceptOrderBean orderBean) {
                super.onSuccess(code, orderBean);
                // Next-page responses release the loadingMore guard even when the body is null.
                if (pageNumber != 1) {
                    loadingMore = false;
                }
                // A null body returns before page is updated or the adapter is notified.
                if (orderBean == null) {
                    return;
                }
                // Example: page 1 gives 20 of 45 rows, page 2 brings the list to 40 and page 3 to
                // 45; at that point 45 < 45 is false and scrolling stops requesting.
                page = pageNumber;
                // The total is narrowed to int before it is stored.
                totalCount = (int) orderBean.total;
                //第一页数据，清空list
                if (pageNumber == 1) {
                    orderList.clear();
                }
                // A null list adds no rows but still leaves page advanced and, on page 1, the list
                // cleared.
                if (orderBean.list != null) {
                    orderList.addAll(orderBean.list);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failed page-1 load leaves loadingMore as it is, so a next-page request still
                // in flight keeps its guard.
                if (pageNumber != 1) {
                    loadingMore = false;
                }
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private ImageView leftButton;
    private EditText middleEditText;

    private void bindViews() {
        leftButton = (ImageView) findViewById(R.id.left_button);
        middleEditText = (EditText) findViewById(R.id.middle_edit_text);
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        leftButton.setOnClickListener(this);
        middleEditText.setHint("请输入合同号、房源编号和行政地址");
        // Not focusable, so a tap never starts editing here; onClick opens the search screen
        // instead.
        middleEditText.setFocusable(false);
        middleEditText.setOnClickListener(this);

        // The refresh layout and RecyclerView are looked up inside this inflated view, not the
        // activity layout, because the whole view is later handed to the DropDownMenu as its
        // content.
        contentView = View.inflate(this, R.layout.include_recyclerview_root, null);
        swipeRefresh = contentView.findViewById(R.id.mSwipeRefresh);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        contentView.setBackgroundResource(R.color.bg_f5f5f5);
        adapter = new CompletionCheckAdapter(this, orderList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_IDLE滚动停止时被调用，即当滚动开始和滚动结束时
                // SCROLL_STATE_DRAGGING手指触屏滚动时被调用(即手指没有离开屏幕一直在滚动)
                // SCROLL_STATE_SETTLING手指做了抛的动作（手指离开屏幕前，用力滑了一下，RecyclerView在用惯性滑动，这时的状态就是 SCROLL_STATE_SETTLING）

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Loads more only if the server reported more rows and no next-page request is
                    // pending; e.g. 40 rows of 45 with loadingMore false requests page + 1.
                    if (orderList.size() < totalCount && !loadingMore) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        loadingMore = true;
                        loadPage(page + 1);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.stopNestedScroll();
                swipeRefresh.setRefreshing(false);
                // Page is not reset here; a successful page-1 response sets it to 1.
                loadPage(1);
            }

        });
    }

    /**
     * Positions in typeNames and stateNames matter: click handlers map the label at the clicked
     * position to a code through StatusCodeMapper, and getInt returns indexes into stateNames.
     */
    private void initDropDownMenu() {
        typeListView = new ListView(this);
        typeListView.setDividerHeight(0);
        stateListView = new ListView(this);
        stateListView.setDividerHeight(0);
        typeNames.clear();
        typeNames.add("全部");
        typeNames.add("新收");
        typeNames.add("退租");
        typeNames.add("租期");
        typeNames.add("转租");
        typeNames.add("业主续约");
        typeNames.add("业主解约");
        typeNames.add("待租");
        typeNames.add("4C");
        stateNames.clear();
        stateNames.add("全部");
        stateNames.add("待竣工");
        stateNames.add("已竣工");
        stateNames.add("已完成");
        tabTitles.clear();
        //类型
        tabTitles.add("全部类型");
        //状态
        if (!orderState.equals("1")) {
            // A preset state shows its own label, e.g. "13" gives index 2, "已竣工".
            tabTitles.add(stateNames.get(getInt(orderState)));
        } else {
            tabTitles.add("全部状态");
        }
        typeAdapter = new CheckableListAdapter(this, typeNames);
        typeListView.setAdapter(typeAdapter);
        stateAdapter = new CheckableListAdapter(this, stateNames);
        stateListView.setAdapter(stateAdapter);
        popupViews.clear();
        popupViews.add(typeListView);
        popupViews.add(stateListView);
        // Titles and popup views are matched by position, so both lists must stay the same length
        // and in the same order.
        dropDownMenu.setDropDownMenu(tabTitles, popupViews, contentView);
        // Each type choice maps its label to a code, updates the tab text and check mark, closes
        // the menu and reloads page 1.
        typeListView.setOnItemClickListener((adapterView, view, i, l) -> {
            VdsAgent.lambdaOnItemClick(adapterView, view, i, l);
            orderType = StatusCodeMapper.switchOrderTypes(typeNames.get(i));
            dropDownMenu.setTabText(typeNames.get(i));
            typeAdapter.setCheckItem(i);
            dropDownMenu.closeMenu();
            loadPage(1);
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });
        stateListView.setOnItemClickListener((adapterView, view, i, l) -> {
            VdsAgent.lambdaOnItemClick(adapterView, view, i, l);
            orderState = StatusCodeMapper.switchAcceptState(stateNames.get(i));
            dropDownMenu.setTabText(stateNames.get(i));
            stateAdapter.setCheckItem(i);
            dropDownMenu.closeMenu();
            loadPage(1);
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });
        // Marks the preset state as checked so the list matches the tab title set above.
        if (!orderState.equals("1")) {
            stateAdapter.setCheckItem(getInt(orderState));
        }
    }

    /**
     * Maps a state code to its index in stateNames: "1" gives 0, "12" gives 1, "13" gives 2 and
     * "14" gives 3. The default label falls through to case "1", so any other code gives 0.
     */
    public int getInt(String str) {
        switch (str) {
            default:
            case "1":
                return 0;
            case "12":
                return 1;
            case "13":
                return 2;
            case "14":
                return 3;
        }
    }

    @Override
    public void onClick(View view) {
        // Both clicks are reported to the analytics agents, before and after the handling.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.left_button) {
            finish();
        } else if (view.getId() == R.id.middle_edit_text) {
            ConfigPageRouter.startCompletionCheckSearchActivity(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
