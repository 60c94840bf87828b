/*
 * Builds and runs a filter panel for renewal business opportunities. The constructor inflates one
 * layout and sets up grids of selectable options for status, customer intent, keeper grade,
 * contract status, renewal-contract tags and estimate-date tags. It also sets up start/end date
 * views that open one shared time picker. Callers fill the option grids through the setFilter…
 * methods, may preset a contract range with setArguments or the sync methods, and read everything
 * back with getRenewDataModel. Each date range is held as a pair of yyyy-MM-dd strings plus a
 * tag-selected flag and index, and entering a date by hand clears the tag highlight for that
 * range. Reset returns every group to its default and, for some role codes, refills a default
 * contract range.
 */
package com.gallera.housekeeperhire.renewterminate.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BusOppScreenAdapter;
import com.gallera.housekeeperhire.fragment.busopplist.BusOppFilterOptions;
import com.gallera.housekeeperhire.fragment.busopplist.StatusItemAdapter;
import com.gallera.housekeeperhire.fragment.lazybusopplist.LazyBusOppFilterData;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.model.lazybusopp.RenewDataModel;
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption;
import com.gallera.housekeeperhire.renewterminate.utils.RenewDateUtil;
import com.gallera.housekeeperhire.terminate.model.RoleInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds the inflated panel and all filter state; the constructor is private, so instances come
 * only from getInstance.
 */
public class RenewFiltrateView {

    /**
     * Host callback: onConfirm fires from the confirm button, and onTabSelect fires from
     * getRenewDataModel to say whether any filter value is non-empty.
     */
    public interface RenewFiltrateListener {

        void onConfirm();
        void onTabSelect(boolean isSelect);
    }

    /**
     * Fired whenever the contract range is touched by the picker or by a renewal-contract tag tap;
     * for the picker it fires before validation, so it also fires for picks that are then
     * rejected.
     */
    public interface OnChangeContractDateListener {
        void onChangeContractDate();
    }

    private RoleInfo roleInfo;

    /**
     * Handed to the time picker builder's isDialog option.
     */
    private boolean isDialog;
    /**
     * 商机状态
     */
    private RecyclerView busOppStatusRecycler;

    private BusOppScreenAdapter busOppStatusAdapter;
    /**
     * 客户意向
     */
    private RecyclerView customerIntentRecycler;

    private BusOppScreenAdapter customerIntentAdapter;

    /**
     * 管家评级
     */
    private RecyclerView keeperGradeRecycler;

    private BusOppScreenAdapter keeperGradeAdapter;

    /**
     * 签约状态
     */
    private RecyclerView hireContractStatusRecycler;

    private BusOppScreenAdapter hireContractStatusAdapter;
    /**
     * 日期选择
     */
    private RecyclerView estimateRecycler;

    private BusOppScreenAdapter estimateAdapter;
    /**
     * 续签合同标识
     */
    private RecyclerView renewalContractRecycler;

    private BusOppScreenAdapter renewalContractAdapter;

    /**
     * Root of the inflated layout; every findViewById goes through it, and getStateView hands it
     * to the host for display.
     */
    private View stateView;
    private TextView resetButton,confirmButton;
    /**
     * 到期日期
     */
    private TextView contractStartView,contractEndView;

    private TimePickerView timePicker;

    /**
     * Tells onTimePicked which field the shared picker is writing: 4 contract start, 5 contract
     * end, 9 estimate start, 10 estimate end. Each click listener sets it just before show().
     */
    private int pickerType;

    private RenewFiltrateListener stateViewListener;

    /**
     * Contract expiry range as yyyy-MM-dd strings, where empty means no bound and the view shows
     * 不限. overtimeType is assigned only by reset, to empty, and is passed to the model as it
     * stands.
     */
    private String contractStartDate,contractEndDate,overtimeType;//续签合同标识选中数据

    /**
     * True while the contract range came from a renewal-contract tag; paired with contractTagIndex
     * so that a second tap on the same tag clears the range instead of reapplying it.
     */
    private boolean contractTagSelected = false;

    /**
     * Position of the last tapped tag, or -1 after a manual date. The tap handler also writes it
     * on deselect; the toggle still works because it checks contractTagSelected as well.
     */
    private int contractTagIndex = -1;

    private OnChangeContractDateListener contractDateListener;
    
    private Context context;

    private ArrayList<StatusItem> lastModifyTimeTags = new ArrayList<>();

    private ArrayList<StatusItem> finishInitTimeList = new ArrayList<>();

    /**
     * Codes are end dates in yyyy-MM-dd. Order matters, because each tag's start date is derived
     * from the previous tag's code.
     */
    private List<CommonKeyValueDictionaryInfo> renewalContractTags = new ArrayList<>();

