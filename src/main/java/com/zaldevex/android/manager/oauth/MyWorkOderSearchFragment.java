/*
 * Shows a paged, filterable list of service work orders and keeps a four-tab drop-down filter bar
 * (service type, order state, pay state, date range) in step with the request fields. Menu
 * selections, radio buttons, the date picker and the public setTime/setStatusState entry points
 * write shared fields such as workbillType, orderState, timeKind and useCustomDate, then call
 * loadOrders. loadOrders rebinds the pull-to-refresh list and its adapter and calls
 * queryMyItemData. That method builds the request parameters from those fields, then replaces or
 * appends rows when the response arrives. initViews must run before any load or reset, because
 * those paths use the views and adapters it creates. onResume and onStop use needsRefresh,
 * resetOnResume and keywordSearched to decide whether filters are reset on return.
 */
package com.zaldevex.android.manager.oauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.CheckItemAdapter;
import com.zaldevex.android.manager.bean.GeneralCleanKeeperListBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks on the date panel's start, end and confirm widgets and receives date-picker
 * results; the menu panels get their own listeners in initViews.
 */
public class MyWorkOderSearchFragment extends BaseFragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener {

    private DropDownMenu dropDownMenu;
    private TextView noDataText;
    private List<String> serviceTypeNames = new ArrayList<>();//服务类型
    private List<String> orderStateNames = new ArrayList<>();//订单状态
    private List<String> payStateNames = new ArrayList<>();//支付状态
    private List<String> dateRangeNames = new ArrayList<>();//时间
    private List<String> tabNames = new ArrayList<>();//切换栏
    private CheckItemAdapter serviceTypeAdapter, orderStateAdapter, payStateAdapter;//adapter
    private List<View> dropDownViews = new ArrayList<>();//下拉面板的view
    private ListView serviceTypeList, orderStateList, payStateList;//listView
    private View popupView;
    private TextView startTimeText, endTimeText;//提交时间范围
    private Button sureButton;
    private RadioGroup dateRadioGroup;//日期type

    /**
     * Values passed in by setTime or setStatusState. queryMyItemData reads them only to move the
     * menu's checked items and tab texts to match, and the reset methods blank them again.
     */
    private String serviceTypeFilter, orderStateFilter, dateRangeFilter, startDateFilter, endDateFilter;//外部带入的筛选条件

    /**
     * Sent as pageNum. A value of 1 makes the response replace the list, and any higher value
     * makes it append.
     */
    protected int pageNum = 1;

    private PullToRefreshListView pullListView;
    private CommonAdapter2<GeneralCleanKeeperListBean.DataEntity> orderAdapter;
    private List<GeneralCleanKeeperListBean.DataEntity> orderList = new ArrayList<>();
    private RelativeLayout emptyLayout;

    /**
     * Sent as workbillType and also parsed as an index into serviceTypeNames, so where the menu
     * shows it the value must parse to 0 or 1.
     */
    protected String workbillType = "0";//服务类型
    /**
     * orderState holds the server state code (1, 2, 4 or 5), not the list index. payState is set
     * from the pay menu, but the request reads the pay adapter's position directly.
     */
    protected String orderState, payState ;//默认空 未选择 后续onselect获取后 修改值用于判断是否选择了筛选
    protected boolean hasFilter;//默认没有筛选
    /**
     * Preset range code, sent only when useCustomDate is false. The radio buttons map this week,
     * last week, this month and last month to 1, 2, 3 and 4.
     */
    private String timeKind = "3";//默认时间
    public boolean resetOnResume = true;//返回时是否重置筛选
    public boolean keywordSearched = true;//搜索订单是否完成
    /**
     * When true, the request sends customStartDate and customEndDate instead of timeKind.
     */
    public boolean useCustomDate;
    public String searchText;//输入的搜索内容

   /**
    * Cleared by setTime and setStatusState so the next onResume does not reset their values;
    * onStop sets it back.
    */
   public boolean needsRefresh = true;

