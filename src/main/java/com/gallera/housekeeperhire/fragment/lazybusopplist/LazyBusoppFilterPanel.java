/*
 * Builds one filter panel view from a single layout and keeps every filter choice as plain String
 * fields, mostly comma-joined codes or yyyy-MM-dd days, with empty meaning no limit. The
 * constructor binds the views, shows or hides sections according to stateType, fills the tag
 * adapters and clears the values, so every later method can assume the bound views exist. Taps
 * change the fields through tag-select listeners and one shared TimePickerView, whose target field
 * is picked by lastClickFlag. Callers push dictionary options and preset selections in through the
 * set and sync methods, and after a confirm callback they read the current values back through the
 * get...Model methods.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DictionaryAdapter;
import com.gallera.housekeeperhire.adapter.SelectableDictionaryAdapter;
import com.gallera.housekeeperhire.adapter.StringListAdapter;
import com.gallera.housekeeperhire.fragment.busopplist.BusOppFilterOptions;
import com.gallera.housekeeperhire.fragment.busopplist.StatusItemAdapter;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.model.lazybusopp.BusoppDataMode;
import com.gallera.housekeeperhire.model.lazybusopp.ClueDataStateModel;
import com.gallera.housekeeperhire.model.lazybusopp.EntryDataModel;
import com.gallera.housekeeperhire.model.lazybusopp.RenewDataModel;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Instances come only from getInstance, and each one owns its own inflated view tree and filter
 * fields.
 */
public class LazyBusoppFilterPanel {

    /**
     * Callback for both confirm buttons. It carries no values, so the receiver pulls the filter
     * through getClueStateModel, getBusoppDataModel, getEntryDataModel or getRenewDataModel.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * May stay null, because both confirm handlers check it before the call.
     */
    private ConfirmListener confirmListener;
    private final Context context;
    private final View rootView;
    /**
     * Screen kind given at creation. The code compares it with "0", "1" and "3" to choose the
     * visible sections, the state tag labels and the state preset, and any other value takes the
     * else paths.
     */
    private final String stateType;

    /**
     * Labels for the state tag group, fetched once for this stateType. A tag position in this list
     * is what LazyBusOppFilterData.getStateCode turns back into a code.
     */
    private ArrayList<String> stateData;
    private NewFlowTagSelectLayout stateSelectLayout;
    /**
     * These three lists are filled by the setFilter...Data methods. After such a call, index 0
     * holds an entry with an empty code that acts as the all tag. The adapters wrap these same
     * list objects, so clearing and refilling a list followed by a notify is enough to refresh its
     * group.
     */
    private List<CommonKeyValueDictionaryInfo> customerIntentData = new ArrayList<>();
    private List<CommonKeyValueDictionaryInfo> contractStatusData = new ArrayList<>();
    private List<CommonKeyValueDictionaryInfo> busoppStatusData = new ArrayList<>();
    /**
     * Start of the range shown under lastModifyRangeLayout, as a day string or empty. It is read
     * only by getRenewDataModel.
     */
    private String lastModifyStart = "";
    FlowTagLayout lastModifyPresetLayout;
    private String lastModifyEnd = "";
    private String timeModifyStart = "";
    private String timeModifyEnd = "";
    private String finishModifyStart = "";
    private FlowTagLayout finishInitModifyLayout;
    private String finishModifyEnd = "";
    /**
     * Bounds set by lastModifyPresetLayout or by picker flags 2 and 3. They go into the clue,
     * busopp and entry models.
     */
    private String minLastModify = "";
    private CommonKeyValueAdapter renewalContractAdapter;
    private DictionaryAdapter customerIntentAdapter;
    private DictionaryAdapter hireContractAdapter;
    private SelectableDictionaryAdapter busoppStatusAdapter;
    /**
     * True while a renewal tag is the active choice. Together with selectedTag it lets a second
     * tap on the same tag clear the renewal range instead of reapplying it.
     */
    private boolean renewalSelected = false;
    private List<StatusItem> busoppPriorityList = new ArrayList<>();
    private List<StatusItem> applyCancelList = new ArrayList<>();
    private List<StatusItem> busoppPeriodList = new ArrayList<>();
    private List<StatusItem> overtimeData = new ArrayList<>();
    private String maxLastModify = "";
    private StringListAdapter stateAdapter;
    /**
     * Comma-joined state codes with no trailing comma, where empty means all. It starts as an
     * empty string rather than null, so the preset branch in setupClicks always runs during
     * construction.
     */
    private String stateCodes = "";
    private CommonAdapter2<StatusItem> busoppPriorityAdapter;
    private CommonAdapter2<StatusItem> applyCancelAdapter;
    private CommonAdapter2<StatusItem> busoppPeriodAdapter;
    private CommonAdapter2<StatusItem> overtimeAdapter;
    FlowTagLayout lastModifyRangeLayout;
    private TextView minLastModifyTitle;
    private TextView lastModifyStartTitle;
    private TextView minLastModifyLabelText;
    private TextView lastModifyStartValue;
    private TextView maxLastModifyTitle;
    private TextView lastModifyEndTitle;
    private TextView maxLastModifyText;
    private TextView lastModifyEndValue;
    private LinearLayout timeModifyContainer;
    private TextView timeModifyStartTitle;
    private TextView timeModifyStartValue;
    private TextView timeModifyEndTitle;
    private TextView timeModifyEndValue;
    private FlowTagLayout timeModifyLayout;
    private LinearLayout finishModifyContainer;
    private TextView finishModifyStartTitle;
    private TextView finishModifyStartValue;
    private TextView finishModifyEndTitle;
    private TextView finishModifyEndValue;

    private TextView clueHintText;
    private TextView minLastModifyValue;
    private RelativeLayout tipContainer;
    private FlowTagSelectLayout clueTagLayout;
    private NewFlowTagSelectLayout overtimeLayout;
    private String busoppPriority;
    private String ownerIntention;
    private String applyCancelStatus;
    private String busOppPeriod;
    private String overtimeType;
    private String beginHouseVacantTime;
    private String endHouseVacantTime;
    private String minCreateDay;
    private String busOppStatus;
    private String customerIntent;
    private String hireContractStatus;
    private String maxCreateDay;
    private NewFlowTagSelectLayout typeSelectLayout;
    /**
     * Index of the renewal tag last tapped or matched in setArguments, or -1 when there is none.
     */
    private int selectedTag = -1;
    private String mostDaysFollow = "";

    private NewFlowTagSelectLayout customerIntentLayout;
    private NewFlowTagSelectLayout hireContractLayout;
    private BusoppFlowTagSelectLayout busoppStatusLayout;
    private NewFlowTagSelectLayout renewalContractLayout;
    private LinearLayout standardFilterLayout;
    private LinearLayout altFilterLayout;
    private Button resetButton;
    private Button confirmButton;
    private TextView renewalStartTitle;
    private TextView renewalStartValue;
    private TextView renewalEndTitle;
    private TextView renewalEndValue;
    private Button renewalResetButton;
    private Button renewalConfirmButton;


    private TimePickerView pickerView;
    /**
     * Tells the shared picker callback where the picked day goes: 2 and 3 are the min and max
     * last-modify bounds, 4 and 5 the renewal start and end, 6 and 7 the last-modify range, 11 and
     * 12 the time-modify pair, and 13 and 14 the finish-modify pair. Each click handler sets it
     * just before it shows the picker.
     */
    private int lastClickFlag;
    /**
     * Position last tapped in either last-modify tag layout, or -1 before the first tap.
     */
    private int lastModifySelectPosition = -1;
    private List<CommonKeyValueDictionaryInfo> renewalContractList = new ArrayList<>();
    private String renewalStartDate1 = "";//起始时间 结束时间
    private String renewalEndDate1 = "";
    private LinearLayout stateFilterContainer;


    /**
     * Creates a new panel on each call; nothing is cached.
     */
    public static LazyBusoppFilterPanel getInstance(Context context, String stateType) {
        return new LazyBusoppFilterPanel(context, stateType);
    }

