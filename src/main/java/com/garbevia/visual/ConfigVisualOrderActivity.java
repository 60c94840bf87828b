/*
 * Shows a paged list of configuration orders that the user narrows through a four-tab drop-down
 * menu (order type, multi-select stage, sort order, more filters) and through search text that
 * comes back from a separate search screen. Each filter handler writes shared fields such as
 * orderType, stageCodes, orderSortCode, filtrateStates, the create-time range, the forecast-day
 * bounds and isDk, then calls loadOrders(1). loadOrders builds one JSON request from all of those
 * fields and either replaces or extends the orders list behind the RecyclerView adapter. initDatas
 * must inflate the drop-down views before the filter panel and list are wired, because those steps
 * use widgets found in the inflated layouts. Intent extras can preset stage and flag filters
 * before the first load, and scrolling to the last row fetches the next page while fewer than
 * total rows are held.
 */
package com.garbevia.visual;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.utils.LogUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.garbevia.R;
import com.garbevia.bean.ConfigVisualBean;
import com.garbevia.bean.ConfigVisualStageBean;
import com.garbevia.bean.ConfigVisualTypeBean;
import com.garbevia.util.ConfigPageRouter;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.gallera.commonlib.ui.DropDownMenu;
import com.garbevia.view.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ConfigVisualOrderActivity extends GodActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private LinearLayout searchBar;
    private ImageView backIcon;
    private TextView searchInput;
    private LinearLayout filterLayout;
    private EditText searchEdit;
    private ImageView searchIcon;
    private TextView searchHintText;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomLayout;

    /**
     * Backing list shared with orderAdapter; loadOrders clears it for page 1 and appends rows for
     * later pages, then notifies the adapter.
     */
    private List<ConfigVisualBean.Rows> orders = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ConfigOrderListAdapter orderAdapter;
    /**
     * Refreshed on every scroll callback and read when scrolling stops, to tell whether the last
     * row is on screen.
     */
    private int lastVisiblePosition;
    /**
     * Page most recently requested; reset to 1 on every new query and rolled back when a next-page
     * request fails.
     */
    private int currentPage;
    /**
     * Row count reported by the server; more pages are fetched only while orders.size() is below
     * it.
     */
    private int total;
    /**
     * Keeps more than one next-page request from running at a time; set before a page above 1 is
     * requested and cleared in both of that request's callbacks.
     */
    private boolean isLoadingMore;

    /**
     * Type code as a string, taken from the chosen typeList row; "0" is the synthetic all-types
     * row and is left out of the request.
     */
    private String orderType;
    /**
     * Sort code sent with every request; initDropdownData sets it to the first sort option, and
     * the sort tab replaces it.
     */
    private String orderSortCode;
    /**
     * Comma-joined state codes from the flag tags (for example "3,7"); sent only when non-empty.
     */
    private String filtrateStates;
    /**
     * Set from the search screen's result; when true the request carries isDK=1 and the search
     * text is blanked.
     */
    private boolean isDk;

    private DropDownMenu dropDownMenu;
    /**
     * Holds the drop-down panels in the same order as tabTitles, so index i of each list belongs
     * to the same tab.
     */
    private List<View> dropDownViews = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private View contentView;

    private ListView typeListView;
    private ConfigTypeAdapter typeFilterAdapter;
    private List<ConfigVisualTypeBean> typeList = new ArrayList<>();

    private ListView stageMultiListView;
    private MultiCheckStageAdapter stageCheckAdapter;
    private List<ConfigVisualStageBean> stageMultiList = new ArrayList<>();
    private Button resetStageButton;
    private Button confirmStageButton;

    private ListView stageListView;
    private ConfigStageAdapter stageFilterAdapter;
    private List<ConfigVisualStageBean> stageList = new ArrayList<>();

    private View filterView;
    private FlowTagLayout flagTagLayout;
    private FlagSelectAdapter flagAdapter;
    private ArrayList<String> flagList = new ArrayList<>();
    private TextView startDateClear;
    private TextView startDateText;
    private TextView endDateClear;
    private TextView endDateText;
    private DatePickerDialog datePickerDialog;
    /**
     * Records which date label the open picker is filling ("startDate" or "endDate"); set before
     * showDatePicker and read back in onDateSet.
     */
    private String dateType;
    /**
     * Scratch buffers that hold the picked date as year-month-day without zero padding, before it
     * is checked and formatted.
     */
    private StringBuilder startDateBuilder = new StringBuilder();
    private StringBuilder endDateBuilder = new StringBuilder();
    private RangeSeekBar forecastRangeBar;
    private TextView forecastStartText;
    private TextView forecastEndText;
    /**
     * Slider bounds in whole days; they are sent only when the matching label is not at its
     * default text.
     */
    private int forecastStartDay;
    private int forecastEndDay;
    private Button resetFilterButton;
    private Button confirmFilterButton;

    /**
     * Optional intent extras; either one makes initDatas preset filters through restoreSelection
     * before the first load.
     */
    private String stageCode;
    private String orderCode;
    private String createTimeStart;
    private String createTimeEnd;
    /**
     * Stage codes collected when the stage panel is confirmed, in the order the check map's keys
     * are visited.
     */
    private List<String> selectedStages = new ArrayList<>();
    /**
     * "0" means all stages and keeps orderStageCodes out of the request; otherwise it is a comma
     * list such as "5,10".
     */
    private String stageCodes="0";
    /**
     * State codes picked in the flag tags but not yet applied; the confirm button joins them into
     * filtrateStates.
     */
    private List<String> flagValues = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_visual_order;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理搜索页面的返回结果
        if (2 == resultCode && 1 == requestCode) {
            String searchContent = data.getStringExtra("searchContent");
            isDk = data.getBooleanExtra("isDkChecked", false);
            if (isDk) {
                searchInput.setText("");
                searchInput.setHint("DK房源");
            } else {
                searchInput.setText(searchContent);
                searchInput.setHint("请输入合同号、房源编号或行政地址");
            }
            // Restarting at page 1 makes the new query replace the current rows instead of adding
            // to them.
            currentPage = 1;
            loadOrders(1);
        }
    }

    @Override
    public void initDatas() {
        // Order matters: the stage and sort data must exist before initDropdownViews builds
        // adapters on them, and initDropdownViews must run before initFilterPanel and
        // initRecyclerView, which use the refresh layout, recycler and filter widgets it finds.
        initStatusBar();
        showSearchBar();
        loadOrderStages();
        loadOrderTypes();
        initDropdownData();
        initDropdownViews();
        initFilterPanel();
        initRecyclerView();
        bindDropdownListeners();
        // 获得传值
        stageCode = getIntent().getStringExtra("stageCode");
        orderCode = getIntent().getStringExtra("orderCode");
        // With neither extra present the first, unfiltered page loads at once; otherwise
        // restoreSelection presets filters and performs the load itself.
        if (HousekeeperUtils.isEmpty(stageCode) && HousekeeperUtils.isEmpty(orderCode)) {
            currentPage = 1;
            loadOrders(1);
        } else {
            // 还原外部状态
            restoreSelection();
        }
    }

    @Override
    public void initViews() {
        searchBar = findViewById(R.id.ll_search_bar);
        backIcon = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.tv_search_input);
        filterLayout = findViewById(R.id.ll_filter_layout);
        searchEdit = findViewById(R.id.et_search);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchHintText = findViewById(R.id.tv_search_hint);
        dropDownMenu = findViewById(R.id.dropDownMenu);
        backIcon.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
    }

    private void initStatusBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = findViewById(android.R.id.content);
            decorView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        }
    }

    /**
     * Turns the incoming extras into preset filters, then loads page 1. A stage code checks the
     * one stage row at its index in stageMultiList (5 is row 1, 10 is row 2, up to 30 at row 6)
     * and unchecks the all-stages row 0. Codes 40 and 45 select flag tags instead. orderCode, a
     * comma list of state codes, then replaces flagValues and filtrateStates. For example,
     * orderCode "3,7" gives flagValues ["3","7"], selects tags 1 and 3, checks stages 5 through
     * 25, and sets filtrateStates to "3,7".
     */
    private void restoreSelection() {
        LogUtils.error("stageCode=============================",stageCode);
        LogUtils.error("orderCode=============================",orderCode);
        if (!HousekeeperUtils.isEmpty(stageCode)) {
            String code = stageCode;
            switch (code) {
                case "5":   // 下单阶段
                    if (stageCheckAdapter != null) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                        stageCheckAdapter.getMultiCheckItem().put(1, true);
                        stageCheckAdapter.notifyDataSetChanged();
                    }
                    stageCodes = stageCode;
                    break;
                case "10":  // 量房阶段
                    if (stageCheckAdapter != null) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                        stageCheckAdapter.getMultiCheckItem().put(2, true);
                        stageCheckAdapter.notifyDataSetChanged();
                    }
                    stageCodes = stageCode;
                    break;
                case "15":  // 设计阶段
                    if (stageCheckAdapter != null) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                        stageCheckAdapter.getMultiCheckItem().put(3, true);
                        stageCheckAdapter.notifyDataSetChanged();
                    }
                    stageCodes = stageCode;
                    break;
                case "20":  // 施工计划
                    if (stageCheckAdapter != null) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                        stageCheckAdapter.getMultiCheckItem().put(4, true);
                        stageCheckAdapter.notifyDataSetChanged();
                    }
                    stageCodes = stageCode;
                    break;
                case "25":  // 施工阶段
                    if (stageCheckAdapter != null) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                        stageCheckAdapter.getMultiCheckItem().put(5, true);
                        stageCheckAdapter.notifyDataSetChanged();
                    }
                    stageCodes = stageCode;
                    break;
                case "30":  // 验收阶段
                    if (stageCheckAdapter != null) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                        stageCheckAdapter.getMultiCheckItem().put(6, true);
                        stageCheckAdapter.notifyDataSetChanged();
                    }
                    stageCodes = stageCode;
                    break;
                case "40":  // 待审批
                    if (flagAdapter != null) {
                        flagAdapter.setSelectedFlag("0");
                    }
                    // State code 1 is what mapFlagToStateCode gives for tag 0, so the tag, the
                    // pending flag list and the applied filter all agree.
                    filtrateStates = "1";
                    flagValues.add("1");
                    break;
                case "45":  // 配置超期
                    if (flagAdapter != null) {
                        flagAdapter.setSelectedFlag("3");
                    }
                    // Code 45 selects tag 3 (state 7) and also limits the stages to order through
                    // construction.
                    selectAllStages(); // 选中下单至施工阶段
                    filtrateStates = "7";
                    flagValues.add("7");
                    break;
                default:
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(orderCode) && flagAdapter != null) {
            // Clearing first lets orderCode override any flag value added by the stageCode branch
            // above.
            flagValues.clear();
            // A value such as "3,5" becomes the two pending codes "3" and "5", matching what the
            // tag listener would have produced.
            flagValues.addAll(Arrays.asList(orderCode.split(",")));
            switch (orderCode) {
                case "5": // 配置方案超期
                    flagAdapter.setSelectedFlag("2");
                    break;
                case "3": // 量房超期
                    flagAdapter.setSelectedFlag("1");
                    break;
                case "3,5": // 量房超期和配置方案超期
                    flagAdapter.setSelectedFlag("1,2");
                    break;
                case "7": // 配置超期
                    flagAdapter.setSelectedFlag("3");
                    selectAllStages(); // 选中下单至施工阶段
                    break;
                case "5,7": // 配置方案超期和配置超期
                    flagAdapter.setSelectedFlag("2,3");
                    selectAllStages(); // 选中下单至施工阶段
                    break;
                case "3,7": // 量房超期和配置超期
                    flagAdapter.setSelectedFlag("1,3");
                    selectAllStages(); // 选中下单至施工阶段
                    break;
                case "3,5,7": // 量房超期、配置方案超期和配置超期
                    flagAdapter.setSelectedFlag("1,2,3");
                    selectAllStages(); // 选中下单至施工阶段
                    break;
                default:
                    flagValues.clear();
                    // Any other orderCode clears the pending flags and passes "5" to the adapter,
                    // the same value the filter reset button uses.
                    flagAdapter.setSelectedFlag("5");
                    break;
            }
            filtrateStates = orderCode;
        }
        currentPage = 1;
        loadOrders(1);
    }

    /**
     * Checks stage rows 1 to 5 (order through construction) and unchecks the all row; rows 6 and 7
     * keep their current state. stageCodes is set directly, so the request matches even if the
     * adapter is missing.
     */
    private void selectAllStages(){
        if (stageCheckAdapter != null) {
            stageCheckAdapter.getMultiCheckItem().put(0, false);
            stageCheckAdapter.getMultiCheckItem().put(1, true);
            stageCheckAdapter.getMultiCheckItem().put(2, true);
            stageCheckAdapter.getMultiCheckItem().put(3, true);
            stageCheckAdapter.getMultiCheckItem().put(4, true);
            stageCheckAdapter.getMultiCheckItem().put(5, true);
            stageCheckAdapter.notifyDataSetChanged();
        }
        stageCodes = "5,10,15,20,25";
    }

    /**
     * Builds one request from every shared filter field, with a fixed page size of 10, and posts
     * it to the paging endpoint. A success for page 1 replaces the list and a success for a later
     * page appends to it. A failure for a later page releases the loading guard and rolls the page
     * counter back.
     */
    private void loadOrders(final int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderZOCode", UserPreferences.getUser_account());
        // "0" is the all-types code added by loadOrderTypes; leaving the key out means no type
        // filter.
        if (!"0".equals(orderType)) {
            jsonObject.put("orderType", orderType);
        }
        if (!"0".equals(stageCodes)) {
            jsonObject.put("orderStageCodes", stageCodes);
        }
        if (isDk) {
            jsonObject.put("isDK", "1");
        }
        jsonObject.put("orderSortCode", orderSortCode);
        if (!HousekeeperUtils.isEmpty(filtrateStates)) {
            jsonObject.put("filtrateStates", filtrateStates);
        }
        if (!HousekeeperUtils.isEmpty(createTimeStart)) {
            jsonObject.put("createTimeStart", createTimeStart);
        }
        if (!HousekeeperUtils.isEmpty(createTimeEnd)) {
            jsonObject.put("createTimeEnd", createTimeEnd);
        }
        // The search text is read from the label that was filled from the search screen's result,
        // not from searchEdit.
        if (!HousekeeperUtils.isEmpty(searchInput.getText().toString())) {
            jsonObject.put("searchContent", searchInput.getText().toString());
        }
        // Forecast bounds are sent only when the labels differ from their defaults "0天" and "无限".
        // For example, a slider at 3 to 15 shows "3天" and "无限", so only forecastCompleteDayStart=3
        // is sent.
        if (!"0天".equals(forecastStartText.getText().toString())) {
            jsonObject.put("forecastCompleteDayStart", String.valueOf(forecastStartDay));
        }
        if (!"无限".equals(forecastEndText.getText().toString())) {
            jsonObject.put("forecastCompleteDayEnd", String.valueOf(forecastEndDay));
        }
        jsonObject.put("pageSize", "10");
        jsonObject.put("page", String.valueOf(page));
        // 拼接参数请求接口
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl +
                        "zrpdw/api/configOrderInfo/findConfigOrderInfoPage", jsonObject,
                new ContextCallback<ConfigVisualBean>(this, new ResponseParser2<>(ConfigVisualBean.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, ConfigVisualBean object) {
                        super.onSuccess(code, object);
                        // Releasing the guard before the null check means an empty response still
                        // lets a later scroll try again.
                        if (page > 1) {
                            isLoadingMore = false;
                        }
                        if (null == object) {
                            return;
                        }
                        total = object.total;
                        // Clearing only for page 1 makes a refresh or a filter change replace the
                        // list, while later pages extend it.
                        if (page == 1) {
                            orders.clear();
                        }
                        if (object.rows != null) {
                            orders.addAll(object.rows);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if (page > 1) {
                            isLoadingMore = false;
                            // The rollback happens only if no newer page has been requested since,
                            // so the next scroll to the bottom retries the page that failed.
                            if (currentPage == page) {
                                currentPage = page - 1;
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the order types for the type tab and puts a synthetic all-types row with code 0 in
     * front. Position 0 therefore maps to orderType "0", which loadOrders leaves out, and server
     * rows start at position 1.
     */
    private void loadOrderTypes() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // 拼接参数请求接口
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl +
                        "zrpdw/api/configOrderInfo/findOrderType", jsonObject,
                new ContextCallback<List<ConfigVisualTypeBean>>(this, new ListJsonParser<>(ConfigVisualTypeBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<ConfigVisualTypeBean> object) {
                        super.onSuccess(code, object);
                        if (null == object) {
                            return;
                        }
                        typeList.clear();
                        ConfigVisualTypeBean allType = new ConfigVisualTypeBean();
                        allType.orderTypeName = "全部类型";
                        allType.orderTypeCode = 0;
                        typeList.add(allType);
                        typeList.addAll(object);
                        typeFilterAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    private void loadOrderStages() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // 拼接参数请求接口
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl +
                        "zrpdw/api/configOrderInfo/findOrderstage", jsonObject,
                new ContextCallback<List<ConfigVisualStageBean>>(this, new ListJsonParser<>(ConfigVisualStageBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<ConfigVisualStageBean> object) {
                        super.onSuccess(code, object);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    private void showSearchBar() {
        searchInput.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
    }

    /**
     * Attaches the adapter to the shared orders list and wires pull-to-refresh and scroll paging.
     * Both paths go through loadOrders, and they share currentPage and isLoadingMore.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        orderAdapter = new ConfigOrderListAdapter(this, orders);
        recyclerView.setAdapter(orderAdapter);
        // 初始化Listener
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when the response arrives, and page 1
                // is then requested again with the current filters.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                currentPage = 1;
                loadOrders(1);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom is reached when the last visible index is the final adapter position;
                // with 10 rows loaded, index 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lastVisiblePosition + 1 == orderAdapter.getItemCount())) {
                    // For example, with total 23 and 20 rows held, currentPage goes from 2 to 3
                    // and page 3 is requested; at 23 of 23 nothing happens.
                    if (orders.size() < total && !isLoadingMore) {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        isLoadingMore = true;
                        currentPage += 1;
                        loadOrders(currentPage);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Fills the local tab titles, the sort options and the stage choices. stageList holds sort
     * options whose codes (1, 3, 5, 7) become orderSortCode. stageMultiList has the all row with
     * code 0 at index 0, followed by the seven stages; restoreSelection and selectAllStages depend
     * on those indexes.
     */
    private void initDropdownData() {
        tabTitles.clear();
        tabTitles.add("全部类型");
        tabTitles.add("全部阶段");
        tabTitles.add("综合排序");
        tabTitles.add("更多筛选");
        stageList.clear();
        ConfigVisualStageBean timeDesc = new ConfigVisualStageBean();
        timeDesc.orderStageName = "按最后操作时间降序";
        timeDesc.orderStageCode = 1;

        ConfigVisualStageBean timeAsc = new ConfigVisualStageBean();
        timeAsc.orderStageName = "按最后操作时间升序";
        timeAsc.orderStageCode = 3;

        ConfigVisualStageBean createDesc = new ConfigVisualStageBean();
        createDesc.orderStageName = "按创建时间降序";
        createDesc.orderStageCode = 5;

        ConfigVisualStageBean createAsc = new ConfigVisualStageBean();
        createAsc.orderStageName = "按创建时间升序";
        createAsc.orderStageCode = 7;
        stageList.add(timeDesc);
        stageList.add(timeAsc);
        stageList.add(createDesc);
        stageList.add(createAsc);
        // The default sort is the first option, code 1, which matches the initial "综合排序" tab.
        orderSortCode = String.valueOf(stageList.get(0).orderStageCode);
        stageMultiList.clear();
        ConfigVisualStageBean all = new ConfigVisualStageBean();
        all.orderStageName = "全部阶段";
        all.orderStageCode = 0;

        ConfigVisualStageBean order = new ConfigVisualStageBean();
        order.orderStageName = "下单阶段";
        order.orderStageCode = 5;

        ConfigVisualStageBean measure = new ConfigVisualStageBean();
        measure.orderStageName = "量房阶段";
        measure.orderStageCode = 10;

        ConfigVisualStageBean design = new ConfigVisualStageBean();
        design.orderStageName = "设计阶段";
        design.orderStageCode = 15;

        ConfigVisualStageBean livePlan = new ConfigVisualStageBean();
        livePlan.orderStageName = "施工计划";
        livePlan.orderStageCode = 20;

        ConfigVisualStageBean construct = new ConfigVisualStageBean();
        construct.orderStageName = "施工阶段";
        construct.orderStageCode = 25;

        ConfigVisualStageBean check = new ConfigVisualStageBean();
        check.orderStageName = "验收阶段";
        check.orderStageCode = 30;

        ConfigVisualStageBean finish = new ConfigVisualStageBean();
        finish.orderStageName = "已竣工";
        finish.orderStageCode = 35;
        stageMultiList.add(all);
        stageMultiList.add(order);
        stageMultiList.add(measure);
        stageMultiList.add(design);
        stageMultiList.add(livePlan);
        stageMultiList.add(construct);
        stageMultiList.add(check);
        stageMultiList.add(finish);
    }

    /**
     * Inflates the list content and the four drop-down panels and hands them to the menu. The
     * list's refresh layout and recycler are found here, so initRecyclerView must run afterwards.
     */
    private void initDropdownViews() {
        contentView = View.inflate(this, R.layout.fragment_config_order, null);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        recyclerView = contentView.findViewById(R.id.fragment_order_recycler);
        bottomLayout = contentView.findViewById(R.id.bottom_layout);

        typeListView = new ListView(this);
        typeFilterAdapter = new ConfigTypeAdapter(this, typeList);
        typeListView.setDividerHeight(0);
        typeListView.setAdapter(typeFilterAdapter);

        stageMultiListView = new ListView(this);
        stageMultiListView.setDividerHeight(0);
        View stageMultiFooter = LayoutInflater.from(this).inflate(R.layout.pop_config_visual_order_stage,
                null);
        resetStageButton = stageMultiFooter.findViewById(R.id.btn_reset);
        confirmStageButton = stageMultiFooter.findViewById(R.id.btn_confirm);
        // The stage panel's reset and confirm buttons sit in a list footer, so they scroll with
        // the stage rows.
        stageMultiListView.addFooterView(stageMultiFooter);
        stageCheckAdapter = new MultiCheckStageAdapter(this, stageMultiList);
        stageMultiListView.setAdapter(stageCheckAdapter);

        stageListView = new ListView(this);
        stageFilterAdapter = new ConfigStageAdapter(this, stageList);
        stageListView.setDividerHeight(0);
        stageListView.setAdapter(stageFilterAdapter);

        filterView = LayoutInflater.from(this).inflate(R.layout.pop_config_visual_more_filter,
                null);
        flagTagLayout = filterView.findViewById(R.id.tag_flag_layout);
        startDateClear = filterView.findViewById(R.id.tv_start_clear);
        startDateText = filterView.findViewById(R.id.tv_start_date);
        endDateClear = filterView.findViewById(R.id.tv_end_clear);
        endDateText = filterView.findViewById(R.id.tv_end_date);
        forecastRangeBar = filterView.findViewById(R.id.range_bar);
        forecastStartText = filterView.findViewById(R.id.tv_range_start);
        forecastEndText = filterView.findViewById(R.id.tv_range_end);
        resetFilterButton = filterView.findViewById(R.id.btn_reset);
        confirmFilterButton = filterView.findViewById(R.id.btn_confirm);

        dropDownViews.clear();
        dropDownViews.add(typeListView);
        dropDownViews.add(stageMultiListView);
        dropDownViews.add(stageListView);
        dropDownViews.add(filterView);
        // The views are added in the same order as tabTitles, so each panel opens under its own
        // tab.
        dropDownMenu.setDropDownMenu(tabTitles, dropDownViews, contentView);
    }

    private void bindDropdownListeners() {
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes typeList directly, including the all-types row at 0.
                dropDownMenu.setTabText(typeList.get(position).orderTypeName);
                typeFilterAdapter.setCheckItem(position);
                dropDownMenu.closeMenu();
                orderType = String.valueOf(typeList.get(position).orderTypeCode);
                currentPage = 1;
                loadOrders(1);
            }
        });
        // Only the check map changes here; the request waits for the confirm button. Tapping the
        // all row clears every stage row, and tapping a stage row unchecks the all row, so "all"
        // and specific stages are never both checked.
        stageMultiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MultiCheckStageAdapter.MultiCheckViewHolder multiCheckViewHolder = (MultiCheckStageAdapter.MultiCheckViewHolder) view.getTag();
                // Clicks on views that carry no holder tag are ignored.
                if (multiCheckViewHolder == null) {
                    return;
                }
                multiCheckViewHolder.checkBox.toggle();
                if (position == 0) {
                    for (int i = 1; i <= stageMultiList.size(); i++) {
                        stageCheckAdapter.getMultiCheckItem().put(i, false);
                    }
                } else {
                    if (stageCheckAdapter.getMultiCheckItem().get(0)) {
                        stageCheckAdapter.getMultiCheckItem().put(0, false);
                    }
                }
                // The map is written after the loop so the tapped row ends with its toggled state
                // even when it is the all row.
                stageCheckAdapter.getMultiCheckItem().put(position, multiCheckViewHolder.checkBox.isChecked());
                stageCheckAdapter.notifyDataSetChanged();
            }
        });
        stageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownMenu.setTabText(stageList.get(position).orderStageName);
                stageFilterAdapter.setCheckItem(position);
                dropDownMenu.closeMenu();
                orderSortCode = String.valueOf(stageList.get(position).orderStageCode);
                currentPage = 1;
                loadOrders(1);
            }
        });
        resetStageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the check map and stageCodes but does not reload; the list keeps its
                // current rows until the next request is made.
                stageCheckAdapter.resetDefaultDat();
                stageCheckAdapter.notifyDataSetChanged();
                selectedStages.clear();
                stageCodes = "0";
            }
        });
        // Joins the codes of every checked stage row other than row 0 with commas; for example,
        // rows 2 and 3 checked give "10,15". With nothing checked, or only the all row, stageCodes
        // stays "0" and no stage filter is sent.
        confirmStageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDownMenu.closeMenu();
                selectedStages.clear();
                stageCodes = "0";
                HashMap<Integer, Boolean> checkedMap = stageCheckAdapter.getMultiCheckItem();
                for (Integer position : checkedMap.keySet()) {
                    if (checkedMap.get(position) && position != 0) {
                        selectedStages.add(String.valueOf(stageMultiList.get(position).orderStageCode));
                    }
                }
                StringBuilder sb = new StringBuilder();
                if (!selectedStages.isEmpty()) {
                    for (int i = 0; i < selectedStages.size(); i++) {
                        sb.append(selectedStages.get(i));
                        sb.append(",");
                    }
                    // The substring drops the comma added after the last code.
                    if (sb.length() > 0) {
                        stageCodes = sb.toString().substring(0, sb.toString().length() - 1);
                    }
                }
                currentPage = 1;
                loadOrders(1);
            }
        });
    }

    /**
     * Sets up the more-filters panel: four flag tags whose positions 0 to 3 map to state codes 1,
     * 3, 5 and 7, a forecast-day slider, two date pickers, and reset and confirm buttons. Nothing
     * in the panel reaches the request until confirm copies the pending values into filtrateStates
     * and the create-time fields.
     */
    private void initFilterPanel() {
        flagList.clear();
        flagList.add("待审批");
        flagList.add("量房超期");
        flagList.add("配置方案超期");
        flagList.add("配置超期");
        flagAdapter = new FlagSelectAdapter(this, flagList);
        flagTagLayout.setAdapter(flagAdapter);
        // 多选模式
        flagTagLayout.setTagCheckedMode(2);
        flagAdapter.notifyDataSetChanged();
        // Selecting tags only records the chosen codes. filtrateStates is rebuilt by the confirm
        // button, so nothing changes until then.
        flagTagLayout.setOnTagSelectListener((parent, selectedList, position) -> {
            if (selectedList == null) {
                return;
            }
            flagValues.clear();
            for (int i = 0; i < selectedList.size(); i++) {
                // Each selected tag position is turned into its server state code, so tags 1 and 3
                // give ["3","7"].
                flagValues.add(mapFlagToStateCode(selectedList.get(i)));
            }
            LogUtils.error("uuuuuuuuuuuuuuuuuuuuu",""+flagValues.size());
        });
        // The slider spans 0 to 15, and 15 stands for no upper limit.
        forecastRangeBar.setValue(0, 15);
        forecastRangeBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The float values are truncated to whole days before they are stored and shown.
                int start = (int) leftValue;
                int end = (int) rightValue;
                forecastStartDay = start;
                forecastEndDay = end;
                forecastStartText.setText(start + "天");
                // Above 14 the end label reads "无限", which loadOrders takes as no upper bound; for
                // example, 15 omits forecastCompleteDayEnd while 14 sends 14.
                if (end > 14) {
                    forecastEndText.setText("无限");
                } else {
                    forecastEndText.setText(end + "天");
                }
            }
        });
        startDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = "startDate";
                showDatePicker(dateType);
            }
        });
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = "endDate";
                showDatePicker(dateType);
            }
        });
        // Returns every control in the panel to its defaults but does not reload. Re-setting the
        // adapter clears the tag selection. forecastEndDay becomes 0, but the "无限" label keeps it
        // out of the request.
        resetFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filtrateStates = "";
                flagValues.clear();
                flagTagLayout.setAdapter(flagAdapter);
                flagAdapter.setSelectedFlag("5");
                flagAdapter.notifyDataSetChanged();
                startDateText.setText("");
                startDateClear.setVisibility(View.GONE);
                endDateText.setText("");
                endDateClear.setVisibility(View.GONE);
                forecastRangeBar.setValue(0, 15);
                forecastStartText.setText("0天");
                forecastEndText.setText("无限");
                forecastStartDay = 0;
                forecastEndDay = 0;
            }
        });
        // Applies the panel: pending flag codes are joined into filtrateStates (["3","7"] gives
        // "3,7", none gives ""), and the dates are copied from their labels, where empty labels
        // leave createTimeStart and createTimeEnd empty and out of the request. Page 1 is then
        // reloaded.
        confirmFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDownMenu.closeMenu();
                StringBuilder sb = new StringBuilder();
                if (!flagValues.isEmpty()) {
                    for (int i = 0; i < flagValues.size(); i++) {
                        sb.append(flagValues.get(i));
                        sb.append(",");
                    }
                    if (sb.length() > 0) {
                        filtrateStates = sb.toString().substring(0, sb.toString().length() - 1);
                    }
                } else {
                    filtrateStates = "";
                }

                createTimeStart = startDateText.getText().toString();
                createTimeEnd = endDateText.getText().toString();
                currentPage = 1;
                loadOrders(1);
            }
        });
    }

    /**
     * Converts a tag position to the state code the server expects: 0 to "1", 1 to "3", 2 to "5",
     * 3 to "7", and anything else to "".
     */
    private String mapFlagToStateCode(Integer flag) {
        switch (flag) {
            case 0:
                return "1";
            case 1:
                return "3";
            case 2:
                return "5";
            case 3:
                return "7";
            default:
                return "";
        }
    }

    /**
     * Opens a picker preset to today; both branches configure it the same way and differ only in
     * the fragment tag. The date is returned through onDateSet, which uses dateType rather than
     * the tag.
     */
    private void showDatePicker(String requestCode) {
        Calendar cal = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(this, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), true);
        if ("startDate".equals(requestCode)) {
            datePickerDialog.setVibrate(true);
            datePickerDialog.setYearRange(2011, 2028);
            datePickerDialog.setCloseOnSingleTapDay(false);
            if (!datePickerDialog.isResumed()) {
                datePickerDialog.show(getSupportFragmentManager(), "startDate");
            }
        } else if ("endDate".equals(requestCode)) {
            datePickerDialog.setVibrate(true);
            datePickerDialog.setYearRange(2011, 2028);
            datePickerDialog.setCloseOnSingleTapDay(false);
            if (!datePickerDialog.isResumed()) {
                datePickerDialog.show(getSupportFragmentManager(), "endDate");
            }
        }
    }

    /**
     * Builds the picked date, checks it against the other label when that label is filled, and
     * writes it back as zero-padded yyyy-MM-dd. When TimeUtils2.isBeforeThisDate returns less than
     * 1, a toast is shown and the label is left unchanged. For example, monthOfYear 2 and day 5
     * give "-3-5", which is then formatted as "-03-05".
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        if ("startDate".equals(dateType)) {
            startDateBuilder.delete(0, startDateBuilder.length());
            // The picker's month is zero-based, so 1 is added before building the string.
            startDateBuilder.append(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            if (!HousekeeperUtils.isEmpty(endDateText.getText().toString())) {
                if (TimeUtils2.isBeforeThisDate(startDateBuilder.toString(), endDateText.getText().toString()
                        , "yyyy-MM-dd") < 1) {
                    ToastUtils2.showToast("开始日期不能晚于结束日期");
                    return;
                }
            }
            startDateClear.setVisibility(View.VISIBLE);
            startDateText.setText(DateUtils2.getFormatDate(TimeUtils2.String2Date(startDateBuilder.toString(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        } else if ("endDate".equals(dateType)) {
            endDateBuilder.delete(0, endDateBuilder.length());
            endDateBuilder.append(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            if (!HousekeeperUtils.isEmpty(startDateText.getText().toString())) {
                if (TimeUtils2.isBeforeThisDate(startDateText.getText().toString(), endDateBuilder.toString()
                        , "yyyy-MM-dd") < 1) {
                    ToastUtils2.showToast("结束日期不能早于开始日期");
                    return;
                }
            }
            endDateClear.setVisibility(View.VISIBLE);
            endDateText.setText(DateUtils2.getFormatDate(TimeUtils2.String2Date(endDateBuilder.toString(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        }
    }

    @Override
    public void onClick(View view) {
        int resourceId = view.getId();
        if (resourceId == R.id.iv_back) {
            finish();
        } else if (resourceId == R.id.tv_search_input) {
            ConfigPageRouter.startConfigVisualOrderSearchActivity(this, searchInput.getText().toString(),
                    isDk);
        }
    }
}
