/*
 * Shows a paged, filterable list of hire life bills: a drop-down menu offers a date-range panel
 * and an audit-state list above a pull-to-refresh RecyclerView, and a wheel date picker sets the
 * range bounds. Building runs findView, then initDropDownMenu, then initTimePicker, each asking
 * the presenter to set things up. The list adapter, the audit-state adapter and the menu contents
 * are created only in the View2 callbacks, so those fields stay null until the presenter calls
 * them. Scroll-to-end, pull-to-refresh, menu picks, date picks and the reset and filter buttons
 * are all passed to the presenter, which updates the screen through the setter methods.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.GirdDropDownAdapter;
import com.zaldevex.android.manager.bean.SearchLifeBillBean;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QueryHireLifeBillFragment extends BaseFragment implements QueryHireLifeBillContract.View2 {


    /**
     * Argument key under which newInstance stores the fragment flag.
     */
    private static final String KEY_FRAGMENT_FLAG = "FragmentFlag";

    private QueryHireLifeBillContract.Presenter presenter;
    private View headerView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event and compared with the item count when scrolling stops.
     */
    private int lastVisiblePosition;
    private QueryHireLifeBillAdapter adapter;
    private View filterView;
    private ListView auditStateListView;
    private GirdDropDownAdapter auditStateAdapter;
    //自定义下拉菜单
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Menu panels in tab order, the filter panel at index 0 and the audit-state list at index 1;
     * the header titles passed to fillDropDownMenu must follow the same order.
     */
    private List<View> menuViews = new ArrayList<>();
    private TimePickerView timePicker;
    private TextView startDateLabel, startDateText, endDateLabel, endDateText;
    /**
     * 0 means the start date is being picked and 1 the end date; set just before the picker opens
     * and handed to the presenter with the chosen date.
     */
    private int dateType;
    private Button resetButton, filterButton;

    public static QueryHireLifeBillFragment newInstance(String fragmentFlag) {
        QueryHireLifeBillFragment fragment = new QueryHireLifeBillFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FRAGMENT_FLAG, fragmentFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills mDropDownMenu from this layout; the binding is released in
        // onDestroyView.
        rootView = inflater.inflate(R.layout.hire_fragment_query_delivery, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setPresenter(QueryHireLifeBillContract.Presenter presenter) {
        this.presenter = StringUtils.checkNotNull(presenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findView must run first so recyclerView exists before an adapter can be set on it.
        findView();
        //初始化下拉菜单
        initDropDownMenu();
        initTimePicker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen starts the presenter again.
        presenter.start();
    }

    @Override
    protected void findView() {
        // The list lives in its own inflated layout rather than rootView; fillDropDownMenu hands
        // it to the menu as the content under the tabs.
        headerView = View.inflate(activity, R.layout.app_refresh_recyclerview_header, null);
        swipeRefreshLayout = headerView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = headerView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Without a presenter at this point the list gets no adapter here.
        if (presenter != null) {
            presenter.initSearchBillAdapter();
        }

        //监听RecyclerView滑动到底部监听加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling settles on the final item: with 20 items the last
                // visible position is 19, and 19 + 1 == 20 triggers the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisiblePosition + 1 == adapter.getItemCount()) {
                    presenter.handlePullUpLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Gives RecyclerView.NO_POSITION (-1) when no item is visible; with an empty
                // adapter, -1 + 1 == 0 still matches the item count.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        //监听刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once; the presenter can show it again through
                // setRefreshing while it reloads the first page.
                swipeRefreshLayout.stopNestedScroll();
                swipeRefreshLayout.setRefreshing(false);
                presenter.requestOnePageList();
            }
        });

    }

    @Override
    protected void fillData() {
    }


    /**
     * 初始化下拉菜单
     */
    private void initDropDownMenu() {
        filterView = LayoutInflater.from(activity).inflate(R.layout.hire_delivery_filter_view, null);
        startDateLabel = (TextView) filterView.findViewById(R.id.label_bill_start_time);
        startDateText = (TextView) filterView.findViewById(R.id.text_bill_start_time);
        endDateLabel = (TextView) filterView.findViewById(R.id.label_bill_end_time);
        endDateText = (TextView) filterView.findViewById(R.id.text_bill_end_time);
        resetButton = (Button) filterView.findViewById(R.id.btn_reset);
        filterButton = (Button) filterView.findViewById(R.id.btn_filter);
        auditStateListView = new ListView(activity);
        auditStateListView.setDividerHeight(0);

        // With no presenter, the panels are built but the menu stays empty and no listeners are
        // attached.
        if (presenter == null) { return; }
        presenter.initMenuHeaders();
        presenter.initAuditStateList();
        presenter.initAuditStateAdapter();

        // Cleared first so a repeated call does not add the panels twice.
        menuViews.clear();
        menuViews.add(filterView);
        menuViews.add(auditStateListView);
        // Must come after menuViews is filled, because fillDropDownMenu passes this list to the
        // menu.
        presenter.setDropDownMenu();

        auditStateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "state" tag tells the presenter that the click came from the audit-state
                // list.
                presenter.handleMenuItemClick(position, "state");
            }
        });

        startDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 0;
                timePicker.show();
            }
        });
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = 1;
                timePicker.show();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the date range is left to the presenter, which can reset the texts
                // through the hint setters.
                presenter.onAuditTimeReset();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the current filters by fetching the first page again.
                presenter.requestOnePageList();
            }
        });
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Date nowDate = new Date();
        // Calendar months count from zero, hence the minus one; the picker opens on today's date.
        selectedDate.set(TimeUtils2.getYear(nowDate).intValue(), TimeUtils2.getMonth(nowDate) - 1, TimeUtils2.getDay(nowDate).intValue());
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // Month index 10 is the eleventh month, since Calendar months are zero-based; the same
        // holds for the end bound.
        startDate.set(2011,10,18);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127,10,18);
        // On a pick, the date and the current dateType go to the presenter, and the filter
        // button's background changes to mark a pending filter; isCyclic lets the wheels wrap and
        // setRangDate limits choices to the two bounds above.
        timePicker = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {presenter.onTimeSelect(date, dateType);
                filterButton.setBackgroundResource(R.drawable.app_shape_round2);}
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY).setLabel("","","","","","")
                .setDividerColor(Color.DKGRAY).setContentSize(20).setDate(selectedDate).isCyclic(true)
                .setRangDate(startDate,endDate).build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void setAuditStateCheckItem(int position) {
        // A selection that arrives before fillAuditStateListAdapter has run is dropped.
        if (auditStateAdapter != null) {
            auditStateAdapter.setCheckItem(position);
        }
    }

    @Override
    public void setMenuTabText(String text) {
        mDropDownMenu.setTabText(text);
    }

    @Override
    public void closeMenu() {
        if (mDropDownMenu != null) {
            mDropDownMenu.closeMenu();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void fillAuditStateListAdapter(List<String> list) {
        // Each call replaces the audit-state adapter, and setAuditStateCheckItem then works on the
        // new one.
        auditStateAdapter = new GirdDropDownAdapter(activity, list);
        auditStateListView.setAdapter(auditStateAdapter);
    }

    @Override
    public void fillDropDownMenu(List<String> list) {
        // The header titles must match menuViews one for one, in the same order.
        mDropDownMenu.setDropDownMenu(list, menuViews, headerView);
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void fillSearchBillAdapter(List<SearchLifeBillBean.Data.DeliveryList> list) {
        // A new adapter each time; the scroll listener reads this field for its item count.
        adapter = new QueryHireLifeBillAdapter(activity, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifySearchAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAuditStartDate(String text) {
        startDateText.setText(text);
    }

    @Override
    public void setAuditStartDateVisible(int visibility) {
        startDateLabel.setVisibility(visibility);
    }

    @Override
    public void setAuditEndDate(String text) {
        endDateText.setText(text);
    }

    @Override
    public void setAuditEndDateVisible(int visibility) {
        endDateLabel.setVisibility(visibility);
    }

    @Override
    public void setAuditStartDateHint(String text) {
        // The text is cleared so that the hint shows in its place.
        startDateText.setHint(text);
        startDateText.setText("");
    }

    @Override
    public void setAuditEndDateHint(String text) {
        // Same as the start field: the text is emptied so the new hint is visible.
        endDateText.setHint(text);
        endDateText.setText("");
    }

    /**
     * Only the list view gets this adapter; the auditStateAdapter field, which
     * setAuditStateCheckItem uses, is left unchanged.
     */
    public void setAuditStateList(GirdDropDownAdapter adapter) {
        auditStateListView.setAdapter(adapter);
    }


}
