/*
 * Shows the owner back-rent query screen: a search box, a two-tab drop-down filter (building and
 * delivery-note status) wrapping a swipe-refresh list, and a date picker. Each user action is
 * forwarded to the presenter, which stores the filter and reloads. The presenter calls back
 * through the View2 methods to fill the list adapter, refresh the filter lists, show dates and
 * toggle the empty view. Setup runs in a fixed order in onActivityCreated because later steps use
 * views and lists made by earlier ones, and the presenter's start runs again on every resume.
 */
package com.zaldevex.backrent.owner;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.SingleChoiceAdapter;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.R;
import com.zaldevex.util.ViewUtils;
import com.zaldevex.bean.HireReleaseListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QueryOwnerBackRentFragment extends BaseFragment implements QueryOwnerBackRentContract.View2 {

    private QueryOwnerBackRentContract.Presenter presenter;

    EditText searchEdit;
    private View contentView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout contentLayout;
    private LinearLayout emptyView;
    private DropDownMenu dropDownMenu;

    private ListView statusListView;
    private ListView buildListView;
    private LinearLayoutManager layoutManager;
    private QueryOwnerBackRentAdapter adapter;

    /**
     * Index of the last visible row, updated on every scroll and read when scrolling stops to
     * detect the end of the list.
     */
    private int lastVisiblePosition;
    private List<View> unusedViewList = new ArrayList<>();
    /**
     * Tab titles and their panels, matched by index; initPopView rebuilds both.
     */
    private List<String> popTitles = new ArrayList<>();
    private List<View> popViews = new ArrayList<>();
    private SingleChoiceAdapter buildAdapter;
    private SingleChoiceAdapter statusAdapter;
    private TextView auditStartDateView;
    private TextView auditEndDateView;
    private TextView auditStartDateLabel;
    private TextView auditEndDateLabel;
    private int pickerType;
    private Button dateButton;

    /**
     * Stores the flag in the arguments under the key FragmentFlag, where the framework keeps it
     * when it re-creates the fragment.
     */
    public static QueryOwnerBackRentFragment newInstance(String fragmentFlag) {
        QueryOwnerBackRentFragment f = new QueryOwnerBackRentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentFlag", fragmentFlag);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_query_owner_backrent, container, false);
        // The presenter is created here, before onActivityCreated, because initData, initPopView
        // and getSelectData all call it.
        presenter = new HireReleasePresenter(getActivity(), this);

        return rootView;
    }

    @Override
    public void setPresenter(QueryOwnerBackRentContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initData finds dropDownMenu and inflates contentView, which initPopView
        // needs. initPopView creates the list views that setTypeListener attaches to, and
        // bindSearchListener needs searchEdit from initData. Filter data is requested last, once
        // the adapters exist to show it.
        initData();
        initPopView();
        setTypeListener();
        bindSearchListener();
        this.presenter.getSelectData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, after onActivityCreated has finished the
        // setup.
        presenter.start();
    }

    @Override
    protected void initData() {
        dropDownMenu = rootView.findViewById(R.id.dropMenu);
        searchEdit = rootView.findViewById(R.id.et_search_billcode);

        // The list layout is inflated on its own, without a parent, and later handed to the
        // drop-down menu as its content area, so its views are looked up in contentView rather
        // than rootView.
        contentView = LayoutInflater.from(activity).inflate(R.layout.query_fragment_backrent_owner, null);
        recyclerView = contentView.findViewById(R.id.recyclerview);
        refreshLayout = contentView.findViewById(R.id.refreshlayout);
        emptyView = contentView.findViewById(R.id.empty_view);
        contentLayout = contentView.findViewById(R.id.rl_query_root);
        contentLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.hk_view_bg));

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The list adapter itself is created only when fillSearchBillAdapter is called.
        if (null != presenter) {
            presenter.initSearchBillAdapter();
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当前状态为停止滑动，RecyclerView.SCROLL_STATE_IDLE = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {

                    presenter.handlePullUpLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because the idle-state callback carries no position of its own.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once and the first page is requested; setRefreshing is
                // the way to show the indicator again.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                presenter.requestOnePageList();
            }
        });
    }

    public void initPopView() {
        // Cleared first so a second call does not append duplicate tabs.
        popTitles.clear();
        popViews.clear();
        popTitles.add("楼盘名称");
        popTitles.add("交割单状态");
        buildListView = new ListView(getActivity());
        // Each adapter wraps the presenter's own list, so a row index in a click handler is also
        // an index into getBuildList or getStatusList.
        buildAdapter = new SingleChoiceAdapter(getActivity(), presenter.getBuildList());
        buildListView.setDividerHeight(0);
        buildListView.setAdapter(buildAdapter);

        statusListView = new ListView(getActivity());
        statusAdapter = new SingleChoiceAdapter(getActivity(), presenter.getStatusList());
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);


        popViews.add(buildListView);
        popViews.add(statusListView);

        // The menu needs one panel per title; both lists get two entries above, so this check
        // passes.
        if (popTitles.size() == popViews.size()) {
            dropDownMenu.setDropDownMenu(popTitles, popViews, contentView);
        }
    }

    private void bindSearchListener() {
        //添加键盘事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtils.closeSoftInput(getActivity(), searchEdit);
                    // Every space is removed before the code is stored, e.g. "AB 12 3" becomes
                    // "AB123"; replaceAll takes a regex, and a single space matches itself.
                    presenter.setHouseSourceCode(searchEdit.getText().toString().replaceAll(" ", ""));
                    presenter.requestOnePageList();
                    return true;
                }
                return false;
            }
        });
    }

    public void setTypeListener() {
        buildListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to analytics
                // SDKs; the filter steps do not use their results.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // A building click shows its remark as the tab text, closes the menu, marks the
                // row checked, stores its value as the building filter and reloads the first page.
                dropDownMenu.setTabText(presenter.getBuildList().get(i).remark);
                dropDownMenu.closeMenu();
                buildAdapter.setCheckItem(i);
                presenter.setResblockId(presenter.getBuildList().get(i).value);
                presenter.requestOnePageList();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Same steps as the building list, but the value becomes the audit status filter.
                dropDownMenu.setTabText(presenter.getStatusList().get(i).remark);
                dropDownMenu.closeMenu();
                statusAdapter.setCheckItem(i);
                presenter.setAuditStatus(presenter.getStatusList().get(i).value);
                presenter.requestOnePageList();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

    }

    /**
     * 日历选择弹出框
     */
    public void showTimeDialog() {
        CalendarSelectDialog dialog = new CalendarSelectDialog(activity);
        dialog.setSelectType(1);
        dialog.setOnCompleteClickListener(this::onDateSelected);
        dialog.show();
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(2011, 10, 18);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(2127, 10, 18);

        // The range is set after show(). Calendar.set with year, month and day keeps the other
        // fields, so both bounds carry the current time of day.
        dialog.setStartDateAndEndDate(calendarStart, calendarEnd);
    }

    private void onDateSelected(int year, int month, int day, int led, int minute, int second) {
        // Builds a year-month-day string, passing month and day through DateUtils.fillZero; the
        // hour, minute and second values from the dialog are not used.
        String date = year + "-" + DateUtils.fillZero(month) + "-" + DateUtils.fillZero(day);
        presenter.onTimeSelect(date, pickerType);
        dateButton.setBackgroundResource(R.drawable.sl_dash_border_et);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Guarded because the refresh layout exists only after initData has run.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void closeMenu() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void fillDropDownMenu(List<String> dropDownMenuHeader) {

    }

    @Override
    public void fillSearchBillAdapter(List<HireReleaseListBean.ReleaseListModel> orderListModels) {
        // Each call creates and attaches a new adapter rather than updating the old one; later
        // changes to the same list are shown through notifySearchAdapter.
        adapter = new QueryOwnerBackRentAdapter(activity, orderListModels);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifySearchAdapter() {
        // Does nothing until the first fillSearchBillAdapter call has created the adapter.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAuditStartDate(String startDate) {
        auditStartDateView.setText(startDate);
    }

    @Override
    public void setAuditStartDateVisible(int v) {
        auditStartDateLabel.setVisibility(v);
    }

    @Override
    public void setAuditEndDate(String endDate) {
        auditEndDateView.setText(endDate);
    }

    @Override
    public void setAuditEndDateVisible(int v) {
        auditEndDateLabel.setVisibility(v);
    }

    @Override
    public void setAuditStartDateHint(String string) {
        auditStartDateView.setHint(string);
        // The text is cleared so that the hint shows.
        auditStartDateView.setText("");
    }

    @Override
    public void setAuditEndDateHint(String string) {
        auditEndDateView.setHint(string);
        auditEndDateView.setText("");
    }

    @Override
    public void notifySelectView() {
        // Redraws both filter lists so changes to the presenter lists they wrap appear on screen.
        statusAdapter.notifyDataSetChanged();
        buildAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(int visible) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        emptyView.setVisibility(visible);
    }
}