    private String customStartDate;
    private String customEndDate;
    /**
     * Set only by setTime. It makes queryMyItemData clear the preset radio and give the date tab a
     * generic label.
     */
    private boolean timeTabSelected;//判断是否点击了时间选择框

    //按传入的时间范围、服务类型和订单状态筛选
    public void setTime(String startDate, String endDate, String serviceType, String status) {
        // Applies a custom date range, service type and order state for a single query.
        // needsRefresh is cleared first so that onResume does not reset these values.
        needsRefresh = false;
        workbillType = serviceType;
        customStartDate = startDate;
        customEndDate = endDate;
        orderState = status;
        orderStateFilter = status;
        serviceTypeFilter = serviceType;
        startDateFilter = startDate;
        endDateFilter = endDate;
        hasFilter = true;
        timeTabSelected = true;
        useCustomDate = true;
        pageNum = 1;
        // queryMyItemData reads every field it needs synchronously while building its parameters,
        // so resetting straight afterwards does not alter this request; later pulls and loads fall
        // back to type 0 and timeKind 3.
        loadOrders();
        resetDateFilter();
    }

    /***
     * 选中时间刷新更新完后，重置采集的时间参数
     */
    private void resetDateFilter() {
        // Restores the defaults after setTime's query. Position -1 leaves no tab current after
        // queryMyItemData moved it. dropDownMenu must already exist, so initViews has to have run.
        workbillType = "0";
        orderState = "";
        customStartDate = "";
        customEndDate = "";
        timeKind = "3";
        serviceTypeFilter = "";
        startDateFilter = "";
        endDateFilter = "";
        orderStateFilter = "";
        timeTabSelected = false;
        hasFilter = false;
        useCustomDate = false;
        dropDownMenu.setCurrentTabPosition(-1);
    }

    /***
     * 切换到日常保洁，订单状态
     *
     * @param serviceType
     * @param status
     * @param timeType
     */
    public void setStatusState(String serviceType, String status, String timeType) {
        // Same single-query pattern as setTime, but with a preset range: timeType goes both to
        // timeKind (sent) and to dateRangeFilter (used to check the matching radio). useCustomDate
        // is left alone, so a custom range chosen earlier still takes precedence over timeKind.
        needsRefresh = false;
        workbillType = serviceType;
        orderState = status;
        timeKind = timeType;
        serviceTypeFilter = serviceType;
        orderStateFilter = status;
        dateRangeFilter = timeType;
        hasFilter = true;
        pageNum = 1;
        loadOrders();
        resetStatusFilter();
    }