    /**
     * Estimate range strings; an empty start with a set end means there is no lower bound, which
     * is what the last estimate tag produces.
     */
    private String estimateStartDate = "",estimateEndDate = "";

    private TextView estimateStartView,estimateEndView;

    /**
     * Each status_code is used as a date: the tapped item's code becomes the end, and item 0's
     * code becomes the start for every item but the last.
     */
    private ArrayList<StatusItem> estimateList;

    private boolean estimateSelected = false;

    /**
     * Same role as contractTagIndex, for the estimate tags.
     */
    private int estimateSelectedIndex = -1;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

    /**
     * Order matters here. Views must be found (bindDateViews) before bindClickListeners and
     * initRenewalContractTags use them, and keeperGradeAdapter must exist before
     * loadKeeperGradeOptions fills it. initEstimateView binds its own views and resets their text.
     * The picker is built after the click listeners, which only use it at click time.
     */
    private RenewFiltrateView(Context context,boolean isDialog){
        this.isDialog = isDialog;
        this.context = context;
        stateView = LayoutInflater.from(context).inflate(R.layout.estimate_layout_filtrate,null);
        initBusOppStatusView();
        initCustomerIntentView();
        initKeeperGradeView();
        initHireContractStatusView();
        initRenewalContractView();
        bindDateViews();
        bindClickListeners();
        initCreateTimeTags();
        initWDayTags();
        initLastModifyTags();
        initFinishInitTags();
        initRenewalContractTags();
        initTimePicker();
        //加载续约管家数据
        loadKeeperGradeOptions();
        initEstimateView();
    }

    public void setmRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setmOnChangeContractDateListener(OnChangeContractDateListener contractDateListener) {
        this.contractDateListener = contractDateListener;
    }

    /**
     * Each call builds a new panel with its own inflated view and fresh state.
     */
    public static RenewFiltrateView getInstance(Context context,boolean isDialog){
        return new RenewFiltrateView(context,isDialog);
    }

    /**
     * 商机状态
     */
    private void initBusOppStatusView() {
        busOppStatusRecycler = stateView.findViewById(R.id.rv_bus_opp_status);
        // Four columns, with vertical scrolling turned off so the grid does not scroll on its own.
        busOppStatusRecycler.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Built with false, as are the status, intent, grade and contract-status grids; only the
        // renewal-contract and estimate grids use true and a single-select listener.
        busOppStatusAdapter = new BusOppScreenAdapter(false);
        busOppStatusRecycler.setAdapter(busOppStatusAdapter);

    }
    /**
     * 客户意向
     * */
    private void initCustomerIntentView(){
        customerIntentRecycler = stateView.findViewById(R.id.rv_customer_intent);
        customerIntentRecycler.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        customerIntentAdapter = new BusOppScreenAdapter(false);
        customerIntentRecycler.setAdapter(customerIntentAdapter);

    }

