/*
 * Shows a paged, filterable list of compensation reports and reloads page one whenever the screen
 * resumes. Two dictionary lists (date ranges and node statuses) are fetched once into lists that
 * the drop-down adapters share. A choice in either drop-down, a search, a clear or a
 * pull-to-refresh resets to page one and calls getReportList. Scrolling to the bottom requests the
 * next page until the loaded count reaches the server's total. The pageNum, totalCount and filter
 * fields are shared between these handlers and the request callbacks.
 */
package com.gallera.workorder.compensation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.adpter.ParamTypeAdapter;
import com.gallera.workorder.base.BaseActivity;
import com.gallera.workorder.bean.ReportDictBean;
import com.gallera.workorder.bean.ReportListBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CompensationListActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.edt_search)
    EditText edtSearch;
    @BindView(R2.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R2.id.iv_clear_search)
    ImageView ivClearSearch;


    @BindView(R2.id.mDropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Titles and views are paired by index, so the first title labels the first list view and the
     * second title labels the second.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    private ListView dateListView, statusListView;

    private ParamTypeAdapter dateAdapter, statusAdapter;
    private List<ReportDictBean.ParamType> dateTypes = new ArrayList<>();
    private List<ReportDictBean.ParamType> nodeStatuses = new ArrayList<>();
    private View headerView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Updated on every scroll event and read when scrolling stops, to tell whether the last row is
     * on screen.
     */
    private int lastVisiblePosition;
    private LinearLayoutManager layoutManager;
    private CompensationListAdapter reportAdapter;
    /**
     * The adapter holds this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged is what refreshes the rows.
     */
    private List<ReportListBean.AppReportRespVos> reports = new ArrayList<>();
    /**
     * Page to request next. It is reset to 1 by every filter, search, refresh and resume, raised
     * by the bottom-of-list scroll, and stepped back by a failed later-page request.
     */
    private int pageNum = 1;
    /**
     * Total count reported by the last successful list response; scroll paging stops once
     * reports.size() reaches it.
     */
    private int totalCount;
    /**
     * Value of the chosen date entry, null until one is picked. It is sent as applyTime only when
     * it is non-empty.
     */
    private String selectedDate;
    private String selectedStatus;
    @BindView(R2.id.add_compensation)
    ImageView addCompensation;

    /**
     * Read from the launching intent. It picks the search hint and the houseType parameter, and it
     * is passed on when the add button opens the new-compensation screen.
     */
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compensation_list);
        ButterKnife.bind(this);
        source = getIntent().getStringExtra("source");
        // This must run before initDropDownMenu, because that method hands headerView (created
        // here) to the drop-down menu as its content.
        initReportList();

        // The success callback calls setCheckItem on dateAdapter and statusAdapter, which are only
        // created in initDropDownMenu below, so it relies on the response arriving after onCreate
        // has finished.
        loadDictData();

        initDropDownMenu();
        // The list views exist only after initDropDownMenu, so the listeners can only be attached
        // after it.
        initDropDownListeners();
        initSearchBox();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page one is loaded here rather than in onCreate, so the list is fetched on first launch
        // and again each time the user comes back to this screen.
        pageNum = 1;
        getReportList(pageNum);
    }

    /**
     * 加载数据字典
     */
    private void loadDictData() {
        // Emptied first so that a repeated load does not append duplicate entries. The adapters
        // keep seeing the same list objects.
        dateTypes.clear();
        nodeStatuses.clear();
        JSONObject params = new JSONObject();
        // Both dictionaries are requested in one call as a comma-separated list, and the response
        // carries them as separate dateType and nodeStatus fields.
        params.put("dictType", "dateType,nodeStatus");

        GateWayService.requestGateWayService(CompensationListActivity.this, ApiUrls.gatewayUrl + "insure/" + ApiUrls.dictListPath,
                params, new ContextCallback<ReportDictBean>(CompensationListActivity.this, new ResponseParser2<>(ReportDictBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ReportDictBean bean) {
                        super.onSuccess(statusCode, bean);
                        if (bean == null)
                            return;

                        // Appending to the shared lists fills both drop-down adapters without
                        // replacing their data references.
                        dateTypes.addAll(bean.dateType);
                        nodeStatuses.addAll(bean.nodeStatus);
                        // Marks the last entry of each dictionary as checked. For a three-entry
                        // list this is index 2, and for an empty list it is -1.
                        dateAdapter.setCheckItem(dateTypes.size() - 1);
                        statusAdapter.setCheckItem(nodeStatuses.size() - 1);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A toast appears only when the failure carries a non-empty message.
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils2.showToast(throwable.getMessage());
                        }
                    }
                });
    }

    private void initReportList() {
        reportAdapter = new CompensationListAdapter(this, reports);
        // The refresh layout and recycler view live inside this inflated view, which becomes the
        // drop-down menu's content area rather than being part of the activity layout.
        headerView = View.inflate(this, R.layout.widget_swipe_refresh_recycle_layout, null);
        refreshLayout = (SwipeRefreshLayout) headerView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reportAdapter);
        //recyclerView的滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滑动且最后一个item可见时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == reportAdapter.getItemCount()) {
                    // Example: with totalCount 25 and 10 rows loaded, page 2 is requested. With
                    // all 25 rows loaded, nothing more is fetched.
                    if (reports.size() >= totalCount) {
                        return;
                    } else {
                        // 如果拉动到底部则加载下一页
                        if (null != refreshLayout) {
                            refreshLayout.setRefreshing(false);
                        }
                        // The field is raised before the request, so a failed request can compare
                        // against it to undo the step.
                        pageNum++;
                        getReportList(pageNum);
                    }
                }
            }

            // Records the last visible position, which onScrollStateChanged compares with the item
            // count once scrolling stops.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 在滑动完成后，拿到最后一个可见的item的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.stopNestedScroll();
                // The spinner is hidden at once instead of waiting for the response.
                refreshLayout.setRefreshing(false);
                // Page one replaces the whole list, because getReportList clears reports when it
                // receives page 1.
                pageNum = 1;
                getReportList(pageNum);
            }
        });
    }

    private void initDropDownMenu() {

        // Clearing first keeps the titles and views at exactly two each if this method runs again.
        tabTitles.clear();
        tabTitles.add("时间");
        tabTitles.add("状态");


        dateListView = new ListView(this);
        // Both adapters are built over the dictionary lists, which are still empty here and are
        // filled later by loadDictData.
        dateAdapter = new ParamTypeAdapter(this, dateTypes);
        dateListView.setDividerHeight(0);
        dateListView.setAdapter(dateAdapter);

        statusListView = new ListView(this);
        statusAdapter = new ParamTypeAdapter(this, nodeStatuses);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);

        tabViews.clear();
        tabViews.add(dateListView);
        tabViews.add(statusListView);
        // 添加headerView
        mDropDownMenu.setDropDownMenu(tabTitles, tabViews, headerView);
    }

    private void initDropDownListeners() {
        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                // The tab shows the entry's remark text, while its value is what gets sent to the
                // server.
                mDropDownMenu.setTabText(dateTypes.get(position).remark);
                selectedDate = dateTypes.get(position).value;
                mDropDownMenu.closeMenu();

                dateAdapter.setCheckItem(position);
                // Any new filter starts again from page one, so the old results are replaced
                // rather than appended to.
                pageNum = 1;
                getReportList(pageNum);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                // The status drop-down works the same way as the date one, storing the chosen
                // value as the nodeStatus filter.
                mDropDownMenu.setTabText(nodeStatuses.get(position).remark);
                selectedStatus = nodeStatuses.get(position).value;
                mDropDownMenu.closeMenu();
                statusAdapter.setCheckItem(position);

                pageNum = 1;
                getReportList(pageNum);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    private void initSearchBox() {
        // The hint depends on source, with "0" choosing the first text and any other value,
        // including null, choosing the second.
        edtSearch.setHint("0".equals(source) ? "搜索收房合同号" : "搜索出房合同号");
        edtSearch.setSelected(false);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the trimmed text is non-empty, so typing only
                // spaces keeps it hidden.
                if (s.toString().trim().length() < 1) {
                    ivClearSearch.setVisibility(View.GONE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search with blank text does not fetch, but the action is still consumed by
                // returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    if (!TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                        // The keyboard is closed before the page-one request is sent.
                        ViewHelper.closeSoftInput(CompensationListActivity.this, edtSearch);
                        pageNum = 1;
                        getReportList(pageNum);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.ll_search_view, R2.id.add_compensation, R2.id.iv_clear_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The view ids are compared with R.id, while the @OnClick annotation lists them through
        // R2.id.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_search_view) {

        } else if (id == R.id.add_compensation) {
            // The source value is passed on to the new-compensation screen.
            ActivityLauncher.startNewCompensationActivity(this, source);
        } else if (id == R.id.iv_clear_search) {
            // Emptying the box drops the houseNo filter from the next request, so page one reloads
            // without it.
            edtSearch.setText("");
            ivClearSearch.setVisibility(View.GONE);
            pageNum = 1;
            getReportList(pageNum);
        }
    }


    /**
     * 获取报损列表
     */
    public void getReportList(int pageNum) {

        // The pageNum parameter shadows the field, so the callbacks below see the page that this
        // call requested. The fixed "10" page size, together with totalCount, decides when scroll
        // paging stops.
        JSONObject params = new JSONObject();
        params.put("systemCode", UserPreferences.getUser_account());

        // A source of "0" sends houseType "1", and any other source, including null, sends "2".
        params.put("houseType", "0".equals(source) ? "1" : "2");

        // Each of the search text, date and status filters is sent only when it is non-empty, so a
        // missing key means that filter is not applied.
        if (!TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
            params.put("houseNo", edtSearch.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(selectedDate)) {
            params.put("applyTime", selectedDate);
        }
        if (!TextUtils.isEmpty(selectedStatus)) {
            params.put("nodeStatus", selectedStatus);
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");

        GateWayService.requestGateWayService(CompensationListActivity.this, ApiUrls.gatewayUrl + "insure/" + ApiUrls.reportListPath,
                params, new ContextCallback<ReportListBean>(CompensationListActivity.this, new ResponseParser2<>(ReportListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ReportListBean bean) {
                        super.onSuccess(statusCode, bean);
                        if (bean == null)
                            return;
                        // The total is stored before the rows are merged, so the next scroll check
                        // compares against the newest count.
                        totalCount = bean.total;
                        // Page one replaces the list, and every later page appends to it.
                        if (pageNum == 1) {
                            reports.clear();
                        }
                        if (bean.appReportRespVos != null) {
                            reports.addAll(bean.appReportRespVos);
                        }
                        // The adapter is created in initReportList before any request can be made,
                        // so this check only matters for a null reference.
                        if (reportAdapter != null) {
                            reportAdapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils2.showToast(throwable.getMessage());
                        }
                        // This resets the refresh spinner after an error.
                        if (null != refreshLayout) {
                            refreshLayout.setRefreshing(false);
                        }
                        // This rolls back a failed next-page step so that the next scroll retries
                        // it. Example: a field at 3 and a failed page-3 request set the field back
                        // to 2. If the field has meanwhile been reset to 1 by a new filter, it no
                        // longer equals 3 and is left alone.
                        if (pageNum > 1 && CompensationListActivity.this.pageNum == pageNum) {
                            CompensationListActivity.this.pageNum = pageNum - 1;
                        }

                    }
                });
    }
}
