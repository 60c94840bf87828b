/*
 * Shows a paged list of handover records fetched from a CRM transfer endpoint, filtered through a
 * drop-down menu with four tabs: a signing-date range panel and three single-choice status lists.
 * Every filter pick, confirm press, pull-to-refresh and scroll to the bottom ends in initData,
 * which builds the request from the shared filter fields and the current pageNum. The success
 * callback replaces the list on page one and appends on later pages, while isLoadingPage and
 * pageItemCount decide whether another page may be requested. onCreate must fill the option lists
 * before initView hands them to the menu, and must create the RecyclerView before initAdapter
 * attaches the adapter.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.adapter.GirdDropDownAdapter;
import com.zaldevex.android.manager.bean.HandoverManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing OnDateSetListener lets the shared date picker report both the start and the end
 * date back to onDateSet.
 */
public class HandoverManagerActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * These three filter codes start null and become "" when the all-option is picked; in both
     * cases initData leaves their request keys out.
     */
    private String contractAuditState;
    private String hireStatusCode;
    private String deliveryCompleted;
    private GirdDropDownAdapter auditAdapter;
    private ListView auditListView;
    private ReformCommonTitles bt;
    private GirdDropDownAdapter contractAdapter;
    private ListView contractListView;
    private Button confirmButton;
    private DatePickerDialog datePicker;
    private GirdDropDownAdapter handoverStateAdapter;
    private ListView handoverListView;
    private LinearLayoutManager layoutManager;
    /**
     * Number of rows in the most recent response page, including zero; load-more only fires while
     * it is at least the page size.
     */
    private int pageItemCount;
    /**
     * Cached on every scroll event so the idle-state check can tell whether the bottom row is
     * showing.
     */
    private int lastVisiblePosition;
    private DropDownMenu dropDownMenu;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private HandoverManagerAdapter handoverAdapter;
    private View headerView;
    private TextView startDateLabel;
    private TextView startDateText;
    private TextView endDateLabel;
    private TextView endDateText;
    private Button resetButton;
    /**
     * The order of these views must match menuTitles, since the menu pairs each title with the
     * view at the same index.
     */
    private List<View> dropDownViews = new ArrayList<>();
    private List<String> menuTitles = new ArrayList<>();
    private List<String> auditStates = new ArrayList<>();
    private List<String> contractStates = new ArrayList<>();
    private List<String> handoverStates = new ArrayList<>();
    /**
     * Kept as builders and emptied in place, so reset and onDateSet change the same objects that
     * initData reads.
     */
    private StringBuilder signStartDate = new StringBuilder();
    private StringBuilder signEndDate = new StringBuilder();
    private List<HandoverManager.Data> handoverList = new ArrayList<>();
    /**
     * One-based page index sent to the server; any filter change or refresh sets it back to 1
     * before loading.
     */
    private int pageNum = 1;
    /**
     * True while a request is in flight, so scrolling to the bottom does not start a second load
     * of the same page.
     */
    private boolean isLoadingPage;
    // 0 while the start date is being picked, 1 for the end date
    private int datePickerTarget = 0;
    /**
     * Filled by ButterKnife.bind in onCreate; shown instead of the list when the loaded result is
     * empty.
     */
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handover_manager_activity);
        // Binding must follow setContentView, otherwise the annotated views are not yet in the
        // layout.
        ButterKnife.bind(this);
        initTitle();
        // Runs before initView because the menu titles and the three option lists must be filled
        // when the menu and adapters receive them.
        initHeadList();
        initView();
        initAdapter();
        // First load with pageNum still 1 and no filters set.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTitle() {
        bt = (ReformCommonTitles) findViewById(R.id.common_titles);
        bt.showRightButton(false);
        bt.showLeftButton(true, 0);
        bt.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HandoverManagerActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        // This inflated view holding the list and refresh layout is not set as the content
        // directly; it is passed to the drop-down menu as the area shown under the tabs.
        View view = View.inflate(this, R.layout.handover_manager_activity_2, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_7);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout_4);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        Calendar mCalendar = Calendar.getInstance();
        // MONTH is zero-based, and the picker
        // opens on today.
        datePicker = DatePickerDialog.newInstance(this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list stops at its last item and the last page was full
                if (newState == RecyclerView.SCROLL_STATE_IDLE && HandoverManagerActivity.this.lastVisiblePosition + 1 == HandoverManagerActivity.this.handoverAdapter.getItemCount() && HandoverManagerActivity.this.pageItemCount >= 10 && !HandoverManagerActivity.this.isLoadingPage) {
                    // The spinner is turned off so only the appended rows show progress, and
                    // pageNum is raised before initData reads it.
                    HandoverManagerActivity.this.refreshLayout.setRefreshing(false);
                    HandoverManagerActivity.this.pageNum++;
                    HandoverManagerActivity.this.initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                HandoverManagerActivity.this.lastVisiblePosition = HandoverManagerActivity.this.layoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, and page 1 is reloaded so the success
                // callback clears and refills the list.
                HandoverManagerActivity.this.refreshLayout.stopNestedScroll();
                HandoverManagerActivity.this.refreshLayout.setRefreshing(false);
                HandoverManagerActivity.this.pageNum = 1;
                HandoverManagerActivity.this.initData();
            }
        });
        dropDownMenu = (DropDownMenu) findViewById(R.id.drop_down_menu_3);
        // The date panel becomes the first tab's content, matching the first menu title.
        headerView = LayoutInflater.from(this).inflate(R.layout.handover_manager_activity_3, null);
        startDateLabel = (TextView) headerView.findViewById(R.id.start_date_label);
        startDateText = (TextView) headerView.findViewById(R.id.start_date_text);
        endDateLabel = (TextView) headerView.findViewById(R.id.end_date_label);
        endDateText = (TextView) headerView.findViewById(R.id.end_date_text);
        resetButton = (Button) headerView.findViewById(R.id.reset_button);
        confirmButton = (Button) headerView.findViewById(R.id.confirm_button);
        auditListView = new ListView(this);
        auditAdapter = new GirdDropDownAdapter(this, auditStates);
        auditListView.setDividerHeight(0);
        auditListView.setAdapter(auditAdapter);
        contractListView = new ListView(this);
        contractAdapter = new GirdDropDownAdapter(this, contractStates);
        contractListView.setDividerHeight(0);
        contractListView.setAdapter(contractAdapter);
        handoverListView = new ListView(this);
        handoverStateAdapter = new GirdDropDownAdapter(this, handoverStates);
        handoverListView.setDividerHeight(0);
        handoverListView.setAdapter(handoverStateAdapter);
        // Clearing first keeps the four views aligned with the four titles if this setup ever runs
        // again.
        dropDownViews.clear();
        dropDownViews.add(headerView);
        dropDownViews.add(auditListView);
        dropDownViews.add(contractListView);
        dropDownViews.add(handoverListView);
        dropDownMenu.setDropDownMenu(menuTitles, dropDownViews, view);
        setDropDownMenuListener();
    }

    private void setDropDownMenuListener() {
        startDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The target is set before the picker opens because onDateSet chooses the field
                // from this value, not from the fragment tag.
                HandoverManagerActivity.this.datePickerTarget = 0;
                HandoverManagerActivity.this.chooseDate("startDate");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HandoverManagerActivity.this.datePickerTarget = 1;
                HandoverManagerActivity.this.chooseDate("endDate");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reset clears only the date
                // filter, and it sends no request until confirm is pressed.
                HandoverManagerActivity.this.startDateLabel.setVisibility(View.GONE);
                HandoverManagerActivity.this.endDateLabel.setVisibility(View.GONE);
                HandoverManagerActivity.this.startDateText.setText("");
                HandoverManagerActivity.this.endDateText.setText("");
                HandoverManagerActivity.this.signStartDate.delete(0, HandoverManagerActivity.this.signStartDate.length());
                HandoverManagerActivity.this.signEndDate.delete(0, HandoverManagerActivity.this.signEndDate.length());
                // The confirm button uses one background after a reset and another after any date
                // is set in onDateSet.
                HandoverManagerActivity.this.confirmButton.setBackgroundResource(R.drawable.handover_manager_activity_drawable_2);
                LogUtils.i("startDate===endDate", HandoverManagerActivity.this.signStartDate.toString() + "===" + HandoverManagerActivity.this.signEndDate.toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Confirm applies the current date range together with the status filters,
                // starting again at page 1 so the new results replace the old list.
                HandoverManagerActivity.this.dropDownMenu.closeMenu();
                HandoverManagerActivity.this.pageNum = 1;
                HandoverManagerActivity.this.initData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        auditListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes both the adapter rows and auditStates, so the row is marked
                // checked and its label is mapped to the request code.
                HandoverManagerActivity.this.auditAdapter.setCheckItem(position);
                HandoverManagerActivity.this.dropDownMenu.closeMenu();
                HandoverManagerActivity.this.setAuditingState(HandoverManagerActivity.this.auditStates.get(position));
                HandoverManagerActivity.this.pageNum = 1;
                HandoverManagerActivity.this.initData();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        contractListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                HandoverManagerActivity.this.contractAdapter.setCheckItem(position);
                HandoverManagerActivity.this.dropDownMenu.closeMenu();
                HandoverManagerActivity.this.setContractState(HandoverManagerActivity.this.contractStates.get(position));
                HandoverManagerActivity.this.pageNum = 1;
                HandoverManagerActivity.this.initData();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        handoverListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                HandoverManagerActivity.this.handoverStateAdapter.setCheckItem(position);
                HandoverManagerActivity.this.dropDownMenu.closeMenu();
                HandoverManagerActivity.this.setHandoverState(HandoverManagerActivity.this.handoverStates.get(position));
                HandoverManagerActivity.this.pageNum = 1;
                HandoverManagerActivity.this.initData();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void initAdapter() {
        handoverAdapter = new HandoverManagerAdapter(this, handoverList);
        recyclerView.setAdapter(handoverAdapter);
    }

    private void initHeadList() {
        menuTitles.clear();
        menuTitles.add("签约时间");
        menuTitles.add("审核状态");
        menuTitles.add("合同状态");
        menuTitles.add("交割状态");
        auditStates.clear();
        auditStates.add("全部");
        auditStates.add("未提交审核");
        auditStates.add("待审核");
        auditStates.add("审核未通过");
        auditStates.add("审核通过");
        contractStates.clear();
        contractStates.add("全部");
        contractStates.add("未签约");
        contractStates.add("已签约");
        handoverStates.clear();
        handoverStates.add("全部");
        handoverStates.add("未完善");
        handoverStates.add("已完善");
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // The user account and paging keys go into every request; only the filter keys are
        // optional.
        map.put("crmCreateCode", UserPreferences.getUser_account());
        map.put("pageNum", String.valueOf(pageNum));
        map.put("interfaceId", "68");
        map.put("pageSize", "10");
        // Each optional filter is sent only when non-empty, so picking the all-option, which
        // stores "", drops the key and removes that filter.
        if (!StringUtils.isEmpty(hireStatusCode)) {
            map.put("hireStatusCode", hireStatusCode);
        }
        if (!StringUtils.isEmpty(contractAuditState)) {
            map.put("contractAuditState", contractAuditState);
        }
        if (!StringUtils.isEmpty(signStartDate.toString())) {
            map.put("signDateGE", signStartDate.toString());
        }
        if (!StringUtils.isEmpty(signEndDate.toString())) {
            map.put("signDateLE", signEndDate.toString());
        }
        if (!StringUtils.isEmpty(deliveryCompleted)) {
            map.put("deliveryCompleted", deliveryCompleted);
        }
        // Set before sending and cleared in both callbacks, which is what lets load-more fire
        // again.
        isLoadingPage = true;
        // An anonymous NetRequest subclass whose callbacks update this activity; commonRequest at
        // the end sends it.
        new NetRequest<HandoverManager>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, HandoverManager.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(HandoverManager handoverManager) {
                HandoverManagerActivity.this.isLoadingPage = false;
                HandoverManagerActivity.this.refreshLayout.setRefreshing(false);
                // Only a first page with data clears the old rows, so a null response or a null
                // data list leaves the current list on screen.
                if (HandoverManagerActivity.this.pageNum == 1 && handoverManager != null && handoverManager.data != null) {
                    HandoverManagerActivity.this.handoverList.clear();
                }
                if (handoverManager != null && handoverManager.data != null) {
                    if (!handoverManager.data.isEmpty()) {
                        HandoverManagerActivity.this.handoverList.addAll(handoverManager.data);
                    }
                    // An empty page gives zero here, which stops further load-more until a refresh
                    // or filter change.
                    HandoverManagerActivity.this.pageItemCount = handoverManager.data.size();
                    // The empty state depends on the whole list, not on this page: an empty page 3
                    // after two full pages still shows the rows.
                    if (HandoverManagerActivity.this.handoverList.isEmpty()) {
                        HandoverManagerActivity.this.noData.setVisibility(View.VISIBLE);
                        HandoverManagerActivity.this.refreshLayout.setVisibility(View.GONE);
                    } else {
                        HandoverManagerActivity.this.noData.setVisibility(View.GONE);
                        HandoverManagerActivity.this.refreshLayout.setVisibility(View.VISIBLE);
                    }
                    HandoverManagerActivity.this.handoverAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson data, VolleyError volleyError) {
                HandoverManagerActivity.this.isLoadingPage = false;
                // A failed later page is asked for again on the next load-more.
                if (HandoverManagerActivity.this.pageNum > 1) {
                    HandoverManagerActivity.this.pageNum--;
                }
                if (data != null && !StringUtils.isEmpty(data.error_message)) {
                    ToastUtils2.showToast(data.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * Both branches set up the single shared picker the same way and differ only in the fragment
     * tag; any other type string does nothing. The isResumed check keeps a second tap from showing
     * the dialog while it is already open.
     */
    public void chooseDate(String type) {
        if ("startDate".equals(type)) {
            datePicker.setVibrate(true);
            datePicker.setYearRange(1985, 2028);
            datePicker.setCloseOnSingleTapDay(false);
            if (!datePicker.isResumed()) {
                datePicker.show(getSupportFragmentManager(), "startDate");
            }
        } else if ("endDate".equals(type)) {
            datePicker.setVibrate(true);
            datePicker.setYearRange(1985, 2028);
            datePicker.setCloseOnSingleTapDay(false);
            if (!datePicker.isResumed()) {
                datePicker.show(getSupportFragmentManager(), "endDate");
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        int target = datePickerTarget;
        if (target == 0) {
            signStartDate.delete(0, signStartDate.length());
            signStartDate.append(year + "-" + (month + 1) + "-" + day);
            startDateLabel.setVisibility(View.VISIBLE);
            startDateText.setText(signStartDate);
            LogUtils.i("startDate===endDate", signStartDate.toString() + "===" + signEndDate.toString());
        } else if (1 == target) {
            signEndDate.delete(0, signEndDate.length());
            signEndDate.append(year + "-" + (month + 1) + "-" + day);
            endDateLabel.setVisibility(View.VISIBLE);
            endDateText.setText(signEndDate);
            LogUtils.i("startDate===endDate", signStartDate.toString() + "===" + signEndDate.toString());
        }
        // Any picked date switches the confirm button to its active background; reset switches it
        // back.
        confirmButton.setBackgroundResource(R.drawable.handover_manager_activity_drawable);
    }

    // Maps the selected audit filter label to the request value; unknown labels keep the previous value
    public void setAuditingState(String state) {
        switch (state) {
            case "全部":
                this.contractAuditState = "";
                break;
            case "未提交审核":
                this.contractAuditState = "-1";
                break;
            case "待审核":
                this.contractAuditState = "0";
                break;
            case "审核未通过":
                this.contractAuditState = "1";
                break;
            case "审核通过":
                this.contractAuditState = "2";
                break;
            default:
                break;
        }
    }

    /**
     * Maps the contract filter label to its request code in the same way; unknown labels leave the
     * previous value.
     */
    public void setContractState(String state) {
        switch (state) {
            case "全部":
                this.hireStatusCode = "";
                break;
            case "未签约":
                this.hireStatusCode = "wqy";
                break;
            case "已签约":
                this.hireStatusCode = "yqy";
                break;
            default:
                break;
        }
    }

    /**
     * Maps the handover filter label to "0" or "1", or to "" for the all-option; unknown labels
     * keep the previous value.
     */
    public void setHandoverState(String state) {
        switch (state) {
            case "全部":
                this.deliveryCompleted = "";
                break;
            case "未完善":
                this.deliveryCompleted = "0";
                break;
            case "已完善":
                this.deliveryCompleted = "1";
                break;
            default:
                break;
        }
    }

    /**
     * The search row opens a separate search screen; none of this screen's filter values are
     * passed to it.
     */
    @OnClick({R.id.rl_search})
    public void onViewClicked() {
        ActivityNavigator.startHandoverSearchActivity(this);
    }
}