    /***
     * 返回标志也需要设置成清除状态
     */
    private void resetStatusFilter() {
        // Clears what setStatusState applied and leaves customStartDate, customEndDate and
        // useCustomDate as they were.
        workbillType = "0";
        orderState = "";
        timeKind = "3";
        hasFilter = false;
        serviceTypeFilter = "";
        orderStateFilter = "";
        dateRangeFilter = "";
        dropDownMenu.setCurrentTabPosition(-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and kept in rootView, which initViews searches for the
        // drop-down menu.
        rootView = View.inflate(getActivity(), R.layout.fragment_work_order_search_copy, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The host activity is cast to ServiceRecommendActivity to reach its right button, so
        // under any other host this throws ClassCastException.
        super.onActivityCreated(savedInstanceState);
        //点击搜索跳转
        ((ServiceRecommendActivity) getActivity()).rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the search screen with request code 4369 and closes any open filter panel.
                IntentUtils.startServiceRecommendSearchActivity(getActivity(), 4369);
                dropDownMenu.closeMenu();
            }
        });
        // Without a network the views are not built here. onResume builds them later, once the
        // network is up, because dropDownMenu is still null.
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        } else {
            initFilterData();
            initViews();
            initDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        } else {
            // Lazy build for the case where onActivityCreated skipped it for lack of network.
            if (dropDownMenu == null) {
                initFilterData();
                initViews();
                initDatePicker();
            }
            // Runs only on a normal return (needsRefresh re-armed by onStop) with no keyword held
            // in searchText. resetOnResume is cleared when a detail screen opens, so coming back
            // from it keeps the current filters and list. keywordSearched false means the last
            // query used a keyword, so the menu is put back to the month preset.
            if (needsRefresh && StringUtils.isEmpty(searchText)) {
                if (resetOnResume) {
                    resetAllFilters();
                    loadOrders();
                }
                if (!keywordSearched)
                    resetFiltersToMonth();
            }
        }

    }


    /***
     * 重置搜索
     */
    private void resetFiltersToMonth() {
        // Resets order state, pay state and range to the month preset but keeps workbillType and
        // shows that type's name; workbillType 1 shows serviceTypeNames.get(1). setTabText takes
        // no position, so each tab is first made current; the tabs sit at positions 0, 2, 4 and 6,
        // in tabNames order.
        orderState = "";
        payState = "";
        timeKind = "3";
        startTimeText.setText("");
        endTimeText.setText("");
        // RadioGroup.check fires the change listener only when the checked button actually
        // changes; when it does, the listener sets hasFilter and calls loadOrders itself.
        dateRadioGroup.check(R.id.rb_this_month);

        hasFilter = false;

        dropDownMenu.setCurrentTabPosition(0);
        serviceTypeAdapter.setCheckItem(Integer.valueOf(workbillType));
        dropDownMenu.setTabText(serviceTypeNames.get(Integer.valueOf(workbillType)));

        dropDownMenu.setCurrentTabPosition(2);
        orderStateAdapter.setCheckItem(0);
        dropDownMenu.setTabText(tabNames.get(1));

        dropDownMenu.setCurrentTabPosition(4);
        payStateAdapter.setCheckItem(0);
        dropDownMenu.setTabText(tabNames.get(2));

        dropDownMenu.setCurrentTabPosition(6);
        dateRadioGroup.check(R.id.rb_this_month);
        dropDownMenu.setTabText(tabNames.get(3));

        dropDownMenu.setCurrentTabPosition(-1);
    }

    /***
     * 重置API请求参数置为默认值
     */
    private void resetAllFilters() {
        // Like resetFiltersToMonth, but it also returns workbillType to 0 and drops any custom
        // range, so the next request sends timeKind 3.
        workbillType = "0";
        orderState = "";
        payState = "";
        timeKind = "3";
        startTimeText.setText("");
        endTimeText.setText("");
        // If another preset was checked, this fires the radio listener, which sets hasFilter to
        // true and loads with timeKind 3. hasFilter is cleared after this line, undoing that.
        dateRadioGroup.check(R.id.rb_this_month);
        useCustomDate = false;
        hasFilter = false;

        dropDownMenu.setCurrentTabPosition(0);
        serviceTypeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(tabNames.get(0));

        dropDownMenu.setCurrentTabPosition(2);
        orderStateAdapter.setCheckItem(0);
        dropDownMenu.setTabText(tabNames.get(1));

        dropDownMenu.setCurrentTabPosition(4);
        payStateAdapter.setCheckItem(0);
        dropDownMenu.setTabText(tabNames.get(2));

        dropDownMenu.setCurrentTabPosition(6);
        dateRadioGroup.check(R.id.rb_this_month);
        dropDownMenu.setTabText(tabNames.get(3));

        dropDownMenu.setCurrentTabPosition(-1);
    }

    /**
     * 创建item
     */
    private void initFilterData() {
        // List positions carry meaning elsewhere: serviceTypeNames index equals workbillType,
        // orderStateNames indices 1 to 4 map to states 1, 2, 4 and 5, payStateNames indices 0 to 2
        // choose the isPay value, and dateRangeNames follows the radio order. Each list is cleared
        // first so that a rebuild does not duplicate entries.
        tabNames.clear();
        tabNames.add("日常保洁");
        tabNames.add("全部状态");
        tabNames.add("支付状态");
        tabNames.add("本月");

        serviceTypeNames.clear();
        serviceTypeNames.add("日常保洁");
        serviceTypeNames.add("快捷搬家");

        orderStateNames.clear();
        orderStateNames.add("全部状态");
        orderStateNames.add("未受理");
        orderStateNames.add("已受理");
        orderStateNames.add("上门中");
        orderStateNames.add("已完成");

        payStateNames.clear();
        payStateNames.add("全部");
        payStateNames.add("未支付");
        payStateNames.add("已支付");

        dateRangeNames.clear();
        dateRangeNames.add("本周");
        dateRangeNames.add("上周");
        dateRangeNames.add("本月");
        dateRangeNames.add("上月");

    }

    /**
     * 加载订单  进入页面时走这个
     */
    @Override
    protected void loadOrders() {
        // Each load from here starts again at the first page, so its response replaces the list.
        pageNum = 1;
        // A new refresh listener and a new adapter are installed on every call. Both pull
        // directions request without a keyword, so a keyword result is replaced by a filtered list
        // on the next pull.
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                pageNum = 1;
                queryMyItemData("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The page number is advanced before the request. The response is then appended
                // to the list.
                pageNum++;
                queryMyItemData("");
            }
        });
        pullListView.setVisibility(View.VISIBLE);
        // The adapter wraps orderList itself, so queryMyItemData only has to change that list and
        // call notifyDataSetChanged.
        orderAdapter = new CommonAdapter2<GeneralCleanKeeperListBean.DataEntity>(
                getActivity(), orderList, R.layout.item_service_recommend_order_search) {
            @Override
            public void convert(ViewHolder2 helper, GeneralCleanKeeperListBean.DataEntity item) {

            }

            @Override
            public void convert(ViewHolder2 helper, final GeneralCleanKeeperListBean.DataEntity item, int position) {
                // The first row carries the count header, which counts rows loaded so far: after
                // two pages of 10 rows it reads 20.
                if (position == 0) {
                    helper.setVisibility(R.id.rl_total_order_num, View.VISIBLE);
                    helper.setText(R.id.tv_total_deal_number, "共计" + orderList.size() + "单");
                } else {
                    helper.setVisibility(R.id.rl_total_order_num, View.GONE);
                }
                // The indoor block is hidden only when both name and phone are empty.
                if (StringUtils.isEmpty(item.indoorName) && StringUtils.isEmpty(item.indoorPhone)) {
                    helper.setVisibility(R.id.rl_in_door_root, View.GONE);
                } else {
                    helper.setVisibility(R.id.rl_in_door_root, View.VISIBLE);
                }
                helper.setText(R.id.tv_order_num, item.fggBillnum);
                // The appointment date without its time part, followed by the time-slot text.
                helper.setText(R.id.tv_pre_time, StringUtils.removalHourMinSeconds(item.fconstruction) + "   " + item.appointTime);
                //如果是小搬
                if ("1".equals(item.workbillType)) {
                    helper.setText(R.id.tv_pre_address_hint, "起始地址:");
                    helper.setText(R.id.tv_service_content_hint, "结束地址:");
                    helper.setText(R.id.tv_pre_address, item.fggAddressStart);//起始地址
                    helper.setText(R.id.tv_service_content, item.fggAddressEnd);//结束地址
                } else {
                    helper.setText(R.id.tv_pre_address_hint, "预约地址:");
                    helper.setText(R.id.tv_service_content_hint, "服务内容:");
                    helper.setText(R.id.tv_pre_address, item.fggAddress);//预约地址
                    helper.setText(R.id.tv_service_content, item.serItemName);//服务内容
                }
                helper.setText(R.id.tv_service_type, item.serInfoName);//服务类型

                // Maps server state codes to labels. Codes other than 1, 2, 4 and 5 set no text
                // here.
                switch (item.workbillState) {
                    case "1":
                        helper.setText(R.id.tv_order_state, "未受理");
                        break;
                    case "2":
                        helper.setText(R.id.tv_order_state, "已受理");
                        break;
                    case "4":
                        helper.setText(R.id.tv_order_state, "上门中");
                        break;
                    case "5":
                        helper.setText(R.id.tv_order_state, "已完成");
                        break;
                }

                // Only isPay 1 reads as paid; any other value, null included, reads as unpaid.
                helper.setText(R.id.tv_pay_state, "1".equals(item.isPay) ? "已支付" : "未支付");
                helper.setText(R.id.tv_indoor_servicer, item.indoorName);//室内保洁师
                helper.setOnClickListener(R.id.iv_phone_call, new View.OnClickListener() {//拨打电话
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.callPhone(getActivity(), item.indoorPhone);
                    }
                });
                //跳转详情
                helper.setOnClickListener(R.id.ll_detail_root, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Cleared so that onResume keeps the filters when the user returns from
                        // the detail screen.
                        resetOnResume = false;
                        IntentUtils.startSerViceRecommendDetailActivity(getActivity(), item.fid, item.workbillType);
                    }
                });
            }
        };
        pullListView.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
        // First-page request with no keyword; all filters come from the fields.
        queryMyItemData("");
    }


    /**
     * 请求订单数据的方法,
     *
     * @param billNum 搜索关键字
     */
    public void queryMyItemData(String billNum) {
        // Keyword searches pass billNum, and menu actions pass an empty string.
        HashMap<String, String> params = new HashMap<>();


        //判断服务类型是否选中
        if (!StringUtils.isEmpty(serviceTypeFilter)) {
            dropDownMenu.setCurrentTabPosition(0);
            // The filter is parsed both as the check index and as the list index, so "1" checks
            // and shows the second service name.
            serviceTypeAdapter.setCheckItem(Integer.valueOf(serviceTypeFilter));
            dropDownMenu.setTabText(serviceTypeNames.get(Integer.valueOf(serviceTypeFilter)));
        }

        //判断订单状态是否选中
        if (!StringUtils.isEmpty(orderStateFilter)) {
            dropDownMenu.setCurrentTabPosition(2);
            // Reverse of the menu mapping: state 4 is checked at index 3 and state 5 at index 4.
            // Any other code changes neither the check nor the text.
            switch (orderStateFilter) {
                case "1":
                    orderStateAdapter.setCheckItem(1);
                    dropDownMenu.setTabText(orderStateNames.get(1));
                    break;
                case "2":
                    orderStateAdapter.setCheckItem(2);
                    dropDownMenu.setTabText(orderStateNames.get(2));
                    break;
                case "4":
                    orderStateAdapter.setCheckItem(3);
                    dropDownMenu.setTabText(orderStateNames.get(3));
                    break;
                case "5":
                    orderStateAdapter.setCheckItem(4);
                    dropDownMenu.setTabText(orderStateNames.get(4));
                    break;
            }
        }

        //判断日期时间类型  选中时间类型
        if (!StringUtils.isEmpty(dateRangeFilter)) {
            dropDownMenu.setCurrentTabPosition(6);
            switch (dateRangeFilter) {
                case "1":
                    dateRadioGroup.check(R.id.rb_this_week);
                    break;
                case "2":
                    dateRadioGroup.check(R.id.rb_last_week);
                    break;
                case "3":
                    dateRadioGroup.check(R.id.rb_this_month);
                    break;
                case "4":
                    dateRadioGroup.check(R.id.rb_last_month);
                    break;
            }
        }

        //判断是否选择了提交日期范围
        if (timeTabSelected) {
            dropDownMenu.setCurrentTabPosition(6);
            // clearCheck fires the listener with -1, which matches no case, so no extra load
            // starts.
            dateRadioGroup.clearCheck();
            dropDownMenu.setTabText("时间");
        }
        if (!StringUtils.isEmpty(startDateFilter) && !StringUtils.isEmpty(endDateFilter)) {
            startTimeText.setText(startDateFilter);
            endTimeText.setText(endDateFilter);
            dateRadioGroup.clearCheck();
        }
        if (hasFilter)
            noDataText.setText("无结果");

        // Empty fields are left out of the request rather than sent blank; isPay is the exception
        // and is sent blank for "all".
        if (!StringUtils.isEmpty(workbillType))
            params.put("workbillType", workbillType);
        if (!StringUtils.isEmpty(billNum)) {
            keywordSearched = false;
            // The first character decides the field: "A100" is sent as billNum, while a keyword
            // that starts with a digit is sent as linkPhone. The isEmpty check above keeps
            // substring from failing on an empty keyword.
            if (billNum.substring(0, 1).matches("^[0-9]")) {
                params.put("linkPhone", billNum);
            } else
                params.put("billNum", billNum);
            noDataText.setText("无结果");
        }
        if (!StringUtils.isEmpty(orderState)) {
            // Parsing and reprinting drops leading zeros, so "04" becomes "4". A non-numeric value
            // throws NumberFormatException.
            orderState = String.valueOf(Integer.valueOf(orderState));
            params.put("workbillState", orderState);
        }

        // Uses the pay adapter's checked position: 0 sends isPay blank, 1 sends 0 and 2 sends 1.
        // This matches the row label, where isPay 1 shows as paid.
        switch (payStateAdapter.getCheckItemPosition()) {
            case "0":
                params.put("isPay", "");
                break;
            case "1":
                params.put("isPay", "0");
                break;
            case "2":
                params.put("isPay", "1");
                break;
        }

        // A custom range takes precedence over timeKind. If either custom date is empty, neither
        // the range nor timeKind is sent.
        if (useCustomDate) {
            if (!StringUtils.isEmpty(customStartDate) && !StringUtils.isEmpty(customEndDate)) {
                params.put("datetimeStart", customStartDate);
                params.put("datetimeEnd", customEndDate);
            }
        } else if (!StringUtils.isEmpty(timeKind))
            params.put("timeKind", timeKind);

        params.put("pageNum", String.valueOf(pageNum));

        // The request runs asynchronously. params is complete at this point, so later field
        // changes do not affect it, but onSuccess reads pageNum again when the response arrives.
        new NetRequest<GeneralCleanKeeperListBean>(getActivity(), "recommend/generalCleanKeeperList", params, GeneralCleanKeeperListBean.class) {

            @Override
            public void onSuccess(GeneralCleanKeeperListBean response) {
                // Stops the pull indicator whether or not data came back.
                pullListView.onRefreshComplete();
                if (response != null && response.data != null) {
                    // A first-page response replaces the whole list, and later pages are appended.
                    // A null response or null data leaves the list as it was.
                    if (pageNum == 1)
                        orderList.clear();
                    orderList.addAll(response.data);
                    // Emptiness is judged on the merged list, so an empty later page keeps the
                    // earlier rows visible.
                    if (!orderList.isEmpty()) {
                        emptyLayout.setVisibility(View.GONE);
                        pullListView.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        pullListView.setVisibility(View.GONE);
                    }
                    orderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // An error leaves the list as it was and shows the server message only when one is
                // present.
                pullListView.onRefreshComplete();
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

    @Override
    protected void initViews() {
        // Builds the three list panels and the date panel, wires their listeners, then hands the
        // tabs, panels and order list to the menu. The adapters are created here, so the reset
        // methods and queryMyItemData depend on this having run.
        dropDownMenu = (DropDownMenu) rootView.findViewById(R.id.dropDownMenu);
        serviceTypeList = new ListView(getActivity());
        serviceTypeAdapter = new CheckItemAdapter(getActivity(), serviceTypeNames);
        serviceTypeList.setDividerHeight(0);
        serviceTypeList.setAdapter(serviceTypeAdapter);

        orderStateList = new ListView(getActivity());
        orderStateAdapter = new CheckItemAdapter(getActivity(), orderStateNames);
        orderStateList.setDividerHeight(0);
        orderStateList.setAdapter(orderStateAdapter);

        payStateList = new ListView(getActivity());
        payStateAdapter = new CheckItemAdapter(getActivity(), payStateNames);
        payStateList.setDividerHeight(0);
        payStateList.setAdapter(payStateAdapter);

        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.service_recommend_popview, null);
        startTimeText = (TextView) popupView.findViewById(R.id.tv_start_time);
        endTimeText = (TextView) popupView.findViewById(R.id.tv_end_time);
        sureButton = (Button) popupView.findViewById(R.id.btn_sure);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        dateRadioGroup = (RadioGroup) popupView.findViewById(R.id.radioGroup);
        // Checked before the listener is attached, so the default month selection does not start a
        // load.
        dateRadioGroup.check(R.id.rb_this_month);
        dateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Each preset sets timeKind to 1 through 4 and turns off the custom range before
                // loading. The date texts are cleared afterwards, since the request reads
                // customStartDate and customEndDate, not these texts.
                switch (checkedId) {
                    case R.id.rb_this_week:
                        dropDownMenu.setTabText(dateRangeNames.get(0));
                        dropDownMenu.closeMenu();
                        hasFilter = true;
                        useCustomDate = false;
                        timeKind = "1";
                        loadOrders();
                        startTimeText.setText("");
                        endTimeText.setText("");
                        break;
                    case R.id.rb_last_week:
                        dropDownMenu.setTabText(dateRangeNames.get(1));
                        dropDownMenu.closeMenu();
                        hasFilter = true;
                        useCustomDate = false;
                        timeKind = "2";
                        loadOrders();
                        startTimeText.setText("");
                        endTimeText.setText("");
                        break;
                    case R.id.rb_this_month:
                        dropDownMenu.setTabText(dateRangeNames.get(2));
                        dropDownMenu.closeMenu();
                        hasFilter = true;
                        useCustomDate = false;
                        timeKind = "3";
                        loadOrders();
                        startTimeText.setText("");
                        endTimeText.setText("");
                        break;
                    case R.id.rb_last_month:
                        dropDownMenu.setTabText(dateRangeNames.get(3));
                        dropDownMenu.closeMenu();
                        hasFilter = true;
                        useCustomDate = false;
                        timeKind = "4";
                        loadOrders();
                        startTimeText.setText("");
                        endTimeText.setText("");
                        break;
                }
            }
        });

        // Four panels, in the same order as the four tab names passed to setDropDownMenu. The list
        // is cleared first so a second build does not add them twice.
        dropDownViews.clear();
        dropDownViews.add(serviceTypeList);
        dropDownViews.add(orderStateList);
        dropDownViews.add(payStateList);
        dropDownViews.add(popupView);
        serviceTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                serviceTypeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(serviceTypeNames.get(position));
                dropDownMenu.closeMenu();
                // The checked position doubles as the workbillType code, so position 1 sends
                // workbillType 1.
                workbillType = serviceTypeAdapter.getCheckItemPosition();
                hasFilter = true;
                pageNum = 1;
                loadOrders();
            }
        });

        orderStateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                orderStateAdapter.setCheckItem(position);
                dropDownMenu.setTabText(orderStateNames.get(position));
                dropDownMenu.closeMenu();
                // Maps list index to server code: 0 clears the filter, 1 and 2 map to themselves,
                // 3 maps to 4 and 4 maps to 5.
                switch (orderStateAdapter.getCheckItemPosition()) {
                    case "0":
                        orderState = "";
                        break;
                    case "1":
                        orderState = "1";
                        break;
                    case "2":
                        orderState = "2";
                        break;
                    case "3":
                        orderState = "4";
                        break;
                    case "4":
                        orderState = "5";
                        break;
                    default:
                        orderState = "";
                        break;
                }
                hasFilter = true;
                pageNum = 1;
                loadOrders();
            }
        });

        payStateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                payStateAdapter.setCheckItem(position);
                dropDownMenu.setTabText(payStateNames.get(position));
                dropDownMenu.closeMenu();
                // Stored only; queryMyItemData reads the adapter position again for isPay.
                payState = payStateAdapter.getCheckItemPosition();
                hasFilter = true;
                pageNum = 1;
                loadOrders();
            }
        });
        //list是在工单列表中的，然后添加到DropDownMenu中的
        View view = View.inflate(getActivity(), R.layout.copy_my_work_order_fragment, null);
        pullListView = (PullToRefreshListView) view.findViewById(R.id.lv_order_search_list);
        // BOTH allows a pull down to reload page 1 and a pull up to load the next page. The labels
        // set here belong only to the bottom loader.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        pullListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        pullListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");

        emptyLayout = (RelativeLayout) view.findViewById(R.id.ll_no_data);
        noDataText = (TextView) view.findViewById(R.id.tv_no_data);
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            // Without a network the empty layout replaces the list and any loaded rows are
            // dropped.
            emptyLayout.setVisibility(View.VISIBLE);
            pullListView.setVisibility(View.GONE);
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
        }

        // 添加上去
        dropDownMenu.setDropDownMenu(tabNames, dropDownViews, view);

    }

    private static final int DATE_START = 0;
    private static final int DATE_END = 1;
    private int dateTarget;
    protected void showDatePicker(int targetKey) {

        // Records which text view the picked date is for. Any other key keeps the previous target.
        if (targetKey == DATE_START) {
            dateTarget = DATE_START;
        } else if (DATE_END == targetKey) {
            dateTarget = DATE_END;
        }
        datePicker.setVibrate(true);
        // The years offered run from 2011 to the current year.
        datePicker.setYearRange(2011, Calendar.getInstance().get(Calendar.YEAR));
        datePicker.setCloseOnSingleTapDay(false);

        // The isResumed check keeps the dialog from being shown again while it is already on
        // screen.
        if (!datePicker.isResumed())
            datePicker.show(getActivity().getSupportFragmentManager(), "datepicker");
    }

    private DatePickerDialog datePicker;
    protected void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Created once with today's date. showDatePicker reuses this instance for both the start
        // and the end date.
        datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Months arrive zero-based, hence month + 1. Values are not zero-padded, so month 0 and
        // day 5 give a string ending in -1-5. Picking a date clears the preset radio, whose -1
        // callback starts no load; nothing is requested until the confirm button is pressed.
        if(dateTarget == DATE_START) {
            String startDate = year + "-" + (month + 1) + "-" + day;
            if(!StringUtils.isEmpty(startDate))
                dateRadioGroup.clearCheck();
            startTimeText.setText(startDate);
        }else {
            String endDate = year + "-" + (month + 1) + "-" + day;
            if(!StringUtils.isEmpty(endDate))
                dateRadioGroup.clearCheck();
            endTimeText.setText(endDate);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_start_time:
                showDatePicker(DATE_START);
                break;
            case R.id.tv_end_time:
                showDatePicker(DATE_END);
                break;
            case R.id.btn_sure:
                submitDateRange();
                break;
        }
    }

    private void submitDateRange() {
        // Both texts must be filled. A compare result of 1 rejects the range with a toast; any
        // other result applies it as the custom range and reloads from page 1.
        if(!StringUtils.isEmpty(startTimeText.getText().toString()) && !StringUtils.isEmpty(endTimeText.getText().toString())) {
            if(1 == TimeUtils2.compare_date_without_hour(startTimeText.getText().toString(), endTimeText.getText().toString())) {
                ToastUtils2.showToast("日期选择不在合理范围内,请重新选择!");
                useCustomDate = false;
            } else {
                useCustomDate = true;
                dropDownMenu.setTabText("时间");
                dropDownMenu.closeMenu();
                customStartDate = startTimeText.getText().toString();
                customEndDate = endTimeText.getText().toString();
                pageNum = 1;
                loadOrders();
            }
        }else
            ToastUtils2.showToast("起始时间不能为空");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onStop() {
        super.onPause();
        // Re-arms needsRefresh so that the next onResume may reset the filters and reload, subject
        // to searchText and resetOnResume.
        needsRefresh = true;
    }
}
