/*
 * Drives a housekeeper's to-do screen: a customer-name search box, a horizontal week row, a
 * per-date status row, a statistics row, a paged and refreshable to-do list, and project, type and
 * status filter popups, all backed by a WaitingListContract presenter. Each onResume rebuilds the
 * views and adapters, asks the presenter for filter options and the status list, then calls
 * getData, which refreshes the list and requests the backlog calendar. The calendar reply sets
 * selectedDateIndex, selectedDate and selectedType, fills the week and status rows, then requests
 * statistics for the user's project codes, and that reply fills the statistics row. Date and
 * filter choices are pushed into the presenter first and then re-run getData, while the presenter
 * calls back through the view methods here to end animations, toggle the empty view and offer
 * phone calls. EventBus is registered in initData and unregistered in onDestroy, and two business
 * events force a list refresh.
 */
package com.gallera.main.agentnew;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bus.event.BusinessHandleEvent;
import com.common.bus.event.RefreshEvent;
import com.common.bus.event.SignInvitationEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.main.R;
import com.gallera.main.agentnew.adapter.ZraManagerWaitingDataAdapter;
import com.gallera.main.agentnew.adapter.ZraManagerWaitingStatusAdapter;
import com.gallera.main.agentnew.adapter.ZraManagerWaitingWeekAdapter;
import com.gallera.main.agentnew.datetime.TypeFilterPopup;
import com.gallera.main.agentnew.model.BacklogStatisticsV1DataBean;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.model.ZraListParamInitV3Bean;
import com.gallera.main.model.ZraTodoMangerStatusListBean;
import com.gallera.main.utils.KeyBoardHelper;
import com.gallera.housekeeperstore.view.WheelPickerPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the search box's text watcher and touch listener and as the click listener for the
 * search, clear and filter controls, so onClick dispatches on view id.
 */
public class ZraHousekeeperWaitingV3Fragment extends MainBaseFragment implements TextWatcher, View.OnClickListener, View.OnTouchListener, WaitingListContract.WaitingListView {
    private LinearLayout searchLayout;
    private TextView searchButton;
    private EditText searchInput;
    /**
     * A new popup is created by each showSelectDialog call, and the reset helpers hide whichever
     * one was shown last.
     */
    private WheelPickerPopup selectPopup;
    private ImageView clearButton;
    private RecyclerView dataRecycler;
    private RecyclerView weekRecycler;
    private RecyclerView statusRecycler;
    private TextView queryButton;
    private ZraManagerWaitingDataAdapter dataAdapter;
    private ZraManagerWaitingStatusAdapter statusAdapter;
    private ZraManagerWaitingWeekAdapter weekAdapter;
    private LinearLayout projectLayout, typeLayout, statusLayout;
    private TextView projectText, typeText, statusText;
    private ImageView projectArrow, typeArrow, statusArrow;
    /**
     * Current calendar date string and backlog type value; both are sent with every calendar
     * request, survive onResume, and stay null until the first calendar reply sets them.
     */
    private String selectedDate, selectedType;
    /**
     * Created on first use and reused by every later type-filter tap.
     */
    private TypeFilterPopup typePopup;
    /**
     * Index into calendarBean's calendar list whose backlog types feed the status row. A tap on
     * week position 0 sets it, and each calendar result sets it to the server-selected entry.
     */
    private int selectedDateIndex = 0;
    /**
     * Starts empty and is replaced wholesale by each calendar reply; the week and status click
     * handlers index into its lists.
     */
    private ZraBacklogCalendarV1Bean calendarBean = new ZraBacklogCalendarV1Bean();
    /**
     * Rebuilt by loadProjectData; its fid values become the project codes of the statistics
     * request.
     */
    private List<MbsLoginBean.ProjectInfoList> projectList = new ArrayList<>();
    private Map<String, String> projectNameMap = new HashMap<>();
    /**
     * Shared item buffer for the project and status popups; it is cleared and refilled before each
     * one opens, and the popup's confirm handler reads it by index, so it must not change while a
     * popup is showing.
     */
    private List<String> dialogItems = new ArrayList<>();
    /**
     * Filter options from the list-param reply; starts as an empty bean so showProjectDialog can
     * test its project list before any reply arrives.
     */
    private ZraListParamInitV3Bean paramBean = new ZraListParamInitV3Bean();
    /**
     * Status options for the status popup, refilled in place on each status-list reply.
     */
    private List<ZraTodoMangerStatusListBean> todoStatusList = new ArrayList<>();