    private LazyBusoppFilterPanel(Context context, String stateType) {
        this.context = context;
        this.stateType = stateType;
        stateData = LazyBusOppFilterData.getStateData(stateType);
        rootView = LayoutInflater.from(context).inflate(R.layout.window_lazybusopp_filter_layout, null);
        // bindViews must come first, because each following step dereferences the bound view
        // fields.
        bindViews();
        // setupClicks runs before initDatePicker. This order works because the click lambdas read
        // pickerView only when a label is tapped, after the constructor has finished.
        setupClicks();
        initCreateTimeTagList();
        initWDayCreateTagList();
        initLastModifyTagList();
        initTimeModifyTagList();
        initFinishModifyTagList();
        // Besides the renewal tags, this call switches the intent, status and contract layouts to
        // multi-select, and the three filter setups below build comma lists from those selections.
        initRenewalContractTagList();
        //意向
        initIntentFilter();
        //签约状态
        initContractStatusFilter();
        //商机状态
        initBusoppFilter();
        // Puts the day-range fields and labels into the no-limit state. setupClicks has already
        // done this through the state presets for most types, and this call also covers stateType
        // "3", where no preset runs.
        clearAll();
        initDatePicker();
        // Runs last and also checks index 0 of stateSelectLayout, in addition to any preset
        // positions from setupClicks.
        initApplyClueData();
    }