    /**
     * 管家评级
     */
    private void initKeeperGradeView(){
        keeperGradeRecycler = stateView.findViewById(R.id.rv_keeper_grade);

        // Uses a 284-span grid so items can have unequal widths, which the lookup below assigns by
        // position.
        GridLayoutManager layoutManager = new GridLayoutManager(context,284){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Row 0 holds positions 0–5 exactly: 58 + 4×38 + 74 = 284. Later items take 38 each, so
        // seven fit per row (266 of 284), and the remainder of each row stays empty.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0){
                    return 58;
                }else if (position == 5){
                    return 74;
                }else {
                    return 38;
                }
            }
        });
        keeperGradeRecycler.setLayoutManager(layoutManager);

        keeperGradeAdapter = new BusOppScreenAdapter(false);
        keeperGradeRecycler.setAdapter(keeperGradeAdapter);
    }

    /**
     * 签约状态
     */
    private void initHireContractStatusView(){
        hireContractStatusRecycler = stateView.findViewById(R.id.rv_contract_status);
        hireContractStatusRecycler.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        hireContractStatusAdapter = new BusOppScreenAdapter(false);
        hireContractStatusRecycler.setAdapter(hireContractStatusAdapter);

    }
    /**
     * 续签合同标识
     */
    private void initRenewalContractView(){
        renewalContractRecycler = stateView.findViewById(R.id.rv_renewal_contract);
        // Three columns for the renewal-contract tags.
        renewalContractRecycler.setLayoutManager(new GridLayoutManager(context,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Built with true, like the estimate grid; both are driven by a single-select listener set
        // in initRenewalContractTags and initEstimateView.
        renewalContractAdapter = new BusOppScreenAdapter(true);
        renewalContractRecycler.setAdapter(renewalContractAdapter);
    }
    /**
     * 商机状态-重置
     */
    private void resetBusOppStatus(){
        List<BusOppScreenAdapter.Option> list = busOppStatusAdapter.getMData();
        // Skips when the adapter has no list yet, for example before setFilterBusoppData has run.
        if (list != null){
            for (int i = 0 ; i < list.size() ; i++){
                BusOppScreenAdapter.Option option = list.get(i);
                option.setSelected(TextUtils.equals("全部",option.getText()));
            }
            busOppStatusAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 客户意向-重置
     */
    private void resetCustomerIntent(){
        List<BusOppScreenAdapter.Option> list = customerIntentAdapter.getMData();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i++){
                BusOppScreenAdapter.Option option = list.get(i);
                option.setSelected(option.isAll());
            }
            customerIntentAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 管家评级-重置
     */
    private void resetKeeperGrade(){
        List<BusOppScreenAdapter.Option> list = keeperGradeAdapter.getMData();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i++){
                BusOppScreenAdapter.Option option = list.get(i);
                option.setSelected(option.isAll());
            }
            keeperGradeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 签约状态-重置
     */
    private void resetHireContractStatus(){
        List<BusOppScreenAdapter.Option> list = hireContractStatusAdapter.getMData();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i++){
                BusOppScreenAdapter.Option option = list.get(i);
                option.setSelected(option.isAll());
            }
            hireContractStatusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置日期选中状态
     * */
    private void clearEstimateSelection(){
        List<BusOppScreenAdapter.Option> list = estimateAdapter.getMData();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i++){
                BusOppScreenAdapter.Option option = list.get(i);
                option.setSelected(false);
            }
            estimateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置tag选中状态
     * */
    private void clearContractTagSelection(){
        List<BusOppScreenAdapter.Option> list = renewalContractAdapter.getMData();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i++){
                BusOppScreenAdapter.Option option = list.get(i);
                option.setSelected(false);
            }
            renewalContractAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Presets the contract range from the startTime and endTime extras, and does nothing unless
     * both are non-empty. A failed check shows a toast and returns. The start is written before
     * the end is checked, so a rejected end leaves the new start applied. A ParseException is only
     * printed, and the date is still applied. If the end then matches a tag whose derived start
     * equals the given start, that tag is highlighted as if it had been tapped.
     */
    public void setArguments(Bundle data) {
        String customCreateStartDate = data.getString("startTime");
        String customCreateEndDate = data.getString("endTime");
        if (!TextUtils.isEmpty(customCreateStartDate) && !TextUtils.isEmpty(customCreateEndDate)) {
            try {
                // The start must give a gap of at least 1 from the fixed earliest-date literal
                // according to DateUtils.getGapDays, or it is refused.
                long startDays = DateUtils.getGapDays("2018-8-01", customCreateStartDate);
                if (startDays < 1) {
                    ToastUtils2.showToast("最早可选至2018-8-1日");
                    return;
                }

                if (!TextUtils.isEmpty(customCreateEndDate)) {
                    long gapDay = DateUtils.getGapDays(customCreateStartDate, customCreateEndDate);
                    if (gapDay < 1){
                        ToastUtils2.showToast("结束之前必须大于或等于开始时间");
                        return;
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            contractStartView.setText(customCreateStartDate);
            contractStartDate = customCreateStartDate;
            try {
                // The end must be under 360 days from DateUtils.getCurrentTime() and must give a
                // gap of at least 1 from the start that was just stored.
                long endDays = DateUtils.getGapDays(DateUtils.getCurrentTime(), customCreateEndDate);
                if (endDays >= 360) {
                    ToastUtils2.showToast("最晚可选至当前日期+360天");
                    return;
                }

                if (!TextUtils.isEmpty(contractStartDate)) {
                    long gapDay = DateUtils.getGapDays(contractStartDate, customCreateEndDate);
                    if (gapDay < 1){
                        ToastUtils2.showToast("结束之前必须大于或等于开始时间");
                        return;
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            contractEndView.setText(customCreateEndDate);
            contractEndDate = customCreateEndDate;
            // Drops any earlier tag highlight before trying to match a tag below, so a range that
            // matches no tag leaves none selected.
            clearContractTagSelection();
            contractTagSelected = false;
            contractTagIndex = -1;
            // Only the first tag whose code equals the end date is examined; the method returns
            // there whether or not the start also matches.
            for (int i = 0; i < renewalContractTags.size(); i++) {
                if (renewalContractTags.get(i).getCode().equals(customCreateEndDate)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String startDate = "";
                    // Tag 0 starts today, and tag i starts one day after tag i-1's code. For
                    // example, if tag 0's code is day D, tag 1 spans D+1 through its own code.
                    // This mirrors the tap handler in initRenewalContractTags.
                    if (i == 0){
                        startDate = simpleDateFormat.format(Calendar.getInstance().getTime());
                    }else {
                        String endDate = renewalContractTags.get(i - 1).getCode();
                        Calendar calendar = Calendar.getInstance();
                        try {
                            calendar.setTime(simpleDateFormat.parse(endDate));
                            calendar.add(Calendar.DATE, 1);//+1天
                            startDate = simpleDateFormat.format(calendar.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!TextUtils.isEmpty(startDate) && startDate.equals(customCreateStartDate)){
                        contractTagSelected = true;
                        contractTagIndex = i;
                        List<BusOppScreenAdapter.Option> list = renewalContractAdapter.getMData();
                        // Guards against the adapter list being shorter than the tag list.
                        if (list != null && list.size() > i){
                            list.get(i).setSelected(true);
                            renewalContractAdapter.notifyDataSetChanged();
                        }
                        return;
                    }else {
                        contractTagSelected = false;
                        return;
                    }
                }
            }
        }
    }

    /**
     * 设置到期开始日期
     * */
    public void syncAgentEndDateStart(String startDay){
        contractStartDate = startDay;
        applyManualDate(contractStartView, startDay);
        if (TextUtils.isEmpty(startDay)){
            contractStartView.setText("不限");
        }
    }

    /**
     * 设置到期结束日期
     * */
    public void syncAgentEndDateEnd(String endDay) {
        contractEndDate = endDay;
        applyManualDate(contractEndView, endDay);
        if (TextUtils.isEmpty(endDay)) {
            contractEndView.setText("不限");
        }
    }

    /**
     * Shared by the sync methods. It shows the string and clears the tag highlight and tag state,
     * because a date set by hand no longer corresponds to a tag. A null view skips everything,
     * including the tag reset.
     */
    private void applyManualDate(TextView dateView, String dateString) {
        if (dateView == null) {
            return;
        }
        dateView.setText(dateString);
        clearContractTagSelection();
        contractTagSelected = false;
        contractTagIndex = -1;
    }
    public View getStateView(){
        return stateView;
    }

    /**
     * Returns the status grid's selection with ',' as the separator, or an empty string when the
     * adapter is absent.
     */
    public String getBusOppStatus(){
        if (busOppStatusAdapter != null){
            return busOppStatusAdapter.getSelectResult(",");
        }
        return "";
    }

    /**
     * Turns picker output into the yyyy-MM-dd strings that the range fields and the getGapDays
     * checks compare.
     */
    private String formatDate(Date date) {
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return formats.format(date);
    }

    /**
     * 初始化日期控件
     */
    private void initTimePicker() {
        // One picker serves all four date fields, and onTimePicked routes each result by
        // pickerType. The initial date is today, with the month reduced by 1 because Calendar
        // months are zero-based.
        Calendar selectedDate = Calendar.getInstance();
        Date currentDate = new Date();
        selectedDate.set(DateUtils.getYear(currentDate), DateUtils.getMonth(currentDate) - 1,
                DateUtils.getDay(currentDate));

        Calendar startDate = Calendar.getInstance();
        startDate.set(2011, 10, 18);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        timePicker = new TimePickerView.Builder(context, (date, v) -> onTimePicked(date, v))
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("","","","","","")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .isDialog(isDialog)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Each case first clears the matching tag highlight and state, so even a rejected pick leaves
     * no tag selected. A failed check shows a toast and returns without storing the date. A
     * ParseException is only printed, and the date is stored anyway. The contract cases also fire
     * contractDateListener before validating.
     */
    private void onTimePicked(Date date, View v) {
        String selectedDate = formatDate(date);
        switch (pickerType) {
            case 4: // 到期开始日期
                clearContractTagSelection();
                contractTagSelected = false;
                contractTagIndex = -1;
                if (contractDateListener != null) {
                    contractDateListener.onChangeContractDate();
                }
                try {
                    long startDays = DateUtils.getGapDays("2018-8-01", selectedDate);
                    if (startDays < 1) {
                        ToastUtils2.showToast("最早可选至2018-8-1日");
                        return;
                    }

                    // The order check runs only when the end is set; with an open end, any start
                    // past the earliest-date check is accepted.
                    if (!TextUtils.isEmpty(contractEndDate)) {
                        long gapDay = DateUtils.getGapDays(selectedDate, contractEndDate);
                        if (gapDay < 1){
                            ToastUtils2.showToast("结束时间必须大于或等于开始时间");
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                contractStartView.setText(selectedDate);
                contractStartDate = selectedDate;
                break;
            case 5: // 到期结束日期
                clearContractTagSelection();
                contractTagSelected = false;
                contractTagIndex = -1;
                if (contractDateListener != null) {
                    contractDateListener.onChangeContractDate();
                }
                try {
                    // A pick whose gap from today is 360 or more is dropped. For example, a gap of
                    // 359 passes, while 360 shows the toast and returns.
                    long endDays = DateUtils.getGapDays(DateUtils.getCurrentTime(), selectedDate);
                    if (endDays >= 360) {
                        ToastUtils2.showToast("最晚可选至当前日期+360天");
                        return;
                    }

                    // Compares against the stored start only when one exists; an open start lets
                    // any end within the 360-day cap through.
                    if (!TextUtils.isEmpty(contractStartDate)) {
                        long gapDay = DateUtils.getGapDays(contractStartDate, selectedDate);
                        if (gapDay < 1){
                            ToastUtils2.showToast("结束时间必须大于或等于开始时间");
                            return;
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                contractEndView.setText(selectedDate);
                contractEndDate = selectedDate;
                break;

            // Same earliest-date and ordering rules as the contract start, but applied to the
            // estimate range and without notifying contractDateListener.
            case 9: // 预估开始日期
                clearEstimateSelection();
                estimateSelected = false;
                estimateSelectedIndex = -1;
                try {
                    long startDays = DateUtils.getGapDays("2018-8-01",selectedDate);
                    if (startDays < 1){
                        ToastUtils2.showToast("最早可选至2018-8-1日");
                        return;
                    }

                    if (!TextUtils.isEmpty(estimateEndDate)){
                        long gapDays = DateUtils.getGapDays(selectedDate,estimateEndDate);
                        if (gapDays < 1){
                            ToastUtils2.showToast("开始时间要小于等于结束时间");
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                estimateStartView.setText(selectedDate);
                estimateStartDate = selectedDate;
                break;
            // Unlike the contract end, this case has no 360-day cap; only ordering against an
            // existing start is checked.
            case 10: // 预估结束日期
                clearEstimateSelection();
                estimateSelected = false;
                estimateSelectedIndex = -1;
                try {
                    if (!TextUtils.isEmpty(estimateStartDate)){
                        long gapDays = DateUtils.getGapDays(estimateStartDate,selectedDate);
                        if (gapDays < 1){
                            ToastUtils2.showToast("结束时间必须大于或等于开始时间");
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                estimateEndView.setText(selectedDate);
                estimateEndDate = selectedDate;
                break;
        }
    }

    /**
     * 找到日期控件
     */

    private void bindDateViews() {
        contractStartView = stateView.findViewById(R.id.scan_start_day);
        contractEndView = stateView.findViewById(R.id.scan_over_day);
        resetButton = stateView.findViewById(R.id.item_go_reset);
        confirmButton = stateView.findViewById(R.id.tv_base_filtrate_confirm);
    }

    /**
     * Pairs titles and codes by index, with code i taken from getGainCode(i). The 全部 entry is
     * flagged as all and starts selected, which resetKeeperGrade relies on later.
     */
    private void loadKeeperGradeOptions() {
        List<BusOppScreenAdapter.Option> options = new ArrayList<BusOppScreenAdapter.Option>();
        ArrayList<String> titleList = BusOppFilterOptions.getRenewtGainLevel();
        for (int i=0;i<titleList.size();i++){
            BusOppScreenAdapter.Option option = new BusOppScreenAdapter.Option();
            option.setText(titleList.get(i));
            option.setCode(BusOppFilterOptions.getGainCode(i));
            boolean istrue = TextUtils.equals("全部",titleList.get(i));
            option.setAll(istrue);
            option.setSelected(option.isAll());

            options.add(option);
        }
        keeperGradeAdapter.setMData(options);
        keeperGradeAdapter.notifyDataSetChanged();
    }

    private void initEstimateView(){
        // estimateList is filled before the listener below is attached, because that listener
        // indexes it by tap position.
        estimateList = BusOppFilterOptions.getRenewEstimateLast(dateFormat);
        estimateRecycler = stateView.findViewById(R.id.rv_date);
        estimateRecycler.setLayoutManager(new GridLayoutManager(context,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        estimateAdapter = new BusOppScreenAdapter(true);
        estimateRecycler.setAdapter(estimateAdapter);
        estimateStartView = stateView.findViewById(R.id.renewing_create_time_start);
        estimateEndView = stateView.findViewById(R.id.renewing_create_time_end);

        List<BusOppScreenAdapter.Option> dateList = new ArrayList<>();
        if (estimateList != null){
            for (int i=0;i<estimateList.size();i++){
                StatusItem item = estimateList.get(i);
                BusOppScreenAdapter.Option option = new BusOppScreenAdapter.Option();
                option.setText(item.status_name);
                option.setCode(item.status_code);
                option.setSelected(false);
                dateList.add(option);
            }
        }

        // Toggle behaviour: tapping the already selected tag clears both ends to 不限. Otherwise the
        // end becomes the tag's code and the start becomes item 0's code, except that the last tag
        // leaves the start unlimited. For example, with three tags, tapping index 1 gives start
        // code[0] and end code[1], while tapping index 2 gives no start and end code[2].
        estimateAdapter.setMSingleSelectListener(new BusOppScreenAdapter.SingleSelectListener() {
            @Override
            public void onSingleSelect(BusOppScreenAdapter.Option option, int position) {
                if (estimateSelected && estimateSelectedIndex == position){
                    estimateSelected = false;
                    estimateStartDate = "";
                    estimateStartView.setText("不限");
                    estimateEndDate = "";
                    estimateEndView.setText("不限");
                }else {
                    estimateSelected = true;
                    estimateEndDate = estimateList.get(position).status_code;
                    if (position == estimateList.size()-1){
                        estimateStartDate = "";
                        estimateStartView.setText("不限");
                    }else {
                        estimateStartDate = estimateList.get(0).status_code;
                        estimateStartView.setText(estimateStartDate);
                    }
                    estimateEndView.setText(estimateEndDate);
                }
                // Recorded even on deselect; the next tap on it selects again because
                // estimateSelected is now false.
                estimateSelectedIndex = position;
            }
        });

        estimateAdapter.setMData(dateList);
        estimateAdapter.notifyDataSetChanged();
        // Starts with both estimate bounds empty and shown as 不限.
        resetEstimateText();
        // pickerType is set before show() so that onTimePicked routes the result to the estimate
        // start; 10 below does the same for the end.
        estimateStartView.setOnClickListener(
                view -> {
                    VdsAgent.lambdaOnClick(view);
                    pickerType = 9;
                    timePicker.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
        estimateEndView.setOnClickListener(
                view -> {
                    VdsAgent.lambdaOnClick(view);
                    pickerType = 10;
                    timePicker.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
    }

    /**
     * Wires the contract date views to the shared picker (types 4 and 5) and connects the two
     * footer buttons.
     */
    private void bindClickListeners() {
        // 到期日期选择及底部按钮的点击
        contractStartView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            pickerType = 4;
            timePicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contractEndView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            pickerType = 5;
            timePicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm only notifies the host; it neither builds nor returns the model itself.
        confirmButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (stateViewListener != null) {
                stateViewListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Reset runs the same routine the host can call directly.
        resetButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            resetRenewalFiltrateRequestParams();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Clears the contract and estimate ranges and both tag groups, and returns each option grid to
     * its all option. contractTagIndex is left as it is, but contractTagSelected is false, so the
     * next tap on any tag still selects it.
     */
    public void resetRenewalFiltrateRequestParams() {
        overtimeType = "";
        contractTagSelected = false;
        contractStartDate = "";
        contractEndDate = "";
        contractStartView.setText("不限");
        contractEndView.setText("不限");
        resetBusOppStatus();
        resetCustomerIntent();
        resetKeeperGrade();
        resetHireContractStatus();
        clearEstimateSelection();
        estimateSelected = false;
        estimateSelectedIndex = -1;
        clearContractTagSelection();
        resetEstimateText();
        // For role codes 6 and 5, the contract range is refilled: the start comes from entry 0 and
        // the end from entry 2 of getRecent3month(false, false). It goes through the sync methods,
        // so tag state stays cleared.
        if (roleInfo != null && ("6".equals(roleInfo.getRoleCode()) ||
                "5".equals(roleInfo.getRoleCode()))) {
            RenewDateOption startTimeOption = RenewDateUtil.Companion.getRecent3month(false, false).get(0);
            syncAgentEndDateStart(startTimeOption.getStartTime());
            RenewDateOption endTimeOption = RenewDateUtil.Companion.getRecent3month(false, false).get(2);
            syncAgentEndDateEnd(endTimeOption.getEndTime());
        }
    }

    /**
     * Empties both estimate bounds and shows 不限 in both views.
     */
    private void resetEstimateText(){
        estimateStartDate = "";
        estimateEndDate = "";
        estimateStartView.setText("不限");
        estimateEndView.setText("不限");
    }

    private void initCreateTimeTags() {
        StatusItemAdapter statusItemAdapter =
                new StatusItemAdapter(context, LazyBusOppFilterData.getCreateTimeTagList());
        statusItemAdapter.notifyDataSetChanged();
    }

    private void initWDayTags() {
        StatusItemAdapter statusItemAdapter = new StatusItemAdapter(context,
                LazyBusOppFilterData.getWDayListList());
        statusItemAdapter.notifyDataSetChanged();
    }
    private void initLastModifyTags() {
        lastModifyTimeTags = LazyBusOppFilterData.getTimeLastModifyTimeTagList();
        StatusItemAdapter statusItemAdapter = new StatusItemAdapter(
                context, lastModifyTimeTags);
        statusItemAdapter.notifyDataSetChanged();
    }

    private void initFinishInitTags() {
        finishInitTimeList = LazyBusOppFilterData.getFinishInitLastModifyTimeList();
        StatusItemAdapter statusItemAdapter = new StatusItemAdapter(
                context, finishInitTimeList);
        statusItemAdapter.notifyDataSetChanged();
    }

    /**
     * Shows 不限 for both contract bounds and builds one option per tag with code set to its end
     * date. Two tags, identified by their exact display text, get a bottom tip.
     */
    private void initRenewalContractTags() {
        contractStartView.setText("不限");
        contractEndView.setText("不限");
        renewalContractTags = LazyBusOppFilterData.getRenewalContractTagList();

        List<BusOppScreenAdapter.Option> options = new ArrayList<>();
        for(int i=0;i<renewalContractTags.size();i++){
            BusOppScreenAdapter.Option option = new BusOppScreenAdapter.Option();
            option.setText(renewalContractTags.get(i).value);
            option.setCode(renewalContractTags.get(i).code);
            option.setSelected(false);
            if ("91-180天内".equals(renewalContractTags.get(i).value)){
                option.setBottomTips("需完成报价");
            }
            if("181-210天内".equals(renewalContractTags.get(i).value)){
                option.setBottomTips("需完成首次跟进");
            }
            options.add(option);
        }
        renewalContractAdapter.setMData(options);
        // Fires contractDateListener on every tap before toggling. A deselect clears the range. A
        // select sets the end to the tag's code and the start to today for tag 0, or to the day
        // after the previous tag's code. On ParseException the start keeps its earlier value.
        renewalContractAdapter.setMSingleSelectListener(new BusOppScreenAdapter.SingleSelectListener() {
            @Override
            public void onSingleSelect(BusOppScreenAdapter.Option option, int position) {
                if (contractDateListener != null){
                    contractDateListener.onChangeContractDate();
                }
                if (contractTagSelected && contractTagIndex == position){
                    contractTagSelected = false;
                    contractStartDate = "";
                    contractEndDate = "";
                    contractStartView.setText("不限");
                    contractEndView.setText("不限");
                }else {
                    contractTagSelected = true;
                    CommonKeyValueDictionaryInfo info = renewalContractTags.get(position);
                    contractEndDate = info.getCode();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    if (position == 0){
                        contractStartDate = simpleDateFormat.format(Calendar.getInstance().getTime());
                    }else {
                        String endDate = renewalContractTags.get(position - 1).getCode();
                        Calendar calendar = Calendar.getInstance();
                        try {
                            calendar.setTime(simpleDateFormat.parse(endDate));
                            calendar.add(Calendar.DATE, 1);//+1天
                            contractStartDate = simpleDateFormat.format(calendar.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    contractStartView.setText(contractStartDate);
                    contractEndView.setText(contractEndDate);
                }
                // Stored on both select and deselect; contractTagSelected decides whether the next
                // tap on the same tag clears or reapplies.
                contractTagIndex = position;
            }
        });
        renewalContractAdapter.notifyDataSetChanged();
    }

    /**
     * Without a listener, confirm does nothing and getRenewDataModel skips onTabSelect.
     */
    public void setStateViewListener(RenewFiltrateListener stateViewListener) {
        this.stateViewListener = stateViewListener;
    }

    /**
     * 客户意向
     */
    public void setFilterIntentData(List<CommonKeyValueDictionaryInfo> data){
        List<BusOppScreenAdapter.Option> options = new ArrayList<BusOppScreenAdapter.Option>();
        BusOppScreenAdapter.Option oldIntent = new BusOppScreenAdapter.Option();
        oldIntent.setText("全部");
        oldIntent.setCode("");
        oldIntent.setAll(true);
        oldIntent.setSelected(true);
        options.add(oldIntent);

        for (int i=0;i<data.size();i++){
            BusOppScreenAdapter.Option option = new BusOppScreenAdapter.Option();
            option.setText(data.get(i).value);
            option.setCode(data.get(i).code);
            option.setSelected(false);
            options.add(option);
        }
        customerIntentAdapter.setMData(options);
        customerIntentAdapter.notifyDataSetChanged();
    }

    /**
     * 签约状态
     */
    public void setFilterContractStatusData(List<CommonKeyValueDictionaryInfo> data){
        List<BusOppScreenAdapter.Option> options = new ArrayList<BusOppScreenAdapter.Option>();

        BusOppScreenAdapter.Option oldIntent = new BusOppScreenAdapter.Option();
        oldIntent.setText("全部");
        oldIntent.setCode("");
        oldIntent.setAll(true);
        oldIntent.setSelected(true);
        options.add(oldIntent);

        for (int i=0;i<data.size();i++){
            BusOppScreenAdapter.Option option = new BusOppScreenAdapter.Option();
            option.setText(data.get(i).value);
            option.setCode(data.get(i).code);
            options.add(option);
        }
        hireContractStatusAdapter.setMData(options);
        hireContractStatusAdapter.notifyDataSetChanged();
    }

    /**
     * Decides by exact display text which business-opportunity statuses start selected in
     * setFilterBusoppData.
     */
    private boolean isPendingStatus(String text) {
        return "待首次跟进".equals(text)
                || "待实勘".equals(text)
                || "待报价".equals(text)
                || "待跟进".equals(text)
                || "待签约".equals(text)
                || "签约中".equals(text);
    }

    /**
     * 商机状态
     */
    public void setFilterBusoppData(List<CommonKeyValueDictionaryInfo> data){
        List<BusOppScreenAdapter.Option> options = new ArrayList<BusOppScreenAdapter.Option>();
        BusOppScreenAdapter.Option oldIntent = new BusOppScreenAdapter.Option();
        oldIntent.setText("全部");
        oldIntent.setCode("");
        oldIntent.setAll(true);
        options.add(oldIntent);

        for (int i=0;i<data.size();i++){
            BusOppScreenAdapter.Option option = new BusOppScreenAdapter.Option();
            option.setText(data.get(i).value);
            option.setCode(data.get(i).code);
            option.setSelected(isPendingStatus(data.get(i).value));
            options.add(option);
        }
        busOppStatusAdapter.setMData(options);
        busOppStatusAdapter.notifyDataSetChanged();
    }

    /**
     * Gathers each grid's selection (',' as the separator) and both date ranges into a new model.
     * It also has a side effect: it calls onTabSelect(false) only when all nine values are empty,
     * and true otherwise. TextUtils.isEmpty treats null as empty, so an unset overtimeType counts
     * as empty.
     */
    public RenewDataModel getRenewDataModel(){
        RenewDataModel m = new RenewDataModel();

        String busOppStatus = "";
        if (busOppStatusAdapter != null){
            busOppStatus = busOppStatusAdapter.getSelectResult(",");
        }
        m.setBusOppStatus(busOppStatus);

        String customerIntent = "";
        if (customerIntentAdapter != null){
            customerIntent = customerIntentAdapter.getSelectResult(",");
        }
        m.setCustomerIntent(customerIntent);


        String keeperGrade = "";
        if (keeperGradeAdapter != null){
            keeperGrade = keeperGradeAdapter.getSelectResult(",");
        }
        m.setKeeperGrade(keeperGrade);

        String hireContractStatus = "";
        if (hireContractStatusAdapter != null){
            hireContractStatus = hireContractStatusAdapter.getSelectResult(",");
        }
        m.setHireContractStatus(hireContractStatus);

        // The model's max and min renewal day are the contract end and start strings, empty when
        // unbounded.
        m.setmMaxRenewalDay(contractEndDate);
        m.setmMinRenewalDay(contractStartDate);

        m.setOvertimeType(overtimeType);

        m.setEstimateDateStart(estimateStartDate);
        m.setEstimateDateEnd(estimateEndDate);
        if (stateViewListener != null) {
            if (TextUtils.isEmpty(busOppStatus) && TextUtils.isEmpty(customerIntent) && TextUtils.isEmpty(hireContractStatus)
                 && TextUtils.isEmpty(contractEndDate) &&  TextUtils.isEmpty(contractStartDate) &&  TextUtils.isEmpty(overtimeType) &&
                    TextUtils.isEmpty(keeperGrade) && TextUtils.isEmpty(estimateStartDate) && TextUtils.isEmpty(estimateEndDate)){
                stateViewListener.onTabSelect(false);
            }else {
                stateViewListener.onTabSelect(true);
            }
        }
        return m;
    }

}