    private RecyclerView contentRecycler;
    private SmartRefreshLayout refreshLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private RelativeLayout emptyView;


    private PhoneConfirmDialog callDialog;
    /**
     * Customer-name search term the presenter reads through getCustomerName; null until the first
     * search or clear.
     */
    private String customerName;

    @Override
    protected BasePresenter2 createPresenter() {
        // Goes through createWaitingPresenter so a subclass can supply another presenter; every
        // cast in this class assumes the result is a WaitingListPresenter.
        return createWaitingPresenter();
    }

    public static ZraHousekeeperWaitingV3Fragment newInstance() {
        // The argument bundle stays empty; nothing is passed in.
        Bundle args = new Bundle();
        ZraHousekeeperWaitingV3Fragment fragment = new ZraHousekeeperWaitingV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_housekeeper_waiting_v3;
    }


    public void setPresenter(WaitingListContract.WaitingListPresenter presenter) {
        // A null presenter is ignored, so the existing one is kept.
        if (presenter != null) this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active means the fragment is currently added to an activity.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    protected WaitingListContract.WaitingListPresenter createWaitingPresenter() {
        return new WaitingListPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Registered once here; the matching unregister is in onDestroy, and the @Subscribe
        // handlers need this registration to receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initViews runs on every resume, not once, so coming back to the screen rebinds all
        // listeners, rebuilds the adapters and re-requests filter options, statuses, the list and
        // the calendar.
        initViews();
    }

    private void loadProjectData() {
        // Both collections are cleared first, so an early return on missing data leaves them empty
        // and the statistics request then gets an empty project-code list.
        projectList.clear();
        projectNameMap.clear();
        // Users whose job name contains this marker have a single project stored on its own; all
        // others take the project list from the stored login menu data.
        if (UserPreferences.getJobName().contains("管家")) {
            String projectData = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + projectData);
            // Parses one ProjectInfoList object, not an array, and wraps it in the list below.
            MbsLoginBean.ProjectInfoList projectInfoList = new Gson().fromJson(projectData, MbsLoginBean.ProjectInfoList.class);
            if (projectInfoList == null) {
                ToastUtils2.showToast("项目为空");
                return;
            }
            projectList.add(projectInfoList);
        } else {
            String menuData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + menuData);
            MbsLoginBean loginBean = new Gson().fromJson(menuData, new TypeToken<MbsLoginBean>() {
            }.getType());

            if (loginBean == null || loginBean.getProjectInfoList() == null ||
                    loginBean.getProjectInfoList().size() == 0) {
                ToastUtils2.showToast("项目为空");
                return;
            }
            // Replaces the list reference with the login bean's own list rather than copying into
            // it.
            projectList = loginBean.getProjectInfoList();
        }
        // Maps project fid to name; a repeated fid keeps the last name.
        for (MbsLoginBean.ProjectInfoList project : projectList) {
            projectNameMap.put(project.getFid(), project.getName());
        }

    }

    private void initViews() {
        // Lookups use both getView() and rootView, so both must point at the inflated layout by
        // the time onResume runs.
        searchLayout = getView().findViewById(R.id.ll_title_search);
        searchButton = getView().findViewById(R.id.tv_search);
        searchInput = getView().findViewById(R.id.et_search);
        clearButton = getView().findViewById(R.id.iv_clear);
        searchLayout.setVisibility(View.VISIBLE);

        dataRecycler = getView().findViewById(R.id.rv_list);
        weekRecycler = getView().findViewById(R.id.rv_week);
        statusRecycler = getView().findViewById(R.id.rv_status);

        queryButton = rootView.findViewById(R.id.tv_filter);

        projectLayout = rootView.findViewById(R.id.ll_project);
        projectText = rootView.findViewById(R.id.tv_project);
        projectArrow = rootView.findViewById(R.id.iv_project);

        typeLayout = rootView.findViewById(R.id.ll_type);
        typeText = rootView.findViewById(R.id.tv_type);
        typeArrow = rootView.findViewById(R.id.iv_type);

        statusLayout = rootView.findViewById(R.id.ll_status);
        statusText = rootView.findViewById(R.id.tv_status);
        statusArrow = rootView.findViewById(R.id.iv_status);

        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
        projectLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        statusLayout.setOnClickListener(this);

        contentRecycler = getView().findViewById(R.id.rv_zra_content_list);
        refreshLayout = getView().findViewById(R.id.refresh_zra_content);
        emptyImage = getView().findViewById(R.id.iv_list_empty);
        emptyText = getView().findViewById(R.id.tv_list_empty);
        emptyView = getView().findViewById(R.id.rl_list_empty);

        // Pull-to-refresh and load-more both go through getData, so each also re-requests the
        // calendar; only the flag passed to refreshData differs.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (presenter != null) getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter != null) getData(false);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        searchInput.setOnTouchListener(this);
        // When the keyboard closes, the box loses focus and hides its cursor, the same state
        // performSearch and the clear button leave it in.
        KeyBoardHelper.setListener(getActivity(), new KeyBoardHelper.KeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                searchInput.clearFocus();
                searchInput.setCursorVisible(false);
            }
        });

        // The week and status adapters must exist before any calendar reply, since initAdapter
        // itself calls getData and that reply writes to weekAdapter and statusAdapter.
        initAdapter();
        ((WaitingListContract.WaitingListPresenter) presenter).getListParamInitV2Data(UserPreferences.getUser_account());
        ((WaitingListContract.WaitingListPresenter) presenter).getTodoMangerStatusListData();
    }

    public void initAdapter() {
        ((WaitingListContract.WaitingListPresenter) presenter).initListAdapter();

        // The to-do list adapter is set up by the presenter; this method only builds the week,
        // status and statistics rows.
        weekAdapter = new ZraManagerWaitingWeekAdapter(R.layout.item_zra_manager_week);
        weekRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        weekRecycler.setAdapter(weekAdapter);


        weekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the first week cell reacts to taps; any other position does nothing. For
                // position 0 the loop marks entry 0 selected, clears every other entry, and sets
                // selectedDateIndex and selectedDate from entry 0.
                if (position == 0) {
                    //设置时间选择
                    for (int j = 0; j < calendarBean.getCalendarList().size(); j++) {
                        if (j == position) {
                            selectedDateIndex = position;
                            calendarBean.getCalendarList().get(j).setSelected(1);
                            selectedDate = calendarBean.getCalendarList().get(j).getDateStr();
                        } else {
                            calendarBean.getCalendarList().get(j).setSelected(0);
                        }
                    }
                    // Shows the backlog types of entry 0 in the status row.
                    statusAdapter.setNewInstance(calendarBean.getCalendarList().get(position).getBacklogType());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Compares today's device date, formatted as yyyy-MM-dd, with entry 0's date
                    // string; on a match the list switches to today mode, otherwise to someday
                    // mode with the dateInterval of the first backlog type of that date, because
                    // position is 0 here.
                    if (TextUtils.equals(sdf.format(new Date(System.currentTimeMillis())), calendarBean.getCalendarList().get(position).getDateStr())) {
                        notifyData("today", "");
                    } else {
                        notifyData("someday", calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().get(position).getDateInterval());
                    }
                    // Redraws both rows so the new selected flags show.
                    weekAdapter.notifyDataSetChanged();
                    statusAdapter.notifyDataSetChanged();
                }
            }
        });

        statusAdapter = new ZraManagerWaitingStatusAdapter(R.layout.item_zra_manager_status);
        statusRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        statusRecycler.setAdapter(statusAdapter);
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //设置顶部类型选择
                for (int i = 0; i < calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().size(); i++) {
                    // Marks only the tapped backlog type of the current date as selected and
                    // records its value as selectedType, which the next calendar request sends.
                    if (i == position) {
                        calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().get(i).setSelected(1);
                        selectedType = calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().get(i).getValue();
                    } else {
                        calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().get(i).setSelected(0);
                    }
                }
                // The tapped type's own isToday flag picks the mode; notifyData then re-runs
                // getData, so the calendar request carries the new selectedType.
                if (calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().get(position).isToday()) {
                    notifyData("today", "");
                } else {
                    notifyData("someday", calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType().get(position).getDateInterval());
                }
                statusAdapter.notifyDataSetChanged();
            }
        });

        dataAdapter = new ZraManagerWaitingDataAdapter(R.layout.item_zra_manager_data);
        // Statistics row, filled only by getBacklogStatisticsV1DataSuccess.
        dataRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataRecycler.setAdapter(dataAdapter);
        // First load; selectedDate and selectedType are whatever they held before, null on the
        // very first resume.
        getData(true);
    }

    @Override
    public void getBacklogCalendarV1DataSuccess(ZraBacklogCalendarV1Bean bean) {
        calendarBean = bean;
        // Takes the first calendar entry flagged 1 and, inside it, the first backlog type flagged
        // 1. If no entry is flagged, selectedDateIndex, selectedDate and selectedType keep their
        // previous values; if an entry is flagged but none of its types is, only selectedType
        // keeps its old value.
        for (int j = 0; j < calendarBean.getCalendarList().size(); j++) {
            if (1 == calendarBean.getCalendarList().get(j).getSelected()) {
                selectedDateIndex = j;
                selectedDate = calendarBean.getCalendarList().get(j).getDateStr();
                for (ZraBacklogCalendarV1Bean.CalendarListBean.BacklogTypeBean backlog : calendarBean.getCalendarList().get(j).getBacklogType()) {
                    if (1 == backlog.getSelected()) {
                        selectedType = backlog.getValue();
                        break;
                    }
                }
                break;
            }
        }
        weekAdapter.setNewInstance(calendarBean.getCalendarList());
        // Reads the entry at selectedDateIndex, which is the one found above when any is selected,
        // so the calendar list must have at least selectedDateIndex + 1 entries.
        statusAdapter.setNewInstance(calendarBean.getCalendarList().get(selectedDateIndex).getBacklogType());
        // Project data is reloaded from preferences on each calendar reply, so the statistics
        // request uses the currently stored projects.
        loadProjectData();
        // Statistics use the date and type resolved above, which is why they are requested only
        // from inside the calendar reply.
        List<String> projectCodeList = new ArrayList<>();
        for (MbsLoginBean.ProjectInfoList projectInfo : projectList) {
            projectCodeList.add(projectInfo.getFid());
        }
        ((WaitingListContract.WaitingListPresenter) presenter).getBacklogStatisticsV1Data(selectedDate, selectedType, projectCodeList);
    }

    @Override
    public void getBacklogStatisticsV1DataSuccess(List<BacklogStatisticsV1DataBean> list) {
        // Replaces the statistics row wholesale with the reply.
        dataAdapter.setNewInstance(list);
    }

    @Override
    public void getListParamInitV3DataSuccess(ZraListParamInitV3Bean bean) {
        // Stored as received; the project and type popups read it when they open.
        this.paramBean = bean;
    }

    @Override
    public void getTodoMangerStatusListDataSuccess(List<ZraTodoMangerStatusListBean> bean) {
        // Copied into the existing list, so the field reference never changes.
        todoStatusList.clear();
        todoStatusList.addAll(bean);
    }

    /**
     * Both event handlers run on the main thread and refresh only the to-do list; the calendar and
     * statistics are not re-requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSignInvitationMessageEvent(SignInvitationEvent event) {
        ((WaitingListContract.WaitingListPresenter) presenter).refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZraSaveBussinessHandleMessageEvent(BusinessHandleEvent event) {
        ((WaitingListContract.WaitingListPresenter) presenter).refreshData(true);
    }


    @Override
    public RecyclerView getContentListView() {
        return contentRecycler;
    }

    @Override
    public void finishLoading() {
        // Ends only the pull-to-refresh animation; load-more is closed in setCanLoadMore.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setCanLoadMore(boolean is) {
        // Ends the load-more animation and switches load-more on or off.
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(is);
    }

    /**
     * Each list reload also re-requests the calendar with the current selectedDate and
     * selectedType, and that reply then requests statistics, so one call refreshes all three data
     * areas.
     */
    public void getData(boolean isRefresh) {
        if (presenter != null) {
            ((WaitingListContract.WaitingListPresenter) presenter).refreshData(isRefresh);
            ((WaitingListContract.WaitingListPresenter) presenter).getBacklogCalendarV1Data(selectedDate, selectedType);
        }
    }

    @Override
    public void showEmptyView(boolean isEmpty, int requestState) {
        if (isEmpty) {
            contentRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            contentRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }


        // The image and text are set every time, even when the list is not empty; state 2 gets the
        // offline picture and server-trouble text, any other state the empty-list picture and
        // message.
        if (requestState == 2) {
            emptyImage.setImageResource(R.drawable.img_why_offline);
            emptyText.setText("服务器在努力抢修中");
        } else {
            emptyImage.setImageResource(R.drawable.img_kong_common);
            emptyText.setText("今日风和日丽，待办空空");
        }
    }

    @Override
    public void postRefresh() {
        // Posts a RefreshEvent for other subscribers; this fragment has no handler for it.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void callPhone(String phone) {
        // A null or empty number shows no dialog.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // A new dialog is built for each call and kept in callDialog so its click handler and
        // onDestroy can dismiss it.
        callDialog = new PhoneConfirmDialog(getActivity(), "联系客户", phone, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                // The view with id dialog_confirm_cancel dismisses the dialog and opens the dialer
                // prefilled with the number through ACTION_DIAL, which does not place the call
                // itself; dialog_confirm_cancel_button only dismisses.
                if (i == R.id.dialog_confirm_cancel) {
                    callDialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else if (i == R.id.dialog_confirm_cancel_button) {
                    callDialog.dismiss();
                }
                // Click tracking runs for any view in the dialog, whichever branch was taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!callDialog.isShowing()) {
            callDialog.show();
        }
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    public void setIsShow(boolean isShow) {
        // Does nothing while no presenter exists.
        if (presenter != null) {
            ((WaitingListContract.WaitingListPresenter) presenter).setShow(isShow);
        }
    }

    public void notifyData(String timeSearch, String dateInterval) {
        if (presenter != null) {
            // Someday mode splits dateInterval on commas and sends the first part as the start and
            // the second as the end, so "a,b" gives start a and end b; today mode clears both
            // bounds.
            if (TextUtils.equals(timeSearch, "someday")) {
                String[] timeArr = dateInterval.split(",");
                ((WaitingListContract.WaitingListPresenter) presenter).setSomedayStart(timeArr[0]);
                ((WaitingListContract.WaitingListPresenter) presenter).setSomedayEnd(timeArr[1]);
            } else if (TextUtils.equals(timeSearch, "today")) {
                ((WaitingListContract.WaitingListPresenter) presenter).setSomedayStart("");
                ((WaitingListContract.WaitingListPresenter) presenter).setSomedayEnd("");
            }

            ((WaitingListContract.WaitingListPresenter) presenter).setTimeSearch(timeSearch);

            // The bounds and time mode are set before this reload, so it uses the new range.
            getData(true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no event reaches the fragment once it is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Dismisses a call dialog that is still open so it does not outlive the fragment.
        if (callDialog != null) {
            callDialog.dismiss();
            callDialog = null;
        }
    }

    private void performSearch() {
        // The raw text, possibly empty, becomes the search term the presenter reads through
        // getCustomerName.
        customerName = searchInput.getText().toString();

        // Keyboard and cursor are hidden before the reload, and only the list is refreshed here,
        // not the calendar or statistics.
        KeyboardUtil.hideKeyboard(searchInput);

        searchInput.clearFocus();
        searchInput.setCursorVisible(false);

        ((WaitingListContract.WaitingListPresenter) presenter).refreshData(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box's text rather than s; each change resets the text color and shows the
        // clear button only while there is text, INVISIBLE keeping its layout space when empty.
        String content = searchInput.getText().toString();
        searchInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
        clearButton.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On touch-down the box takes focus and shows its cursor; returning false lets the
        // EditText still handle the touch itself, such as placing the cursor and opening the
        // keyboard.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            searchInput.requestFocus();
            searchInput.setCursorVisible(true);
        }
        return false;
    }


    public void showSelectDialog(String title, final List<String> items, final TextView view, final SelectCallback selectCallback) {
        // Null or empty items show a toast built from the title and open no popup.
        if (items == null || items.size() == 0) {
            ToastUtils2.showToast(title + "没有数据！");
            return;
        }

        selectPopup = new WheelPickerPopup();
        selectPopup.init(getActivity());
        selectPopup.setPopTitle(title);
        selectPopup.setPopList(items);
        selectPopup.showPop(getView());
        // On confirm the callback runs first, then the target label gets the chosen item and the
        // dark text color, then the popup hides.
        selectPopup.setOnConfirmPopListener(new WheelPickerPopup.ConfirmListener() {
            @Override
            public void onConfirm(int index) {
                if (selectCallback != null) {
                    selectCallback.callback(items.get(index));
                }
                view.setText(items.get(index));
                view.setTextColor(getResources().getColor(R.color.color_222222));
                selectPopup.hidePop();
            }
        });
    }

    /**
     * Receives the chosen item's text; callers map it back to a code by text equality.
     */
    interface SelectCallback {
        void callback(String content);
    }


    private void showProjectDialog() {
        // Opens nothing until list-param data with a project list has arrived.
        if (paramBean == null || paramBean.getProjectList() == null) return;
        // Points the project arrow up and the other two down while the picker is open.
        projectArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_arrow_up));
        typeArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));

        dialogItems.clear();
        for (ZraListParamInitV3Bean.ProjectListBean project : paramBean.getProjectList()) {
            dialogItems.add(project.getText());
        }


        showSelectDialog("请选择门店项目", dialogItems, projectText, new SelectCallback() {
            @Override
            public void callback(String content) {
                // Maps the chosen text back to its project value; with duplicate texts every match
                // is sent in order so the last one wins, and an unmatched text leaves the project
                // id unchanged.
                for (ZraListParamInitV3Bean.ProjectListBean project : paramBean.getProjectList()) {
                    if (project.getText().equals(content)) {
                        ((WaitingListContract.WaitingListPresenter) presenter).setProjectId(project.getValue());
                    }
                }
                // Restores all arrows, then reloads with the new project id.
                resetProjectFilter();
                getData(true);
            }
        });
    }

    private void resetProjectFilter() {
        if (selectPopup != null) {
            selectPopup.hidePop();
        }
        projectArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        typeArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
    }

    private void showTypeDialog() {
        // Built once and reused, but its data and click listener are set again on each open.
        if (typePopup == null) {
            typePopup = new TypeFilterPopup(getActivity());
        }
        typePopup.setData(paramBean);
        // Drops down under the type row with a vertical offset of 17 pixels.
        typePopup.showAsDropDown(typeLayout, 0, 17);
        typePopup.setOnTypeClickListener(new TypeFilterPopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(String code, String name) {
                ((WaitingListContract.WaitingListPresenter) presenter).setTwoLevelCode(code);
                // The chosen second-level code goes to the presenter and its name becomes the row
                // label before the reload.
                typeText.setText(name);
                dismissTypeDialog();
                getData(true);
            }
        });

    }

    /**
     * Dismisses the type popup rather than the select popup, then shows all three arrows pointing
     * down.
     */
    private void dismissTypeDialog() {
        if (typePopup != null) {
            typePopup.dismiss();
        }
        projectArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        typeArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));

    }


    private void showStatusDialog() {
        // Opens nothing until the status list has arrived.
        if (todoStatusList == null || todoStatusList.size() == 0) {
            return;
        }
        projectArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        typeArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_arrow_up));

        dialogItems.clear();
        for (ZraTodoMangerStatusListBean status : todoStatusList) {
            dialogItems.add(status.getName());
        }

        showSelectDialog("请选择状态", dialogItems, statusText, new SelectCallback() {
            @Override
            public void callback(String content) {
                // Same text-to-value mapping as the project picker: the last matching name wins
                // and no match leaves the status unchanged.
                for (ZraTodoMangerStatusListBean status : todoStatusList) {
                    if (status.getName().equals(content)) {
                        ((WaitingListContract.WaitingListPresenter) presenter).setStatus(status.getValue());
                    }
                }
                resetStatusFilter();
                getData(true);
            }
        });
    }

    /**
     * Same arrow reset as resetProjectFilter, applied after a status choice.
     */
    private void resetStatusFilter() {
        if (selectPopup != null) {
            selectPopup.hidePop();
        }
        projectArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        typeArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
        statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.zra_icon_search_arrow_down));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The search label and the keyboard search action share performSearch.
        if (i == R.id.tv_search) {
            performSearch();

        } else if (i == R.id.iv_clear) {
            // An already empty box only records the click and returns, so no reload happens.
            customerName = searchInput.getText().toString();
            if (TextUtils.isEmpty(customerName)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            KeyboardUtil.hideKeyboard(searchInput);
            // Clears both the text and the search term, then reloads only the list, as
            // performSearch does.
            searchInput.setText("");
            customerName = "";

            searchInput.clearFocus();
            searchInput.setCursorVisible(false);

            ((WaitingListContract.WaitingListPresenter) presenter).refreshData(true);

        } else if (i == R.id.tv_filter) {

        } else if (i == R.id.ll_project) {
            showProjectDialog();

        } else if (i == R.id.ll_type) {
            showTypeDialog();

        } else if (i == R.id.ll_status) {
            showStatusDialog();

        }
    }
}