    /**
     * Applies a renewal range passed in the bundle under startTime and endTime, and changes
     * nothing unless both are non-empty. The start is checked and stored first, then the end. A
     * failed check shows a toast and returns, so a rejected end leaves the newly stored start in
     * place. Finally, a renewal tag whose code equals the end is checked only when its derived
     * start equals the passed start.
     */
    public void setArguments(Bundle bundle) {
        String start = "";
        String end = "";
        start = bundle.getString("startTime");
        end = bundle.getString("endTime");
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            try {
                // The start date must be at least one gap day after the fixed earliest date. It
                // must also be at least one day before the passed end date. A
                // ParseException is only logged, and the start value is still applied.
                long p = DateUtils.getGapDays("2018-8-01", start);
                if (p < 1) {
                    ToastUtils2.showToast("最早可选至2018-8-1日");
                    return;
                }
                if (!TextUtils.isEmpty(end)) {
                    p = DateUtils.getGapDays(start, end);
                    if (p < 1) {
                        ToastUtils2.showToast("结束之前必须大于或等于开始时间");
                        return;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            renewalStartTitle.setVisibility(View.VISIBLE);
            renewalStartValue.setText(start);
            renewalStartDate1 = start;
            try {
                // The end must be fewer than 360 gap days after today and at least one gap day
                // after the start that was just stored. A rejection returns before renewalEndDate1
                // changes.
                long p = DateUtils.getGapDays(DateUtils.getCurrentTime(), end);
                if (p >= 360) {
                    ToastUtils2.showToast("最晚可选至当前日期+360天");
                    return;
                }
                if (!TextUtils.isEmpty(renewalStartDate1)) {
                    p = DateUtils.getGapDays(renewalStartDate1, end);
                    if (p < 1) {
                        ToastUtils2.showToast("结束之前必须大于或等于开始时间");
                        return;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            renewalEndTitle.setVisibility(View.VISIBLE);
            renewalEndValue.setText(end);
            renewalEndDate1 = end;
            selectedTag = -1;
            // Rebuilds the start that a tag would produce, as the renewalContractLayout listener
            // does: today for tag 0, otherwise the day after the previous tag's code. Example: for
            // tag 2, if tag 1's code is day D, endType is D plus one day, and tag 2 is checked
            // only when the passed start equals it.
            for (int i = 0; i < renewalContractList.size(); i++) {
                if (renewalContractList.get(i).getCode().equals(end)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String endType = "";
                    if (i == 0) {
                        endType = format.format(Calendar.getInstance().getTime());
                    } else {
                        String date1 = renewalContractList.get(i - 1).code;
                        Calendar calendar = Calendar.getInstance();
                        try {
                            calendar.setTime(format.parse(date1));
                            calendar.add(Calendar.DAY_OF_YEAR, 1);
                            endType = format.format(calendar.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    //判断是否能够选中
                    if (!TextUtils.isEmpty(endType) && endType.equals(start)) {
                        renewalSelected = true;
                        selectedTag = i;
                        renewalContractLayout.setmCheckedTagArray(i, true);
                        renewalContractAdapter.notifyDataSetChanged();
                    } else {
                        renewalSelected = false;
                    }
                    // The first tag whose code equals the end decides the outcome, and later tags
                    // are not examined.
                    break;
                }
            }
        }
    }

    /**
     * Re-applies a comma list of status codes to the status tags and stores the list as
     * busOppStatus. An empty code checks only the all tag. Otherwise each part checks every tag
     * with an equal code, and parts that match no tag are skipped but stay in busOppStatus.
     * Example: "a,c" against tag codes "", "a", "b", "c" checks tags 1 and 3.
     */
    public void syncBusOppStatus(String code) {
        if (busoppStatusData == null || busoppStatusLayout == null || busoppStatusAdapter == null) {
            return;
        }
        busoppStatusLayout.reSet();
        if (HousekeeperUtils.isEmpty(code)) {
            busOppStatus = "";
            busoppStatusLayout.setmCheckedTagArray(0, true);
        } else {
            busOppStatus = code;
            String[] strings = code.split(",");
            if (strings.length > 0) {
                for (String s : strings) {
                    for (int i = 0; i < busoppStatusData.size(); i++) {
                        if (TextUtils.equals(busoppStatusData.get(i).code, s)) {
                            busoppStatusLayout.setmCheckedTagArray(i, true);
                        }
                    }
                }
            }
        }
        busoppStatusAdapter.notifyDataSetChanged();
    }

    /**
     * Same matching as syncBusOppStatus, applied to the intent tags and customerIntent.
     */
    public void syncOwnerIntent(String code) {
        if (customerIntentData == null || customerIntentLayout == null || customerIntentAdapter == null) {
            return;
        }
        customerIntentLayout.reSet();
        if (HousekeeperUtils.isEmpty(code)) {
            customerIntent = "";
            customerIntentLayout.setmCheckedTagArray(0, true);
        } else {
            customerIntent = code;
            String[] strings = code.split(",");
            if (strings.length > 0) {
                for (String s : strings) {
                    for (int i = 0; i < customerIntentData.size(); i++) {
                        if (TextUtils.equals(customerIntentData.get(i).code, s)) {
                            customerIntentLayout.setmCheckedTagArray(i, true);
                        }
                    }
                }
            }
        }
        customerIntentAdapter.notifyDataSetChanged();
    }

    /**
     * 合同到期结束时间-开始
     */
    public void syncAgentEndDateStart(String endDate) {
        // The date is stored before the view null check, so getRenewDataModel returns it even when
        // the labels are not updated.
        this.renewalStartDate1 = endDate;
        if (renewalStartTitle != null && renewalStartValue != null) {
            renewalStartTitle.setVisibility(View.VISIBLE);
            renewalStartValue.setText(endDate);
        }
    }

    /**
     * 合同到期结束时间-结束
     */
    public void syncAgentEndDateEnd(String endDate) {
        // Stores the renewal end without the range checks that a picker choice goes through, and
        // leaves the renewal tag selection unchanged.
        this.renewalEndDate1 = endDate;
        if (renewalEndTitle != null && renewalEndValue != null) {
            renewalEndTitle.setVisibility(View.VISIBLE);
            renewalEndValue.setText(endDate);
        }
    }


    /**
     * Sets only the value. Unlike syncOwnerIntent, it leaves the intent tag checks as they are.
     */
    public void setOwnerIntent(String code) {
        this.customerIntent = code;
    }

    /**
     * Returns the inflated root. It was inflated with no parent, so the caller has to attach it.
     */
    public View getStateView() {
        return rootView;
    }


    /**
     * Comma-joined codes of the checked status tags, or empty for all.
     */
    public String getBusOppStatus() {
        return busOppStatus;
    }

    private void initDatePicker() {
        // Today becomes the day the picker first shows.
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        int y = DateUtils.getYear(date);
        // Calendar.set takes a zero-based month, so one is subtracted from the DateUtils month
        // before the call.
        int m = DateUtils.getMonth(date) - 1;
        int d = DateUtils.getDay(date);
        selectedDate.set(y, m, d);

        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(2011, 10, 18);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        // One picker serves every date label. The callback formats the chosen day as yyyy-MM-dd
        // and routes it by lastClickFlag, and flags with no case fall to default and are ignored.
        pickerView = new TimePickerView.Builder(context, (date1, v) -> {
            String t = formatDate(date1);
            switch (lastClickFlag) {
                case 2:
                    minLastModifyTitle.setVisibility(View.VISIBLE);
                    minLastModifyLabelText.setText(t);
                    minLastModify = t;
                    break;
                case 3: {
                    maxLastModifyTitle.setVisibility(View.VISIBLE);
                    maxLastModifyText.setText(t);
                    maxLastModify = t;
                }
                break;
                case 4:
                    // The preset renewal tag is cleared before validation, so a rejected date
                    // still leaves no renewal tag checked and selectedTag at -1.
                    if (renewalContractLayout != null && renewalContractAdapter != null) {
                        renewalContractLayout.reSet();
                        renewalContractLayout.setAdapter(renewalContractAdapter);
                        renewalContractAdapter.notifyDataSetChanged();
                        renewalSelected = false;
                        selectedTag = -1;
                    }
                    try {
                        // The start must be at least one gap day past the fixed earliest day and,
                        // when an end is set, at least one gap day before it. A rejection returns
                        // before renewalStartDate1 or its label changes.
                        long p = DateUtils.getGapDays("2018-8-01", t);
                        if (p < 1) {
                            ToastUtils2.showToast("最早可选至2018-8-1日");
                            return;
                        }
                        if (!TextUtils.isEmpty(renewalEndDate1)) {
                            p = DateUtils.getGapDays(t, renewalEndDate1);
                            if (p < 1) {
                                ToastUtils2.showToast("结束之前必须大于或等于开始时间");
                                return;
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    renewalStartTitle.setVisibility(View.VISIBLE);
                    renewalStartValue.setText(t);
                    renewalStartDate1 = t;

                    break;
                case 5:
                    if (renewalContractLayout != null && renewalContractAdapter != null) {
                        renewalContractLayout.reSet();
                        renewalContractLayout.setAdapter(renewalContractAdapter);
                        renewalContractAdapter.notifyDataSetChanged();
                        renewalSelected = false;
                        selectedTag = -1;
                    }
                    try {
                        // The end must be fewer than 360 gap days after today and at least one gap
                        // day after any stored start. On rejection the previous end and its label
                        // stay.
                        long p = DateUtils.getGapDays(DateUtils.getCurrentTime(), t);
                        if (p >= 360) {
                            ToastUtils2.showToast("最晚可选至当前日期+360天");
                            return;
                        }
                        if (!TextUtils.isEmpty(renewalStartDate1)) {
                            p = DateUtils.getGapDays(renewalStartDate1, t);
                            if (p < 1) {
                                ToastUtils2.showToast("结束之前必须大于或等于开始时间");
                                return;
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    renewalEndTitle.setVisibility(View.VISIBLE);
                    renewalEndValue.setText(t);
                    renewalEndDate1 = t;

                    break;

                // Flags 6 to 14 only store the day and show its title; no range check runs for
                // them, so a start can be later than its end.
                case 6:
                    lastModifyStartTitle.setVisibility(View.VISIBLE);
                    lastModifyStartValue.setText(t);
                    lastModifyStart = t;
                    break;
                case 7:
                    lastModifyEndTitle.setVisibility(View.VISIBLE);
                    lastModifyEndValue.setText(t);
                    lastModifyEnd = t;
                    break;

                case 11:
                    timeModifyStartTitle.setVisibility(View.VISIBLE);
                    timeModifyStartValue.setText(t);
                    timeModifyStart = t;
                    break;
                case 12:
                    timeModifyEndTitle.setVisibility(View.VISIBLE);
                    timeModifyEndValue.setText(t);
                    timeModifyEnd = t;
                    break;

                case 13:
                    finishModifyStartTitle.setVisibility(View.VISIBLE);
                    finishModifyStartValue.setText(t);
                    finishModifyStart = t;
                    break;

                case 14:
                    finishModifyEndTitle.setVisibility(View.VISIBLE);
                    finishModifyEndValue.setText(t);
                    finishModifyEnd = t;
                    break;
                default:
                    break;
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)//显示类型
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Produces the yyyy-MM-dd form that the range checks, the labels and the models all use.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private void bindViews() {
        // Every view is looked up once here, and the rest of the class uses only these fields. An
        // id missing from the layout leaves its field null.
        stateFilterContainer = rootView.findViewById(R.id.ll_status_bottom_layout);
        typeSelectLayout = rootView.findViewById(R.id.typeSelectLayout);
        timeModifyContainer = rootView.findViewById(R.id.timeModifyContainer);
        timeModifyStartTitle = rootView.findViewById(R.id.timeModifyStartTitle);
        timeModifyStartValue = rootView.findViewById(R.id.timeModifyStartValue);
        timeModifyEndTitle = rootView.findViewById(R.id.timeModifyEndTitle);
        timeModifyEndValue = rootView.findViewById(R.id.timeModifyEndValue);
        timeModifyLayout = rootView.findViewById(R.id.time);
        finishModifyContainer = rootView.findViewById(R.id.finishModifyContainer);
        finishModifyStartTitle = rootView.findViewById(R.id.finishModifyStartTitle);
        finishModifyStartValue = rootView.findViewById(R.id.finishModifyStartValue);
        finishModifyEndTitle = rootView.findViewById(R.id.finishModifyEndTitle);
        finishModifyEndValue = rootView.findViewById(R.id.finishModifyEndValue);
        finishInitModifyLayout = rootView.findViewById(R.id.finish_modify_layout);
        standardFilterLayout = rootView.findViewById(R.id.ll_ordinary_screen);//常规筛选区域
        altFilterLayout = rootView.findViewById(R.id.ll_price_filter);//筛选区域
        stateSelectLayout = rootView.findViewById(R.id.stateSelectLayout);//线索状态布局标签

        lastModifyPresetLayout = rootView.findViewById(R.id.last_modify_preset_layout);
        lastModifyRangeLayout = rootView.findViewById(R.id.last_modify_range_layout);
        minLastModifyTitle = rootView.findViewById(R.id.minLastModifyTitle);
        lastModifyStartTitle = rootView.findViewById(R.id.lastModifyStartTitle);
        minLastModifyLabelText = rootView.findViewById(R.id.minLastModifyText);
        lastModifyStartValue = rootView.findViewById(R.id.lastModifyStartValue);
        maxLastModifyTitle = rootView.findViewById(R.id.maxLastModifyTitle);
        lastModifyEndTitle = rootView.findViewById(R.id.lastModifyEndTitle);
        maxLastModifyText = rootView.findViewById(R.id.maxLastModifyText);
        lastModifyEndValue = rootView.findViewById(R.id.lastModifyEndValue);
        resetButton = rootView.findViewById(R.id.btn_reset);//重置
        confirmButton = rootView.findViewById(R.id.btn_confirm);//确定
        clueHintText = rootView.findViewById(R.id.tv_clue_hint);//线索池时隐藏
        minLastModifyValue = rootView.findViewById(R.id.minLastModifyValue);
        tipContainer = rootView.findViewById(R.id.rl_tip_container);
        clueTagLayout = rootView.findViewById(R.id.clueFlowLayout);
        overtimeLayout = rootView.findViewById(R.id.et_overtime_status);

        customerIntentLayout = rootView.findViewById(R.id.et_delegation_intention);//客户意向
        hireContractLayout = rootView.findViewById(R.id.cflExpireClause);//合同状态
        busoppStatusLayout = rootView.findViewById(R.id.cfl_filter_splitStatus);
        renewalContractLayout = rootView.findViewById(R.id.cfl_filter_takeTime);//签约合同剩余时间
        renewalStartTitle = rootView.findViewById(R.id.renewalStartTitle);
        renewalStartValue = rootView.findViewById(R.id.renewalStartValue);//开始
        renewalEndTitle = rootView.findViewById(R.id.renewalEndTitle);
        renewalEndValue = rootView.findViewById(R.id.renewalEndValue);//结束
        renewalResetButton = rootView.findViewById(R.id.btn_renewal_reset);//重置
        renewalConfirmButton = rootView.findViewById(R.id.btn_renewal_confirm);//确定
    }

    private void initApplyClueData() {
        // The fixed option lists must be filled before the adapters below wrap them.
        setBusOppPriorityList();
        //1：单选，2：多选
        clueTagLayout.setTagCheckedMode(1);
        typeSelectLayout.setTagCheckedMode(1);
        overtimeLayout.setTagCheckedMode(2);
        busoppPriorityAdapter = new StatusItemAdapter(context, busoppPriorityList);
        applyCancelAdapter = new StatusItemAdapter(context, applyCancelList);
        busoppPeriodAdapter = new StatusItemAdapter(context, busoppPeriodList);
        overtimeAdapter = new StatusItemAdapter(context, overtimeData);
        // busoppPriorityAdapter is created and notified here, but only the clue, period and
        // overtime layouts receive an adapter in this method.
        clueTagLayout.setAdapter(applyCancelAdapter);
        typeSelectLayout.setAdapter(busoppPeriodAdapter);
        overtimeLayout.setAdapter(overtimeAdapter);
        // Each group with an all entry starts with that entry checked. typeSelectLayout starts
        // with no tag checked, because busoppPeriodList has no all entry.
        clueTagLayout.setmCheckedTagArray(0, true);
        stateSelectLayout.setmCheckedTagArray(0, true);
        overtimeLayout.reSet();
        overtimeLayout.setmCheckedTagArray(0, true);
        busoppPriorityAdapter.notifyDataSetChanged();
        applyCancelAdapter.notifyDataSetChanged();
        busoppPeriodAdapter.notifyDataSetChanged();
        overtimeAdapter.notifyDataSetChanged();

        // Single-select groups store the status_code of the tapped position. In applyCancelList,
        // position 0 has an empty code, which means all.
        clueTagLayout.setOnTagSelectListener((parent, selectedList, pos) -> applyCancelStatus = applyCancelList.get(pos).status_code);
        typeSelectLayout.setOnTagSelectListener((parent, selectedList, pos) -> busOppPeriod = busoppPeriodList.get(pos).status_code);
        // Index 0 is the all tag: tapping it clears the other checks and the value. Any other tap
        // rebuilds the value from every checked position except 0 and unchecks 0. Example: checked
        // positions 0, 2 and 4 give the codes of entries 2 and 4 joined by one comma, with the
        // trailing comma cut. If only 0 remains checked, the value stays empty.
        overtimeLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            overtimeType = "";
            if (pos == 0) {
                overtimeType = "";
                overtimeLayout.reSet();
                overtimeLayout.setmCheckedTagArray(0, true);
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        sb.append(overtimeData.get(selectedList.get(i)).status_code);
                        sb.append(",");
                    }
                }
                overtimeType = sb.toString();
                if (overtimeType.length() > 0) {
                    overtimeType = overtimeType.substring(0, overtimeType.length() - 1);
                }
                overtimeLayout.setmCheckedTagArray(0, false);
            }
            overtimeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds four fixed option lists, clearing each one first so that a repeated call does not
     * duplicate entries. The priority, apply-cancel and overtime lists start with an empty-code
     * all entry at index 0. busoppPeriodList does not, so its index 0 is a real period.
     */
    public void setBusOppPriorityList() {
        busoppPriorityList.clear();
        StatusItem all1 = new StatusItem();
        all1.status_code = "";
        all1.status_name = "全部";
        busoppPriorityList.add(all1);
        StatusItem source1 = new StatusItem();
        source1.status_code = "1";
        source1.status_name = "非常有意向";
        busoppPriorityList.add(source1);
        StatusItem source2 = new StatusItem();
        source2.status_code = "2";
        source2.status_name = "有意向";
        busoppPriorityList.add(source2);
        StatusItem source3 = new StatusItem();
        source3.status_code = "3";
        source3.status_name = "一般";
        busoppPriorityList.add(source3);
        StatusItem source4 = new StatusItem();
        source4.status_code = "4";
        source4.status_name = "没有意向";
        busoppPriorityList.add(source4);

        applyCancelList.clear();
        StatusItem source5 = new StatusItem();
        source5.status_code = "";
        source5.status_name = "全部";
        applyCancelList.add(source5);
        StatusItem source6 = new StatusItem();
        source6.status_code = "1";
        source6.status_name = "是";
        applyCancelList.add(source6);
        StatusItem source7 = new StatusItem();
        source7.status_code = "0";
        source7.status_name = "否";
        applyCancelList.add(source7);

        busoppPeriodList.clear();
        StatusItem source8 = new StatusItem();
        source8.status_code = "0";
        source8.status_name = "待跟进";
        busoppPeriodList.add(source8);
        StatusItem source9 = new StatusItem();
        source9.status_code = "1";
        source9.status_name = "待邀约";
        busoppPeriodList.add(source9);
        StatusItem source10 = new StatusItem();
        source10.status_code = "2";
        source10.status_name = "待实勘";
        busoppPeriodList.add(source10);
        StatusItem source11 = new StatusItem();
        source11.status_code = "3";
        source11.status_name = "待签约";
        busoppPeriodList.add(source11);

        overtimeData.clear();
        StatusItem all2 = new StatusItem();
        all2.status_code = "";
        all2.status_name = "全部";
        overtimeData.add(all2);
        StatusItem source12 = new StatusItem();
        source12.status_code = "dskcs";
        source12.status_name = "待实勘超时";
        overtimeData.add(source12);
        StatusItem source13 = new StatusItem();
        source13.status_code = "dgjcs";
        source13.status_name = "待跟进超时";
        overtimeData.add(source13);
        StatusItem source14 = new StatusItem();
        source14.status_code = "dqycs";
        source14.status_name = "待签约超时";
        overtimeData.add(source14);
        StatusItem source15 = new StatusItem();
        source15.status_code = "dbjcs";
        source15.status_name = "待报价超时";
        overtimeData.add(source15);
    }

    private void setupClicks() {

        // stateType "0" hides the clue hint and clue tags, and every other value shows them.
        if ("0".equals(stateType)) {
            clueHintText.setVisibility(View.GONE);
            clueTagLayout.setVisibility(View.GONE);
        } else {
            clueHintText.setVisibility(View.VISIBLE);
            clueTagLayout.setVisibility(View.VISIBLE);
        }

        // For "3", the tip, the hint value and the last-modify range tags are hidden as well.
        if ("3".equals(stateType)) {
            minLastModifyValue.setVisibility(View.GONE);
            tipContainer.setVisibility(View.GONE);
            lastModifyRangeLayout.setVisibility(View.GONE);
        }

        // The state, time-modify and finish-modify sections appear only for "1".
        if ("1".equals(stateType)){
            stateFilterContainer.setVisibility(View.VISIBLE);
            timeModifyContainer.setVisibility(View.VISIBLE);
            finishModifyContainer.setVisibility(View.VISIBLE);
        }else{
            stateFilterContainer.setVisibility(View.GONE);
            timeModifyContainer.setVisibility(View.GONE);
            finishModifyContainer.setVisibility(View.GONE);
        }

        // For "3", the alternative filter block replaces the standard block. Every other type
        // shows the standard one.
        if ("3".equals(stateType)) {
            altFilterLayout.setVisibility(View.VISIBLE);
            standardFilterLayout.setVisibility(View.GONE);
        } else {
            altFilterLayout.setVisibility(View.GONE);
            standardFilterLayout.setVisibility(View.VISIBLE);
        }

        // Each date label sets lastClickFlag before it opens the shared picker, and the callback
        // in initDatePicker reads the flag to choose the field it fills. The VdsAgent and
        // SensorsData calls before and after only record the click.
        lastModifyStartValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 6;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        timeModifyStartValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 11;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        finishModifyStartValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 13;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        timeModifyEndValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 12;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        finishModifyEndValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 14;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        minLastModifyLabelText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 2;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        lastModifyEndValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 7;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        maxLastModifyText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 3;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //开始
        renewalStartValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 4;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //结束
        renewalEndValue.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            lastClickFlag = 5;
            pickerView.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //合同到期确定
        renewalConfirmButton.setOnClickListener(v -> {
            // Same callback as the main confirm button. The receiver reads the renewal values
            // through getRenewDataModel.
            VdsAgent.lambdaOnClick(v);
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //合同到期重置
        renewalResetButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Clears the renewal side and every time range, but not the state or clue tags.
            resetRenewalFiltrateRequestParams();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //线索状态选择器
        stateSelectLayout.setTagCheckedMode(2);
        // Chooses the state preset. "0" gets the compact preset, "3" gets none, and every other
        // type gets the full preset. The index passed to each preset comes from HouseDictUtils
        // applied to the current stateCodes.
        if (stateCodes != null) {
            if ("0".equals(stateType)) {
                setupCompactStateFilter(HouseDictUtils.resetClewPosition(stateCodes));
            } else if (!"3".equals(stateType)) {
                setupStateFilter(HouseDictUtils.resetBusoppPosition(stateCodes));
            }

        }

        // Multi-select, as set above. It follows the same all-tag rule as the overtime group, but
        // each checked position is turned into a code by LazyBusOppFilterData.getStateCode for
        // this stateType instead of read from a list. Example: checked positions 3 and 5 give
        // code(3), a comma, then code(5).
        stateSelectLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            stateCodes = "";
            //全部
            if (pos == 0) {
                stateCodes = "";
                stateSelectLayout.reSet();
                stateSelectLayout.setmCheckedTagArray(0, true);
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        sb.append(LazyBusOppFilterData.getStateCode(stateType, selectedList.get(i)));
                        sb.append(",");
                    }
                }
                stateCodes = sb.toString();
                if (stateCodes.length() > 0) {
                    stateCodes = stateCodes.substring(0, stateCodes.length() - 1);
                }
                stateSelectLayout.setmCheckedTagArray(0, false);
            }

            stateAdapter.notifyDataSetChanged();


        });

        // The panel hands back no values itself; a non-null listener is told, and the listener
        // then calls the getters.
        confirmButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        resetButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            resetFilters();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Clears the state, clue, period and overtime tags and the min/max last-modify, time-modify
     * and finish-modify values and labels. It leaves lastModifyStart, lastModifyEnd, the renewal
     * range and the intent, contract and status groups as they are;
     * resetRenewalFiltrateRequestParams covers those.
     */
    private void resetFilters() {
        //重置筛选条件
        stateSelectLayout.reSet();
        stateSelectLayout.setmCheckedTagArray(0, true);
        stateCodes = "";
        stateAdapter.notifyDataSetChanged();
        busoppPriorityAdapter.notifyDataSetChanged();
        applyCancelStatus = "";
        busOppPeriod = "";
        clueTagLayout.reSet();
        // typeSelectLayout is reset with no tag checked, because busoppPeriodList has no all entry
        // to fall back on.
        typeSelectLayout.reSet();
        clueTagLayout.setmCheckedTagArray(0, true);
        applyCancelAdapter.notifyDataSetChanged();
        busoppPeriodAdapter.notifyDataSetChanged();
        overtimeType = "";
        overtimeLayout.reSet();
        overtimeLayout.setmCheckedTagArray(0, true);
        overtimeAdapter.notifyDataSetChanged();
        // 重置常规筛选条件
        lastModifySelected = false;
        lastModifyTimeSelected = false;
        lastModifyFinishSelected = false;
        minLastModify = "";
        maxLastModify = "";
        timeModifyStart = "";
        timeModifyEnd = "";
        finishModifyStart = "";
        finishModifyEnd = "";
        minLastModifyTitle.setVisibility(View.GONE);
        minLastModifyLabelText.setText("不限");
        maxLastModifyTitle.setVisibility(View.GONE);
        maxLastModifyText.setText("不限");

        timeModifyStartTitle.setVisibility(View.GONE);
        timeModifyStartValue.setText("不限");
        timeModifyEndTitle.setVisibility(View.GONE);
        timeModifyEndValue.setText("不限");
        finishModifyStartTitle.setVisibility(View.GONE);
        finishModifyStartValue.setText("不限");
        finishModifyEndTitle.setVisibility(View.GONE);
        finishModifyEndValue.setText("不限");
        lastModifyPresetLayout.clearAllSelect();
        timeModifyLayout.clearAllSelect();
        finishInitModifyLayout.clearAllSelect();
    }

    /**
     * Attaches the state tags and applies the full preset: positions 1 to 6 and 8 are checked, and
     * stateCodes is set to a fixed code list. The position argument goes only to the adapter. It
     * ends with clearAll, so the range fields start empty.
     */
    private void setupStateFilter(int position) {
        stateAdapter = new StringListAdapter(context, stateData, position);
        if (stateSelectLayout != null) {
            stateSelectLayout.setAdapter(stateAdapter);
            stateSelectLayout.reSet();
            stateSelectLayout.setmCheckedTagArray(1, true);
            stateSelectLayout.setmCheckedTagArray(2, true);
            stateSelectLayout.setmCheckedTagArray(3, true);
            stateSelectLayout.setmCheckedTagArray(4, true);
            stateSelectLayout.setmCheckedTagArray(5, true);
            stateSelectLayout.setmCheckedTagArray(6, true);
            stateSelectLayout.setmCheckedTagArray(8, true);
            stateCodes = "0,7,8,9,10,11,6";
            stateAdapter.notifyDataSetChanged();
        }
        clearAll();
    }

    /**
     * Compact preset for stateType "0": it checks positions 1 and 2 and sets its own fixed code
     * list, then clears the ranges.
     */
    private void setupCompactStateFilter(int position) {
        stateAdapter = new StringListAdapter(context, stateData, position);
        if (stateSelectLayout != null) {
            stateSelectLayout.setAdapter(stateAdapter);
            stateSelectLayout.reSet();
            stateSelectLayout.setmCheckedTagArray(1, true);
            stateSelectLayout.setmCheckedTagArray(2, true);
            stateCodes = "0,3";
            stateAdapter.notifyDataSetChanged();
        }
        clearAll();
    }

    /**
     * Returns the renewal side to no limits. It clears the status, intent, contract, overtime and
     * renewal values and every time range with its label, then re-checks the all tag of each
     * multi-select group. Unlike resetFilters, it also clears lastModifyStart and lastModifyEnd.
     * selectedTag keeps its value, but with renewalSelected false the next tap on any renewal tag
     * selects it.
     */
    public void resetRenewalFiltrateRequestParams() {
        busOppStatus = "";
        customerIntent = "";
        hireContractStatus = "";
        overtimeType = "";
        renewalSelected = false;
        renewalStartDate1 = "";
        renewalEndDate1 = "";
        renewalStartTitle.setVisibility(View.GONE);
        renewalStartValue.setText("不限");
        renewalEndTitle.setVisibility(View.GONE);
        renewalEndValue.setText("不限");

        // 重置常规筛选条件
        lastModifySelected = false;
        lastModifyTimeSelected = false;
        lastModifyFinishSelected = false;
        lastModifyStart = "";
        lastModifyEnd = "";
        timeModifyStart = "";
        timeModifyEnd = "";
        finishModifyStart = "";
        finishModifyEnd = "";
        maxLastModify = "";
        minLastModify = "";

        minLastModifyTitle.setVisibility(View.GONE);
        minLastModifyLabelText.setText("不限");
        maxLastModifyTitle.setVisibility(View.GONE);
        maxLastModifyText.setText("不限");
        timeModifyStartTitle.setVisibility(View.GONE);
        timeModifyStartValue.setText("不限");
        timeModifyEndTitle.setVisibility(View.GONE);
        timeModifyEndValue.setText("不限");
        finishModifyStartTitle.setVisibility(View.GONE);
        finishModifyStartValue.setText("不限");
        finishModifyEndTitle.setVisibility(View.GONE);
        finishModifyEndValue.setText("不限");
        lastModifyPresetLayout.clearAllSelect();
        timeModifyLayout.clearAllSelect();
        finishInitModifyLayout.clearAllSelect();

        lastModifyStartTitle.setVisibility(View.GONE);
        lastModifyStartValue.setText("不限");
        lastModifyEndTitle.setVisibility(View.GONE);
        lastModifyEndValue.setText("不限");
        lastModifyRangeLayout.clearAllSelect();

        // The all tag is checked before the adapter is attached again, and the notify call then
        // redraws the group.
        customerIntentLayout.reSet();
        customerIntentLayout.setmCheckedTagArray(0, true);
        customerIntentLayout.setAdapter(customerIntentAdapter);
        customerIntentAdapter.notifyDataSetChanged();

        hireContractLayout.reSet();
        hireContractLayout.setmCheckedTagArray(0, true);
        hireContractLayout.setAdapter(hireContractAdapter);
        hireContractAdapter.notifyDataSetChanged();

        busoppStatusLayout.reSet();
        busoppStatusLayout.setmCheckedTagArray(0, true);
        busoppStatusLayout.setAdapter(busoppStatusAdapter);
        busoppStatusAdapter.notifyDataSetChanged();

        overtimeLayout.reSet();
        overtimeLayout.setmCheckedTagArray(0, true);
        overtimeAdapter.notifyDataSetChanged();

        // The renewal tags are only reset, because that group has no all entry to check.
        renewalContractLayout.reSet();
        renewalContractAdapter.notifyDataSetChanged();
    }

    private void initCreateTimeTagList() {
        new StatusItemAdapter(context, LazyBusOppFilterData.getCreateTimeTagList()).notifyDataSetChanged();
    }

    private void initWDayCreateTagList() {
        new StatusItemAdapter(context, LazyBusOppFilterData.getWDayListList()).notifyDataSetChanged();
    }

    /**
     * Preset ranges shared by both last-modify layouts. Each status_code is copied straight into a
     * range bound and shown as its label.
     */
    private ArrayList<StatusItem> lastModifyRangeList = new ArrayList<>();

    /**
     * Both layouts use one adapter over the same list, and their listeners share
     * lastModifySelected and lastModifySelectPosition. A tap at the position last selected in
     * either layout therefore counts as a second tap and clears that layout's values.
     */
    private void initLastModifyTagList() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        lastModifyRangeList = BusOppFilterOptions.getLastModifyTime(dateFormat);
        lastModifyPresetLayout.setTagCheckedMode(1);
        lastModifyRangeLayout.setTagCheckedMode(1);
        StatusItemAdapter lastModifyRangeAdapter = new StatusItemAdapter(context, lastModifyRangeList);
        // A second tap on the selected tag clears the range. Any other tap sets the start to that
        // tag's code, and the end equals the start except on the last tag, whose end is the first
        // tag's code. Example: with three tags, tag 1 gives start and end both from tag 1, and tag
        // 2 gives start from tag 2 and end from tag 0.
        lastModifyRangeLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            if (lastModifySelected && lastModifySelectPosition == pos) {
                lastModifySelected = false;
                lastModifyEnd = "";
                lastModifyStart = "";
                lastModifyStartTitle.setVisibility(View.GONE);
                lastModifyStartValue.setText("不限");
                lastModifyEndTitle.setVisibility(View.GONE);
                lastModifyEndValue.setText("不限");
            } else {
                lastModifySelected = true;
                lastModifyStart = lastModifyRangeList.get(pos).status_code;
                if (pos == lastModifyRangeList.size() - 1) {
                    lastModifyEnd = lastModifyRangeList.get(0).status_code;
                } else {
                    lastModifyEnd = lastModifyRangeList.get(pos).status_code;
                }
                lastModifyStartTitle.setVisibility(View.VISIBLE);
                lastModifyStartValue.setText(lastModifyStart);
                lastModifyEndTitle.setVisibility(View.VISIBLE);
                lastModifyEndValue.setText(lastModifyEnd);
            }
            lastModifySelectPosition = pos;
        });

        // Same toggle and end rule as the range layout, but it writes minLastModify and
        // maxLastModify and their labels.
        lastModifyPresetLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            if (lastModifySelected && lastModifySelectPosition == pos) {
                lastModifySelected = false;
                minLastModify = "";
                maxLastModify = "";
                minLastModifyTitle.setVisibility(View.GONE);
                minLastModifyLabelText.setText("不限");
                maxLastModifyTitle.setVisibility(View.GONE);
                maxLastModifyText.setText("不限");
            } else {
                lastModifySelected = true;
                minLastModify = lastModifyRangeList.get(pos).status_code;
                if (pos == lastModifyRangeList.size() - 1) {
                    maxLastModify = lastModifyRangeList.get(0).status_code;
                } else {
                    maxLastModify = lastModifyRangeList.get(pos).status_code;
                }
                minLastModifyTitle.setVisibility(View.VISIBLE);
                minLastModifyLabelText.setText(minLastModify);
                maxLastModifyTitle.setVisibility(View.VISIBLE);
                maxLastModifyText.setText(maxLastModify);
            }
            lastModifySelectPosition = pos;
        });
        lastModifyPresetLayout.setAdapter(lastModifyRangeAdapter);
        lastModifyRangeLayout.setAdapter(lastModifyRangeAdapter);
        lastModifyRangeAdapter.notifyDataSetChanged();
    }

    /**
     * Toggle flag for the time-modify tags, used together with timeModifySelectPosition.
     */
    private boolean lastModifyTimeSelected = false;

    // 是否正选择基于最后修改时间基础.
    private boolean lastModifySelected = false;
    /**
     * Options for the time-modify tags, supplied by LazyBusOppFilterData.
     */
    private ArrayList<StatusItem> lastModifyRangeList1 = new ArrayList<>();
    private int timeModifySelectPosition = -1;

    /**
     * Single-select tags that set timeModifyStart and timeModifyEnd to the same code, while a
     * second tap on the selected tag clears both. Unlike the last-modify lists, no tag takes its
     * end from another tag.
     */
    private void initTimeModifyTagList() {
        timeModifyLayout.setTagCheckedMode(1);
        lastModifyRangeList1 = LazyBusOppFilterData.getTimeLastModifyTimeTagList();
        StatusItemAdapter lastModifyTimeTagAdapter1 = new StatusItemAdapter(context, lastModifyRangeList1);
        timeModifyLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            if (lastModifyTimeSelected && timeModifySelectPosition == pos) {
                lastModifyTimeSelected = false;
                timeModifyEnd = "";
                timeModifyStart = "";
                timeModifyStartTitle.setVisibility(View.GONE);
                timeModifyStartValue.setText("不限");
                timeModifyEndTitle.setVisibility(View.GONE);
                timeModifyEndValue.setText("不限");
            } else {
                lastModifyTimeSelected = true;
                timeModifyStart = lastModifyRangeList1.get(pos).status_code;
                timeModifyEnd = lastModifyRangeList1.get(pos).status_code;
                timeModifyStartTitle.setVisibility(View.VISIBLE);
                timeModifyStartValue.setText(timeModifyStart);
                timeModifyEndTitle.setVisibility(View.VISIBLE);
                timeModifyEndValue.setText(timeModifyEnd);
            }
            timeModifySelectPosition = pos;
        });
        timeModifyLayout.setAdapter(lastModifyTimeTagAdapter1);
        lastModifyTimeTagAdapter1.notifyDataSetChanged();
    }

    //完结方式时间
    private ArrayList<StatusItem> lastModifyRangeList2 = new ArrayList<>();
    /**
     * Toggle state for the finish-modify tags, following the same scheme as the time-modify pair.
     */
    private boolean lastModifyFinishSelected = false;
    private int finishModifySelectPosition = -1;

    /**
     * Same toggle logic as initTimeModifyTagList, applied to finishModifyStart and finishModifyEnd
     * and their labels.
     */
    private void initFinishModifyTagList() {
        finishInitModifyLayout.setTagCheckedMode(1);
        lastModifyRangeList2 = LazyBusOppFilterData.getFinishInitLastModifyTimeList();
        StatusItemAdapter lastModifyTimeTagAdapter2 = new StatusItemAdapter(context, lastModifyRangeList2);
        finishInitModifyLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            if (lastModifyFinishSelected && finishModifySelectPosition == pos) {
                lastModifyFinishSelected = false;
                finishModifyEnd = "";
                finishModifyStart = "";
                finishModifyStartTitle.setVisibility(View.GONE);
                finishModifyStartValue.setText("不限");
                finishModifyEndTitle.setVisibility(View.GONE);
                finishModifyEndValue.setText("不限");
            } else {
                lastModifyFinishSelected = true;
                finishModifyStart = lastModifyRangeList2.get(pos).status_code;
                finishModifyEnd = lastModifyRangeList2.get(pos).status_code;

                finishModifyStartTitle.setVisibility(View.VISIBLE);
                finishModifyStartValue.setText(finishModifyStart);
                finishModifyEndTitle.setVisibility(View.VISIBLE);
                finishModifyEndValue.setText(finishModifyEnd);
            }

            finishModifySelectPosition = pos;
        });
        finishInitModifyLayout.setAdapter(lastModifyTimeTagAdapter2);
        lastModifyTimeTagAdapter2.notifyDataSetChanged();


    }

    private void initRenewalContractTagList() {
        //签约合同剩余时间

        renewalContractLayout.setTagCheckedMode(1);
        // The labels start at the no-limit text until a tag, a picker choice or setArguments fills
        // them.
        renewalStartValue.setText("不限");
        renewalEndValue.setText("不限");
        renewalContractList = LazyBusOppFilterData.getRenewalContractTagList();
        renewalContractAdapter = new CommonKeyValueAdapter(context, renewalContractList);
        renewalContractLayout.setAdapter(renewalContractAdapter);
        renewalContractAdapter.notifyDataSetChanged();

        // A second tap on the selected tag clears the renewal range. Otherwise the end is the
        // tag's code, and the start is today for tag 0 or the day after the previous tag's code,
        // so neighbouring tags cover back-to-back spans. Example: if tag 1's code is day D,
        // tapping tag 2 gives start D plus one day and end tag 2's code.
        renewalContractLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            if (renewalSelected && selectedTag == pos) {
                renewalSelected = false;
                renewalStartDate1 = "";
                renewalEndDate1 = "";
                renewalStartTitle.setVisibility(View.GONE);
                renewalStartValue.setText("不限");
                renewalEndTitle.setVisibility(View.GONE);
                renewalEndValue.setText("不限");
            } else {
                renewalSelected = true;
                renewalEndDate1 = renewalContractList.get(pos).code;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                //拼接上一个时间的第二天日期作为参数传过去
                if (pos == 0) {
                    renewalStartDate1 = format.format(Calendar.getInstance().getTime());
                } else {
                    String date = renewalContractList.get(pos - 1).code;
                    Calendar calendar = Calendar.getInstance();
                    try {
                        calendar.setTime(format.parse(date));
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        renewalStartDate1 = format.format(calendar.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                renewalStartTitle.setVisibility(View.VISIBLE);
                renewalStartValue.setText(renewalStartDate1);
                renewalEndTitle.setVisibility(View.VISIBLE);
                renewalEndValue.setText(renewalEndDate1);
            }
            selectedTag = pos;
        });

        // These modes are set here for three groups whose adapters and listeners are built later
        // in the constructor.
        customerIntentLayout.setTagCheckedMode(2);
        busoppStatusLayout.setTagCheckedMode(2);
        hireContractLayout.setTagCheckedMode(2);
    }

    /**
     * Attaches the contract tags to contractStatusData, which stays empty until
     * setFilterContractStatusData fills it, and checks the all tag. The listener builds
     * hireContractStatus with the same all-tag and comma rule as the overtime group.
     */
    private void initContractStatusFilter() {
        hireContractAdapter = new DictionaryAdapter(context, contractStatusData);
        hireContractLayout.setAdapter(hireContractAdapter);
        hireContractLayout.reSet();
        hireContractLayout.setmCheckedTagArray(0, true);
        hireContractAdapter.notifyDataSetChanged();
        hireContractLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            hireContractStatus = "";
            if (pos == 0) {
                hireContractStatus = "";
                hireContractLayout.reSet();
                hireContractLayout.setmCheckedTagArray(0, true);
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        sb.append(contractStatusData.get(selectedList.get(i)).code);
                        sb.append(",");
                    }
                }
                hireContractStatus = sb.toString();
                if (hireContractStatus.length() > 0) {
                    hireContractStatus = hireContractStatus.substring(0, hireContractStatus.length() - 1);
                }
                hireContractLayout.setmCheckedTagArray(0, false);
            }
            hireContractAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Same setup for the intent tags. The listener writes customerIntent using the comma rule,
     * skipping position 0.
     */
    private void initIntentFilter() {
        customerIntentAdapter = new DictionaryAdapter(context, customerIntentData);
        customerIntentLayout.setAdapter(customerIntentAdapter);
        customerIntentLayout.reSet();
        customerIntentLayout.setmCheckedTagArray(0, true);
        customerIntentAdapter.notifyDataSetChanged();
        customerIntentLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
            customerIntent = "";
            if (pos == 0) {
                customerIntent = "";
                customerIntentLayout.reSet();
                customerIntentLayout.setmCheckedTagArray(0, true);
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        sb.append(customerIntentData.get(selectedList.get(i)).code);
                        sb.append(",");
                    }
                }
                customerIntent = sb.toString();
                if (customerIntent.length() > 0) {
                    customerIntent = customerIntent.substring(0, customerIntent.length() - 1);
                }
                customerIntentLayout.setmCheckedTagArray(0, false);
            }
            customerIntentAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Same setup for the status tags, writing busOppStatus. The null check on the layout only
     * guards the attach and listener steps, while the adapter is always created.
     */
    private void initBusoppFilter() {
        busoppStatusAdapter = new SelectableDictionaryAdapter(context, busoppStatusData, 0);
        if (busoppStatusLayout != null) {
            busoppStatusLayout.setAdapter(busoppStatusAdapter);
            busoppStatusLayout.reSet();
            busoppStatusLayout.setmCheckedTagArray(0, true);
            busoppStatusAdapter.notifyDataSetChanged();
            busoppStatusLayout.setOnTagSelectListener((parent, selectedList, pos) -> {
                busOppStatus = "";
                if (pos == 0) {
                    busOppStatus = "";
                    busoppStatusLayout.reSet();
                    busoppStatusLayout.setmCheckedTagArray(0, true);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.get(i) != 0) {
                            sb.append(busoppStatusData.get(selectedList.get(i)).code);
                            sb.append(",");
                        }
                    }
                    busOppStatus = sb.toString();
                    if (busOppStatus.length() > 0) {
                        busOppStatus = busOppStatus.substring(0, busOppStatus.length() - 1);
                    }
                    busoppStatusLayout.setmCheckedTagArray(0, false);
                }
                busoppStatusAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Empties the min/max last-modify, time-modify and finish-modify values, resets all their
     * labels to the no-limit text, hides their titles, and clears the four time tag layouts and
     * the apply-clue values. The lastModifyStart and lastModifyEnd fields are not cleared here,
     * only their labels, and the toggle flags and multi-select checks are left alone.
     */
    private void clearAll() {
        minCreateDay = "";
        maxCreateDay = "";
        maxLastModify = "";
        minLastModify = "";
        timeModifyStart = "";
        timeModifyEnd = "";
        finishModifyStart = "";
        finishModifyEnd = "";
        mostDaysFollow = "";

        maxLastModifyText.setText("不限");
        minLastModifyLabelText.setText("不限");
        lastModifyStartValue.setText("不限");
        lastModifyEndValue.setText("不限");
        timeModifyStartValue.setText("不限");
        timeModifyEndValue.setText("不限");
        finishModifyStartValue.setText("不限");
        finishModifyEndValue.setText("不限");

        minLastModifyTitle.setVisibility(View.GONE);
        lastModifyStartTitle.setVisibility(View.GONE);
        maxLastModifyTitle.setVisibility(View.GONE);
        lastModifyEndTitle.setVisibility(View.GONE);
        timeModifyStartTitle.setVisibility(View.GONE);
        timeModifyEndTitle.setVisibility(View.GONE);
        finishModifyStartTitle.setVisibility(View.GONE);
        finishModifyEndTitle.setVisibility(View.GONE);

        lastModifyPresetLayout.clearAllSelect();
        lastModifyRangeLayout.clearAllSelect();
        timeModifyLayout.clearAllSelect();
        finishInitModifyLayout.clearAllSelect();

        busoppPriority = "";
        ownerIntention = "";
        applyCancelStatus = "";
        busOppPeriod = "";
        overtimeType = "";
        beginHouseVacantTime = "";
        endHouseVacantTime = "";
    }

    /**
     * Replaces any earlier listener. Null turns the confirm callbacks off.
     */
    public void setStateViewListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    /**
     * 意向
     */
    public void setFilterIntentData(List<CommonKeyValueDictionaryInfo> data) {
        // Replaces the intent options in place, then inserts an empty-code all entry at index 0.
        // No tag checks are re-applied, so existing checks refer to the new positions;
        // syncOwnerIntent sets them from a code list.
        customerIntentData.clear();
        customerIntentData.addAll(data);
        CommonKeyValueDictionaryInfo all = new CommonKeyValueDictionaryInfo();
        all.code = "";
        all.value = "全部";
        customerIntentData.add(0, all);
        customerIntentAdapter.notifyDataSetChanged();
    }

    /**
     * 签约状态
     */
    public void setFilterContractStatusData(List<CommonKeyValueDictionaryInfo> data) {
        // Same in-place refill for the contract options, keeping the all entry at index 0.
        contractStatusData.clear();
        contractStatusData.addAll(data);
        CommonKeyValueDictionaryInfo all = new CommonKeyValueDictionaryInfo();
        all.code = "";
        all.value = "全部";
        contractStatusData.add(0, all);
        hireContractAdapter.notifyDataSetChanged();
    }

    /**
     * Picks which status names start checked in setFilterBusoppData. It compares display values
     * exactly against five fixed names.
     */
    private boolean isActiveStatus(String name) {
        return "待实勘".equals(name) || "待报价".equals(name) || "待跟进".equals(name) || "待签约".equals(name) || "签约中".equals(name);
    }

    /**
     * 商机筛选
     */
    public void setFilterBusoppData(List<CommonKeyValueDictionaryInfo> data) {
        // Marks every active status as checked and appends its code to busOppStatus. busOppStatus
        // is cleared first, so it holds only the codes checked here.
        busoppStatusData.clear();
        busoppStatusData.addAll(data);
        // The all entry is prepended, so data index i becomes tag index i + 1. Example: if the
        // data values are x, one active name and y, tag 2 is checked and busOppStatus becomes that
        // entry's code.
        CommonKeyValueDictionaryInfo all = new CommonKeyValueDictionaryInfo();
        all.code = "";
        all.value = "全部";
        busoppStatusData.add(0, all);
        busoppStatusAdapter.notifyDataSetChanged();
        busoppStatusLayout.reSet();
        busOppStatus = "";
        for (int i = 0; i < busoppStatusData.size(); i++) {
            CommonKeyValueDictionaryInfo info = busoppStatusData.get(i);
            if (isActiveStatus(info.value)) {
                busoppStatusLayout.setmCheckedTagArray(i, true);
                if (HousekeeperUtils.isEmpty(busOppStatus)) {
                    busOppStatus = busoppStatusData.get(i).code;
                } else {
                    busOppStatus = busOppStatus + "," + busoppStatusData.get(i).code;
                }
            }
        }
        busoppStatusAdapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new model from the current fields, so later taps do not change a model
     * that was already returned.
     */
    public ClueDataStateModel getClueStateModel() {
        ClueDataStateModel clueDataStateModel=new ClueDataStateModel();
        clueDataStateModel.setState(stateCodes);
        clueDataStateModel.setmMaxCreateDay(maxCreateDay);
        clueDataStateModel.setmMaxLastModifyDay(maxLastModify);
        clueDataStateModel.setmMinCreateDay(minCreateDay);
        clueDataStateModel.setmMinLastModifyDay(minLastModify);
        clueDataStateModel.setMostDaysFollow(mostDaysFollow);
        return clueDataStateModel;
    }

    /**
     * Carries the state, creation, apply-clue, last-modify, time-modify, finish-modify and period
     * values. busOppStatus and the renewal range go only through getRenewDataModel.
     */
    public BusoppDataMode getBusoppDataModel(){
        BusoppDataMode busoppDataMode= new BusoppDataMode();
        busoppDataMode.setState(stateCodes);
        busoppDataMode.setmMinCreateDay(minCreateDay);
        busoppDataMode.setmMaxCreateDay(maxCreateDay);
        busoppDataMode.setBusOppPriority(busoppPriority);
        busoppDataMode.setOwnerIntention(ownerIntention);
        busoppDataMode.setBeginHouseVacantTime(beginHouseVacantTime);
        busoppDataMode.setEndHouseVacantTime(endHouseVacantTime);
        busoppDataMode.setApplyCancelStatus(applyCancelStatus);
        busoppDataMode.setMostDaysFollow(mostDaysFollow);
        busoppDataMode.setmMinLastModifyDay(minLastModify);
        busoppDataMode.setmMaxLastModifyDay(maxLastModify);
        busoppDataMode.setTimelastModifyStartDate(timeModifyStart);
        busoppDataMode.setTimelastModifyEndDate(timeModifyEnd);
        //完结方式时间
        busoppDataMode.setFinishlastModifyStartDate(finishModifyStart);
        busoppDataMode.setFinishlastModifyEndDate(finishModifyEnd);
        busoppDataMode.setBusOppPeriod(busOppPeriod);
        return busoppDataMode;
    }
    /**
     * Same as getBusoppDataModel without the time-modify, finish-modify and period values.
     */
    public EntryDataModel getEntryDataModel(){
        EntryDataModel entryDataModel=new EntryDataModel();
        entryDataModel.setState(stateCodes);
        entryDataModel.setmMinCreateDay(minCreateDay);
        entryDataModel.setmMaxCreateDay(maxCreateDay);
        entryDataModel.setBusOppPriority(busoppPriority);
        entryDataModel.setOwnerIntention(ownerIntention);
        entryDataModel.setBeginHouseVacantTime(beginHouseVacantTime);
        entryDataModel.setEndHouseVacantTime(endHouseVacantTime);
        entryDataModel.setApplyCancelStatus(applyCancelStatus);
        entryDataModel.setMostDaysFollow(mostDaysFollow);
        entryDataModel.setmMinLastModifyDay(minLastModify);
        entryDataModel.setmMaxLastModifyDay(maxLastModify);
        return entryDataModel;
    }
    /**
     * Renewal-side snapshot holding the status, intent, contract and overtime code lists,
     * lastModifyStart and lastModifyEnd, and the renewal range, where min is the start and max is
     * the end.
     */
    public RenewDataModel getRenewDataModel(){
        RenewDataModel renewDataModel=new RenewDataModel();
        renewDataModel.setBusOppStatus(busOppStatus);
        renewDataModel.setCustomerIntent(customerIntent);
        renewDataModel.setHireContractStatus(hireContractStatus);
        renewDataModel.setLastModifyEndDate(lastModifyEnd);
        renewDataModel.setLastModifyStartDate(lastModifyStart);
        renewDataModel.setmMaxRenewalDay(renewalEndDate1);
        renewDataModel.setmMinRenewalDay(renewalStartDate1);
        renewDataModel.setOvertimeType(overtimeType);
        return renewDataModel;
    }

}
