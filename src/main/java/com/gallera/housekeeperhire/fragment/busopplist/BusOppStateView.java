/*
 * Builds and drives a filter panel for business-opportunity lists. It inflates one layout, binds
 * its views, fills tag rows from BusOppFilterOptions, and keeps every choice in plain string
 * fields that getStateModel copies into a BusOppStateModel on demand. All date filters share one
 * TimePickerView: each start or end box stores a field number in pickerFieldIndex before showing
 * it, and onDatePicked routes the picked date by that number. Preset date tags, multi-choice code
 * rows and single-choice status rows each have listeners that rewrite their own fields.
 * clearAllFilterViews and resetAllFilters restore defaults that depend on isSuper, while
 * setViewByData and setCreateTimeByMeeting push saved values back in.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.StringListAdapter;
import com.gallera.housekeeperhire.model.BusOppStateModel;
import com.gallera.housekeeperhire.model.ScreenBean;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Created only through the getInstance factories because the constructor is private; each instance
 * owns its own inflated layout and all of its filter state, so two instances keep separate
 * selections.
 */
public class BusOppStateView {

    /**
     * Inflated with a null parent, so layout params from the XML root are not applied until a
     * caller attaches the view; getStateView returns this same object on every call.
     */
    private final View rootView;

    /**
     * Each date filter uses the same set of views: a Tag label shown only while that bound is set,
     * a Value text that shows the date or NO_LIMIT and opens the picker when clicked, and a
     * FlowTagLayout of preset ranges; the start and end halves each get their own Tag and Value.
     */
    private TextView surveyOrderEndTag;

    private TextView surveyOrderEndValue;

    private FlowTagLayout surveyOrderTagLayout;

    private TextView surveyOrderStartTag;

    private TextView surveyOrderStartValue;

    /**
     * filterPanel and contentPanel are switched to VISIBLE in bindClickListeners; nothing in this
     * class hides them again.
     */
    private LinearLayout filterPanel;


    private TextView surveyTimeStartTag;

    private TextView surveyTimeStartValue;

    private TextView surveyTimeEndTag;

    private TextView surveyTimeEndValue;

    private FlowTagLayout surveyTimeTagLayout;

    private LinearLayout contentPanel;

    /**
     * stateLayout, checkOrderLayout and contractLayout are multi-choice rows whose handlers treat
     * position 0 as a catch-all tag that clears every other choice.
     */
    private NewFlowTagSelectLayout stateLayout;

    private TextView createTimeStartTag;

    private TextView createTimeStartValue;

    private TextView createTimeEndTag;

    private TextView createTimeEndValue;

    private FlowTagLayout createTimeTagLayout;

    private NewFlowTagSelectLayout checkOrderLayout;

    private NewFlowTagSelectLayout contractLayout;

    private TextView lastModifyStartTag;

    private TextView lastModifyStartValue;

    private TextView lastModifyEndTag;

    private TextView lastModifyEndValue;

    private FlowTagLayout lastModifyTagLayout;

    private TextView signTimeStartTag;

    private TextView signTimeStartValue;

    private TextView signTimeEndTag;

    private TextView signTimeEndValue;

    private FlowTagLayout signTimeTagLayout;

    /**
     * These two rows use FlowTagSelectLayout, a different class from the NewFlowTagSelectLayout
     * rows, and their listeners store one status_code rather than a comma list.
     */
    private FlowTagSelectLayout applyCancelTagLayout;

    private FlowTagSelectLayout sendReportTagLayout;

    private TextView sampleRoomStartTag;

    private TextView sampleRoomStartValue;

    private TextView sampleRoomEndTag;

    private TextView sampleRoomEndValue;

    private FlowTagLayout sampleRoomTagLayout;

    /**
     * resetButton runs resetAllFilters; confirmButton only notifies confirmListener, leaving the
     * caller to read getStateModel.
     */
    private Button resetButton;

    private Button confirmButton;

    /**
     * Both grade rows show labels from the same getGainLevel call and convert positions through
     * getGainCode, so one position means the same code in either row.
     */
    private NewFlowTagSelectLayout profitGradeLayout;

    private NewFlowTagSelectLayout keeperGradeLayout;

    /**
     * Null until setOnStateListener is called; onConfirmClick checks for null, so confirming
     * without a listener only records the click.
     */
    private OnConfirmListener confirmListener;

    /**
     * Label lists for the multi-choice rows; the state, contract and check-order handlers turn a
     * selected position back into a code with BusOppFilterOptions lookups keyed by that same
     * position, so the order of these lists must match those lookups.
     */
    private ArrayList<String> stateNames;

    private ArrayList<String> contractStatusNames;

    private ArrayList<String> decorationStatusNames;

    /**
     * Records which start or end box opened the shared picker, using the values of constants such
     * as SECOND_CREATE_TIME_START. It starts at 0, which onDatePicked drops through its default
     * branch, and it keeps its last value after each pick.
     */
    private int pickerFieldIndex;

    /**
     * One picker serves all twenty date boxes; it is built in the constructor after the views and
     * lists, so it exists before any box can be clicked.
     */
    private TimePickerView datePicker;

    /**
     * Preset options for the date rows; each StatusItem.status_code is copied by the select
     * handlers straight into a start or end field and shown as text, except for
     * sampleRoomTimeList, whose codes are also parsed as year and month.
     */
    private ArrayList<StatusItem> lastModifyTimeList;

    private ArrayList<StatusItem> createTimeList;

    private ArrayList<StatusItem> surveyOrderTimeList;

    private ArrayList<StatusItem> accurateTimeList;

    private ArrayList<StatusItem> ownerSignTimeList;

    private ArrayList<StatusItem> measureTimeList;

    private ArrayList<StatusItem> estimateLastList;

    private ArrayList<StatusItem> surveyTimeList;

    private ArrayList<StatusItem> signTimeList;

    private ArrayList<StatusItem> sampleRoomTimeList;

    private ArrayList<StatusItem> applyCancelStatusList;

    private ArrayList<StatusItem> sendReportTypeList;

    /**
     * Adapters are kept as fields so the select handlers, resetAllFilters and the restore methods
     * can call notifyDataSetChanged after changing checked positions.
     */
    private StringListAdapter stateAdapter;

    private StringListAdapter contractAdapter;

    private StringListAdapter checkOrderAdapter;

    private ArrayList<String> profitGradeList;

    private StringListAdapter profitGradeAdapter;

    private ArrayList<String> keeperGradeList;

    private StringListAdapter keeperGradeAdapter;

    /**
     * Each preset date row keeps a Selected flag and a SelectedIndex. A tap on the index that is
     * already selected clears the row and any other tap selects it; the index starts at -1, which
     * no tap position can equal, and it is updated on both kinds of tap.
     */
    private boolean lastModifySelected = false;

    private int lastModifySelectedIndex = -1;

    /**
     * Start and end strings are sent as they are by getStateModel; an empty string means that side
     * has no bound, and its Value view then shows NO_LIMIT.
     */
    private String lastModifyStart = "";

    private String lastModifyEnd = "";

    private String createTimeStart = "";

    private String createTimeEnd = "";

    private boolean createTimeSelected = false;

    private int createTimeSelectedIndex = -1;

    private String surveyOrderStart = "";

    private String surveyOrderEnd = "";

    private boolean surveyOrderSelected = false;

    private int surveyOrderSelectedIndex = -1;

    private String accurateStart = "";

    private String accurateEnd = "";

    private boolean accurateSelected = false;

    private int accurateSelectedIndex = -1;

    private String ownerSignStart = "";

    private String ownerSignEnd = "";

    private boolean ownerSignSelected = false;

    private int ownerSignSelectedIndex = -1;

    private String measureStart = "";

    private String measureEnd = "";


    private boolean measureSelected = false;

    private int measureSelectedIndex = -1;

    private String estimateStart = "";

    private String estimateEnd = "";

    private boolean estimateSelected = false;

    private int estimateSelectedIndex = -1;

    private String surveyStart = "";

    private String surveyEnd = "";

    private boolean surveySelected = false;

    private int surveySelectedIndex = -1;

    private String signStart = "";

    private String signEnd = "";

    private boolean signSelected = false;

    private int signSelectedIndex = -1;

    private String sampleRoomStart = "";

    private String sampleRoomEnd = "";

    private boolean sampleRoomSelected = false;

    private int sampleRoomSelectedIndex = -1;

    /**
     * Passed to the BusOppFilterOptions list builders in loadFilterData; onDatePicked formats
     * picked dates with DateUtils.date2String instead of this object.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Multi-choice results as comma-separated codes with no trailing comma, for example two picks
     * give "a,b"; empty means no restriction and is what the catch-all handlers write when
     * position 0 is chosen.
     */
    private String stateCodes = "";

    private String contractCodes = "";

    private String checkOrderCodes = "";

    /**
     * Single-choice results; they start as null, but clearAllFilterViews, which the constructor
     * reaches through initStateAdapter, sets them to empty strings before any caller can read
     * them.
     */
    private String applyCancelCode;

    private String sendReportCode;

    private String profitGradeCodes = "";

    private String keeperGradeCodes = "";


    /**
     * The predictSign views display the estimate fields; onEstimateSelected, onDatePicked cases 9
     * and 10, and restoreTimeFilter all write those fields through these views.
     */
    private LinearLayout predictSignGroup;
    private TextView predictSignTitle;
    private RelativeLayout predictSignRow;
    private TextView predictSignStartTag;
    private TextView predictSignStartValue;
    private TextView predictSignEndTag;
    private TextView predictSignEndValue;
    private FlowTagLayout estimateLastTagLayout;
    /**
     * Switches the create-time default in clearAllFilterViews and resetAllFilters from empty to a
     * fourteen-day window ending today; it is false during construction and takes effect only
     * through setIsSuper or a reset.
     */
    private boolean isSuper;
    private TextView accurateStartTag;
    private TextView accurateEndTag;
    private TextView accurateStartValue;
    private TextView accurateEndValue;
    private FlowTagLayout accurateTagLayout;
    private TextView measureStartTag;
    private TextView measureEndTag;
    private TextView measureStartValue;
    private TextView measureEndValue;
    private FlowTagLayout measureTagLayout;
    private TextView ownerSignStartTag;
    private TextView ownerSignStartValue;
    private TextView ownerSignEndTag;
    private TextView ownerSignEndValue;
    private FlowTagLayout ownerSignTagLayout;

    /**
     * Used by every adapter and by the picker builder; this instance keeps a reference to it for
     * its whole life.
     */
    private Context context;
    private ArrayList<String> tipsMarkList;
    private StringListAdapter tipsMarkAdapter;
    private NewFlowTagSelectLayout tipsMarkLayout;
    private String tipsMarkCodes = "";
    private ArrayList<String> beforeRoomNumList;
    private StringListAdapter beforeRoomNumAdapter;
    private NewFlowTagSelectLayout beforeRoomNumLayout;
    private String beforeRoomNumCodes = "";
    private ArrayList<String> decorationDegreeList;
    private StringListAdapter decorationDegreeAdapter;
    private NewFlowTagSelectLayout decorationDegreeLayout;
    private String decorationDegreeCodes = "";
    /**
     * These CommonAdapter2 fields hold StatusItemAdapter instances so the single-choice rows can
     * be refreshed from resetAllFilters and restoreSingleSelectFilter.
     */
    private CommonAdapter2<StatusItem> applyCancelAdapter;
    private CommonAdapter2<StatusItem> sendReportAdapter;

    /**
     * The program-review row follows the same single-choice pattern as apply-cancel and
     * send-report: one status_code in programReviewCode, empty when nothing is chosen.
     */
    private ArrayList<StatusItem> programReviewList;
    private CommonAdapter2<StatusItem> programReviewAdapter;
    private FlowTagSelectLayout programReviewLayout;
    private String programReviewCode;
    /**
     * The interview-status row is multi-choice but, like the tips-mark row, maps selected labels
     * to codes by label and gives position 0 no special role.
     */
    private ArrayList<String> interviewStatusList;
    private StringListAdapter interviewStatusAdapter;
    private NewFlowTagSelectLayout interviewStatusLayout;
    private String interviewStatusCodes = "";


    /**
     * Order matters here. bindViews must run before anything touches a view field, and
     * loadFilterData must run before the tag rows are built because their adapters take those
     * lists. initMultiSelectTags reaches clearAllFilterViews, which clears the date rows and sets
     * the single-choice codes to empty, and the single-choice rows are built after that. isSuper
     * is still false at this point, so the create-time range starts empty.
     */
    private BusOppStateView(Context ctx, boolean isDialog) {
        context = ctx;
        rootView = LayoutInflater.from(ctx).inflate(R.layout.housekeeper_dialog_bus_opp_state_dialog, null);
        bindViews();
        bindClickListeners();
        loadFilterData();
        initLastModifyTagLayout();
        initCreateTimeTagLayout();
        timeInitLastModifyTimeTag();
        timeInitAccurateTimeTag();
        timeInitOwnerSignTimeTag();
        timeInitMeasureCompleteTimeTag();
        finishInitEstimateLastTimeTag();
        finishInitLastModifyTimeTag();
        initSignTimeTag();
        initSampleRoomTag();
        initMultiSelectTags();
        initDatePicker(isDialog);
        initApplyCancelTagLayout();
        initSendReportTagLayout();
        initProgramReviewTagLayout();
    }

    /**
     * Stores the flag and reapplies the defaults, so with true the create-time fields become the
     * last fourteen days. Only the date fields and single-choice codes are cleared; multi-choice
     * codes and their checked tags stay as they were, and the Selected flags of the preset rows
     * are not reset.
     */
    public void setIsSuper(boolean isSuper) {
        this.isSuper = isSuper;
        clearAllFilterViews();
    }


    /**
     * Besides making both panels visible, wires the twenty date boxes; each lambda forwards to a
     * handler that records which box was tapped before the picker opens.
     */
    private void bindClickListeners() {
        filterPanel.setVisibility(View.VISIBLE);
        contentPanel.setVisibility(View.VISIBLE);
        createTimeStartValue.setOnClickListener(view -> onCreateStartClick(view));
        lastModifyStartValue.setOnClickListener(view -> onLastModifyStartClick(view));
        lastModifyEndValue.setOnClickListener(view -> onLastModifyEndClick(view));
        createTimeEndValue.setOnClickListener(view -> onCreateEndClick(view));
        signTimeStartValue.setOnClickListener(view -> onSignStartClick(view));
        signTimeEndValue.setOnClickListener(view -> onSignEndClick(view));
        sampleRoomStartValue.setOnClickListener(view -> onSampleRoomStartClick(view));
        sampleRoomEndValue.setOnClickListener(view -> onSampleRoomEndClick(view));
        predictSignStartValue.setOnClickListener(view -> onPredictSignStartClick(view));
        predictSignEndValue.setOnClickListener(view -> onPredictSignEndClick(view));
        surveyOrderStartValue.setOnClickListener(view -> onSurveyOrderStartClick(view));
        surveyOrderEndValue.setOnClickListener(view -> onSurveyOrderEndClick(view));
        surveyTimeStartValue.setOnClickListener(view -> onSurveyStartClick(view));
        surveyTimeEndValue.setOnClickListener(view -> onSurveyEndClick(view));
        accurateStartValue.setOnClickListener(view -> onAccurateStartClick(view));
        accurateEndValue.setOnClickListener(view -> onAccurateEndClick(view));
        measureStartValue.setOnClickListener(view -> onMeasureStartClick(view));
        measureEndValue.setOnClickListener(view -> onMeasureEndClick(view));
        ownerSignStartValue.setOnClickListener(view -> onOwnerSignStartClick(view));
        ownerSignEndValue.setOnClickListener(view -> onOwnerSignEndClick(view));
    }

    /**
     * Every box handler runs the same steps: the first tracking hook, then storing its constant's
     * value in pickerFieldIndex and showing the picker, then the second hook. pickerFieldIndex
     * must be set before show because onDatePicked reads it when a date is chosen; here 1 equals
     * SECOND_CREATE_TIME_START.
     */
    private void onCreateStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 1;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 2 equals SECOND_LAST_MODIFY_TIME_START, so the picked date goes to lastModifyStart.
     */
    private void onLastModifyStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 2;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 3 equals SECOND_LAST_MODIFY_TIME_END, so the picked date goes to lastModifyEnd.
     */
    private void onLastModifyEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 3;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 4 equals SECOND_CREATE_TIME_END; the create-time start and end use 1 and 4, which are not
     * adjacent numbers.
     */
    private void onCreateEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 4;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 5 equals THIRD_SIGN_TIME_START, so the picked date goes to signStart.
     */
    private void onSignStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 5;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 6 equals THIRD_SIGN_TIME_END, so the picked date goes to signEnd.
     */
    private void onSignEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 6;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 7 equals FOURTH_SAMPLE_ROOM_START; a date picked here is stored as picked, since only the
     * preset tags compute a month end.
     */
    private void onSampleRoomStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 7;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 8 equals FOURTH_SAMPLE_ROOM_END, so the picked date goes to sampleRoomEnd.
     */
    private void onSampleRoomEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 8;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 9 equals FIVE_ESTIMATE_LAST_START; the date goes to estimateStart and is shown in the
     * predictSign start views.
     */
    private void onPredictSignStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 9;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 10 equals FIVE_ESTIMATE_LAST_END; the date goes to estimateEnd and the predictSign end
     * views.
     */
    private void onPredictSignEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 10;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 11 equals SIX_SURVEY_ORDER_START, so the picked date goes to surveyOrderStart.
     */
    private void onSurveyOrderStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 11;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 12 equals SIX_SURVEY_ORDER_END, so the picked date goes to surveyOrderEnd.
     */
    private void onSurveyOrderEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 12;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 13 equals SEVEN_SURVEY_TIME_START, so the picked date goes to surveyStart.
     */
    private void onSurveyStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 13;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 14 equals SEVEN_SURVEY_TIME_END, so the picked date goes to surveyEnd.
     */
    private void onSurveyEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 14;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 15 equals EIGHT_ACCURATE_START, so the picked date goes to accurateStart.
     */
    private void onAccurateStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 15;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 16 equals EIGHT_ACCURATE_END, so the picked date goes to accurateEnd.
     */
    private void onAccurateEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 16;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 17 equals NINE_MEASURE_COMPLATE_START, so the picked date goes to measureStart.
     */
    private void onMeasureStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 17;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 18 equals NINE_MEASURE_COMPLATE_END, so the picked date goes to measureEnd.
     */
    private void onMeasureEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 18;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 19 equals TEN_OWNER_SIGN_START, so the picked date goes to ownerSignStart.
     */
    private void onOwnerSignStartClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 19;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 20 equals TEN_OWNER_SIGN_END, so the picked date goes to ownerSignEnd.
     */
    private void onOwnerSignEndClick(View view) {
        VdsAgent.lambdaOnClick(view);
        pickerFieldIndex = 20;
        datePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fills every option list from BusOppFilterOptions before any row is built; the row builders
     * and select handlers index into these lists by tag position, so each list must keep the order
     * in which its tags are shown.
     */
    private void loadFilterData() {
        stateNames = BusOppFilterOptions.getStateData();
        contractStatusNames = BusOppFilterOptions.getContractStatus();
        decorationStatusNames = BusOppFilterOptions.getDecorationStatus();
        // The date lists receive dateFormat; the status and label lists below are built without
        // it.
        lastModifyTimeList = BusOppFilterOptions.getLastModifyTime(dateFormat);
        createTimeList = BusOppFilterOptions.getCreateTime(dateFormat);
        //实勘录入时间列表
        surveyOrderTimeList = BusOppFilterOptions.getTimeInitLastModifyTime(dateFormat);
        //精准时间
        accurateTimeList = BusOppFilterOptions.getTimeAccurateTime(dateFormat);
        //业主签约时间
        ownerSignTimeList = BusOppFilterOptions.getTimeOwnerSignTime(dateFormat);
        //测量完成时间
        measureTimeList = BusOppFilterOptions.getTimeAccurateTime(dateFormat);

        //求签完成时间列表
        surveyTimeList = BusOppFilterOptions.getFinishInitLastModifyTime(dateFormat);
        //预估签时间
        estimateLastList = BusOppFilterOptions.getEstimateLast(dateFormat);
        signTimeList = BusOppFilterOptions.getSignTime(dateFormat);
        // sampleRoomTimeList is built without dateFormat; its codes are split on '-' in
        // onSampleRoomSelected.
        sampleRoomTimeList = BusOppFilterOptions.getSampleRoomTime();
        applyCancelStatusList = BusOppFilterOptions.getApplyCancelStatusList();
        sendReportTypeList = BusOppFilterOptions.getSendReportTypeList();
        //@Description: 获得等级列表
        profitGradeList = BusOppFilterOptions.getGainLevel();
        // The two grade rows get separate lists from the same call, which keeps their positions
        // aligned with getGainCode.
        keeperGradeList = BusOppFilterOptions.getGainLevel();

        //@Description: 获得提点备注列表
        tipsMarkList = BusOppFilterOptions.getRemarkList();
        // In its select listener, each beforeRoomNumList label is turned into a code through
        // getBeforeRoomNumCode, by label text rather than by position.
        beforeRoomNumList = BusOppFilterOptions.getBeforeRoomNumList();
        //@Description: 获得装修度列表
        decorationDegreeList = BusOppFilterOptions.getDecorationDegreeList();
        //@Description: 获得面试状态列表
        interviewStatusList = BusOppFilterOptions.getInterviewStatusList();

        // programReviewList feeds the single-choice program-review row built in
        // initProgramReviewTagLayout.
        programReviewList = BusOppFilterOptions.getProgramReviewList();
    }

    /**
     * Each preset date row is built the same way: checked mode 1, a StatusItemAdapter over the
     * row's list, the toggle handler, then setAdapter and a refresh. The listener is registered
     * before setAdapter, so it is already in place when the tags are shown.
     */
    private void initLastModifyTagLayout() {
        lastModifyTagLayout.setTagCheckedMode(1);
        StatusItemAdapter tagesAdapter = new StatusItemAdapter(context, lastModifyTimeList);
        lastModifyTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onLastModifySelected(parent, selectedList, changePosition));
        lastModifyTagLayout.setAdapter(tagesAdapter);
        tagesAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the last-modify range from a preset tag. A second tap on the tag already selected
     * clears both bounds; any other tap copies codes into the fields and shows them. For example,
     * taps on position 2, then 2, then 2 give selected, cleared, selected, because the flag is
     * false after the clear.
     */
    private void onLastModifySelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (lastModifySelected && lastModifySelectedIndex == changePosition) {
            lastModifySelected = false;
            lastModifyStart = "";
            lastModifyEnd = "";
            lastModifyStartTag.setVisibility(View.GONE);
            lastModifyStartValue.setText(NO_LIMIT);
            lastModifyEndTag.setVisibility(View.GONE);
            lastModifyEndValue.setText(NO_LIMIT);
        } else {
            lastModifySelected = true;
            lastModifyStart = lastModifyTimeList.get(changePosition).status_code;
            // 选中最后一项时，结束时间取第一项
            if (changePosition == lastModifyTimeList.size() - 1) {
                // With a list of five items, tapping position 4 sets start from item 4 and end
                // from item 0; tapping position 1 sets both from item 1.
                lastModifyEnd = lastModifyTimeList.get(0).status_code;
            } else {
                lastModifyEnd = lastModifyTimeList.get(changePosition).status_code;
            }
            lastModifyStartTag.setVisibility(View.VISIBLE);
            lastModifyStartValue.setText(lastModifyStart);
            lastModifyEndTag.setVisibility(View.VISIBLE);
            lastModifyEndValue.setText(lastModifyEnd);
        }
        // Recorded on both branches, so after a clear the index still points at the cleared tag,
        // and the next tap on it takes the select branch because the flag is false.
        lastModifySelectedIndex = changePosition;
    }

    /**
     * Same build steps as the last-modify row, over createTimeList with onCreateTimeSelected as
     * the toggle handler.
     */
    private void initCreateTimeTagLayout() {
        createTimeTagLayout.setTagCheckedMode(1);
        StatusItemAdapter tagesAdapter2 = new StatusItemAdapter(context, createTimeList);
        createTimeTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onCreateTimeSelected(parent, selectedList, changePosition));
        createTimeTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Works like onLastModifySelected without the last-item rule: start and end both take the
     * tapped item's code, so both fields hold the same string.
     */
    private void onCreateTimeSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (createTimeSelected && createTimeSelectedIndex == changePosition) {
            createTimeSelected = false;
            createTimeEnd = "";
            createTimeStart = "";
            createTimeStartTag.setVisibility(View.GONE);
            createTimeStartValue.setText(NO_LIMIT);
            createTimeEndTag.setVisibility(View.GONE);
            createTimeEndValue.setText(NO_LIMIT);
        } else {
            createTimeSelected = true;
            createTimeStart = createTimeList.get(changePosition).status_code;
            createTimeEnd = createTimeList.get(changePosition).status_code;
            createTimeStartTag.setVisibility(View.VISIBLE);
            createTimeStartValue.setText(createTimeStart);
            createTimeEndTag.setVisibility(View.VISIBLE);
            createTimeEndValue.setText(createTimeEnd);
        }
        createTimeSelectedIndex = changePosition;
    }

    /**
     * Pre-fills a create-time range and the two grade rows from outside the view. The create-time
     * part runs only when end is non-empty, even if start is empty, and marks tag 1 as checked
     * with createTimeSelectedIndex 1, so a later tap on tag 1 clears the range. Each grade part
     * runs only when its JSON string is non-empty.
     */
    public void setCreateTimeByMeeting(String start, String end, String profitGradeJson, String keeperGradeJson) {
        //创建时间
        if (!HousekeeperUtils.isEmpty(end)) {
            createTimeTagLayout.setCheckedTagArray(1, true);
            createTimeSelected = true;
            createTimeStart = start;
            createTimeEnd = end;
            createTimeStartTag.setVisibility(View.VISIBLE);
            createTimeStartValue.setText(createTimeStart);
            createTimeEndTag.setVisibility(View.VISIBLE);
            createTimeEndValue.setText(createTimeEnd);
            createTimeSelectedIndex = 1;
        }
        //收益等级
        if (!HousekeeperUtils.isEmpty(profitGradeJson)) {
            // The JSON is a list of grade labels matched against profitGradeList by equal strings;
            // labels that match no tag are ignored, and any exception from JSON.parseArray is not
            // caught here.
            List<String> gradeList = JSON.parseArray(profitGradeJson, String.class);
            profitGradeCodes = "";
            List<Integer> gradePositionList = new ArrayList<>();
            // Every position is written, checked or unchecked, so tags chosen before this call are
            // replaced rather than added to; the adapter is refreshed on each pass of the loop.
            for (int i = 0; i < profitGradeList.size(); i++) {
                profitGradeLayout.setmCheckedTagArray(i, gradeList.contains(profitGradeList.get(i)));
                if (gradeList.contains(profitGradeList.get(i))) {
                    gradePositionList.add(i);
                }
                profitGradeAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < gradePositionList.size(); i++) {
                if (gradePositionList.get(i) != 0) {
                    // Position 0 is skipped because it is the catch-all tag, which carries no
                    // code. profitGradeCodes was cleared above, and the last comma is trimmed
                    // below. For example, matched positions [0, 2, 4] give
                    // "code(2),code(4)".
                    profitGradeCodes += (BusOppFilterOptions.getGainCode(gradePositionList.get(i))) + ",";
                }
            }
            if (profitGradeCodes.length() > 0) {
                profitGradeCodes = profitGradeCodes.substring(0, profitGradeCodes.length() - 1);
            }
        }
        //管家等级
        if (!HousekeeperUtils.isEmpty(keeperGradeJson)) {
            // Same steps as the profit block, over keeperGradeList and keeperGradeLayout, with
            // codes also taken from getGainCode.
            List<String> gradeList = JSON.parseArray(keeperGradeJson, String.class);
            keeperGradeCodes = "";
            List<Integer> gradePositionList = new ArrayList<>();
            for (int i = 0; i < keeperGradeList.size(); i++) {
                keeperGradeLayout.setmCheckedTagArray(i, gradeList.contains(keeperGradeList.get(i)));
                if (gradeList.contains(keeperGradeList.get(i))) {
                    gradePositionList.add(i);
                }
                keeperGradeAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < gradePositionList.size(); i++) {
                if (gradePositionList.get(i) != 0) {
                    keeperGradeCodes += (BusOppFilterOptions.getGainCode(gradePositionList.get(i))) + ",";
                }
            }
            if (keeperGradeCodes.length() > 0) {
                keeperGradeCodes = keeperGradeCodes.substring(0, keeperGradeCodes.length() - 1);
            }
        }
    }

    /**
     * Builds the row held in surveyOrderTagLayout from surveyOrderTimeList, with
     * onSurveyOrderSelected as its toggle handler.
     */
    public void timeInitLastModifyTimeTag() {
        surveyOrderTagLayout.setTagCheckedMode(1);
        CommonAdapter2<StatusItem> tagesAdapter2 = new StatusItemAdapter(context, surveyOrderTimeList);
        surveyOrderTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onSurveyOrderSelected(parent, selectedList, changePosition));
        surveyOrderTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Toggles like the create-time row: a repeat tap on the selected position clears, otherwise
     * start and end both take the tapped code.
     */
    private void onSurveyOrderSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (surveyOrderSelected && surveyOrderSelectedIndex == changePosition) {
            surveyOrderSelected = false;
            surveyOrderEnd = "";
            surveyOrderStart = "";
            surveyOrderStartTag.setVisibility(View.GONE);
            surveyOrderStartValue.setText(NO_LIMIT);
            surveyOrderEndTag.setVisibility(View.GONE);
            surveyOrderEndValue.setText(NO_LIMIT);
        } else {
            surveyOrderSelected = true;
            surveyOrderStart = surveyOrderTimeList.get(changePosition).status_code;
            surveyOrderEnd = surveyOrderTimeList.get(changePosition).status_code;
            surveyOrderStartTag.setVisibility(View.VISIBLE);
            surveyOrderStartValue.setText(surveyOrderStart);
            surveyOrderEndTag.setVisibility(View.VISIBLE);
            surveyOrderEndValue.setText(surveyOrderEnd);
        }
        surveyOrderSelectedIndex = changePosition;
    }

    /**
     * Builds accurateTagLayout over accurateTimeList with onAccurateSelected as the toggle
     * handler.
     */
    public void timeInitAccurateTimeTag() {
        accurateTagLayout.setTagCheckedMode(1);
        CommonAdapter2<StatusItem> tagesAdapter2 = new StatusItemAdapter(context, accurateTimeList);
        accurateTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onAccurateSelected(parent, selectedList, changePosition));
        accurateTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Here the end bound always comes from position 0 and only the start follows the tap. Tapping
     * position 3 gives start from item 3 and end from item 0; tapping position 0 gives both from
     * item 0.
     */
    private void onAccurateSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (accurateSelected && accurateSelectedIndex == changePosition) {
            accurateSelected = false;
            accurateEnd = "";
            accurateStart = "";
            accurateStartTag.setVisibility(View.GONE);
            accurateStartValue.setText(NO_LIMIT);
            accurateEndTag.setVisibility(View.GONE);
            accurateEndValue.setText(NO_LIMIT);
        } else {
            accurateSelected = true;
            accurateStart = accurateTimeList.get(changePosition).status_code;
            accurateEnd = accurateTimeList.get(0).status_code;
            accurateStartTag.setVisibility(View.VISIBLE);
            accurateStartValue.setText(accurateStart);
            accurateEndTag.setVisibility(View.VISIBLE);
            accurateEndValue.setText(accurateEnd);
        }
        accurateSelectedIndex = changePosition;
    }


    /**
     * Builds ownerSignTagLayout over ownerSignTimeList with onOwnerSignSelected as the toggle
     * handler.
     */
    public void timeInitOwnerSignTimeTag() {
        ownerSignTagLayout.setTagCheckedMode(1);
        CommonAdapter2<StatusItem> tagesAdapter2 = new StatusItemAdapter(context, ownerSignTimeList);
        ownerSignTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onOwnerSignSelected(parent, selectedList, changePosition));
        ownerSignTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Same rule as onAccurateSelected: start from the tapped item, end from item 0, and a repeat
     * tap on the selected tag clears both.
     */
    private void onOwnerSignSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (ownerSignSelected && ownerSignSelectedIndex == changePosition) {
            ownerSignSelected = false;
            ownerSignEnd = "";
            ownerSignStart = "";
            ownerSignStartTag.setVisibility(View.GONE);
            ownerSignStartValue.setText(NO_LIMIT);
            ownerSignEndTag.setVisibility(View.GONE);
            ownerSignEndValue.setText(NO_LIMIT);
        } else {
            ownerSignSelected = true;
            ownerSignStart = ownerSignTimeList.get(changePosition).status_code;
            ownerSignEnd = ownerSignTimeList.get(0).status_code;
            ownerSignStartTag.setVisibility(View.VISIBLE);
            ownerSignStartValue.setText(ownerSignStart);
            ownerSignEndTag.setVisibility(View.VISIBLE);
            ownerSignEndValue.setText(ownerSignEnd);
        }
        ownerSignSelectedIndex = changePosition;
    }

    /**
     * Builds measureTagLayout over measureTimeList with onMeasureSelected as the toggle handler.
     */
    public void timeInitMeasureCompleteTimeTag() {
        measureTagLayout.setTagCheckedMode(1);
        CommonAdapter2<StatusItem> tagesAdapter2 = new StatusItemAdapter(context, measureTimeList);
        measureTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onMeasureSelected(parent, selectedList, changePosition));
        measureTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Same start-from-tap, end-from-item-0 rule as the accurate and owner-sign rows.
     */
    private void onMeasureSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (measureSelected && measureSelectedIndex == changePosition) {
            measureSelected = false;
            measureEnd = "";
            measureStart = "";
            measureStartTag.setVisibility(View.GONE);
            measureStartValue.setText(NO_LIMIT);
            measureEndTag.setVisibility(View.GONE);
            measureEndValue.setText(NO_LIMIT);
        } else {
            measureSelected = true;
            measureStart = measureTimeList.get(changePosition).status_code;
            measureEnd = measureTimeList.get(0).status_code;
            measureStartTag.setVisibility(View.VISIBLE);
            measureStartValue.setText(measureStart);
            measureEndTag.setVisibility(View.VISIBLE);
            measureEndValue.setText(measureEnd);
        }
        measureSelectedIndex = changePosition;
    }


    /**
     * Builds estimateLastTagLayout over estimateLastList; its handler writes the estimate fields
     * and the predictSign views.
     */
    public void finishInitEstimateLastTimeTag() {
        estimateLastTagLayout.setTagCheckedMode(1);
        StatusItemAdapter tagesAdapter2 = new StatusItemAdapter(
                context, estimateLastList);
        estimateLastTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> onEstimateSelected(parent, selectedList, changePosition));
        estimateLastTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Reverses the accurate rule: the end follows the tap and the start is fixed at item 0, so
     * tapping position 2 gives start from item 0 and end from item 2. Results appear in the
     * predictSign views.
     */
    private void onEstimateSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (estimateSelected && estimateSelectedIndex == changePosition) {
            estimateSelected = false;
            estimateEnd = "";
            estimateStart = "";
            predictSignStartTag.setVisibility(View.GONE);
            predictSignStartValue.setText(NO_LIMIT);
            predictSignEndTag.setVisibility(View.GONE);
            predictSignEndValue.setText(NO_LIMIT);
        } else {
            estimateSelected = true;
            estimateEnd = estimateLastList.get(changePosition).status_code;
            estimateStart = estimateLastList.get(0).status_code;
            predictSignStartTag.setVisibility(View.VISIBLE);
            predictSignStartValue.setText(estimateStart);
            predictSignEndTag.setVisibility(View.VISIBLE);
            predictSignEndValue.setText(estimateEnd);
        }
        estimateSelectedIndex = changePosition;
    }

    /**
     * Builds surveyTimeTagLayout over surveyTimeList with onSurveyTimeSelected as the toggle
     * handler.
     */
    public void finishInitLastModifyTimeTag() {
        surveyTimeTagLayout.setTagCheckedMode(1);
        StatusItemAdapter tagesAdapter2 = new StatusItemAdapter(
                context, surveyTimeList);
        surveyTimeTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> onSurveyTimeSelected(parent, selectedList, changePosition));
        surveyTimeTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Start and end both take the tapped code, as in the create-time row, and a repeat tap on the
     * selected tag clears both.
     */
    private void onSurveyTimeSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (surveySelected && surveySelectedIndex == changePosition) {
            surveySelected = false;
            surveyEnd = "";
            surveyStart = "";
            surveyTimeStartTag.setVisibility(View.GONE);
            surveyTimeStartValue.setText(NO_LIMIT);
            surveyTimeEndTag.setVisibility(View.GONE);
            surveyTimeEndValue.setText(NO_LIMIT);
        } else {
            surveySelected = true;
            surveyStart = surveyTimeList.get(changePosition).status_code;
            surveyEnd = surveyTimeList.get(changePosition).status_code;
            surveyTimeStartTag.setVisibility(View.VISIBLE);
            surveyTimeStartValue.setText(surveyStart);
            surveyTimeEndTag.setVisibility(View.VISIBLE);
            surveyTimeEndValue.setText(surveyEnd);
        }
        surveySelectedIndex = changePosition;
    }


    /**
     * Builds signTimeTagLayout over signTimeList with onSignTimeSelected as the toggle handler.
     */
    public void initSignTimeTag() {
        signTimeTagLayout.setTagCheckedMode(1);
        StatusItemAdapter tagesAdapter2 = new StatusItemAdapter(
                context, signTimeList);
        signTimeTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> onSignTimeSelected(parent, selectedList, changePosition));
        signTimeTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * Start and end both take the tapped code; a repeat tap on the selected tag clears both and
     * restores NO_LIMIT.
     */
    private void onSignTimeSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (signSelected && signSelectedIndex == changePosition) {
            signSelected = false;
            signStart = "";
            signEnd = "";
            signTimeStartTag.setVisibility(View.GONE);
            signTimeStartValue.setText(NO_LIMIT);
            signTimeEndTag.setVisibility(View.GONE);
            signTimeEndValue.setText(NO_LIMIT);
        } else {
            signSelected = true;
            signStart = signTimeList.get(changePosition).status_code;
            signEnd = signTimeList.get(changePosition).status_code;
            signTimeStartTag.setVisibility(View.VISIBLE);
            signTimeStartValue.setText(signStart);
            signTimeEndTag.setVisibility(View.VISIBLE);
            signTimeEndValue.setText(signEnd);
        }
        signSelectedIndex = changePosition;
    }


    /**
     * Builds sampleRoomTagLayout over sampleRoomTimeList with onSampleRoomSelected as the toggle
     * handler.
     */
    public void initSampleRoomTag() {
        sampleRoomTagLayout.setTagCheckedMode(1);
        StatusItemAdapter tagesAdapter2 = new StatusItemAdapter(
                context, sampleRoomTimeList);
        sampleRoomTagLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> onSampleRoomSelected(parent, selectedList, changePosition));
        sampleRoomTagLayout.setAdapter(tagesAdapter2);
        tagesAdapter2.notifyDataSetChanged();
    }

    /**
     * The start is the tapped code; the end is derived with DateUtils.getLastDayOfMonth from the
     * first two '-'-separated parts of that code, read as year and month.
     */
    private void onSampleRoomSelected(FlowTagLayout parent, List<Integer> selectedList, int changePosition) {
        if (sampleRoomSelected && sampleRoomSelectedIndex == changePosition) {
            sampleRoomSelected = false;
            sampleRoomStart = "";
            sampleRoomEnd = "";
            sampleRoomStartTag.setVisibility(View.GONE);
            sampleRoomStartValue.setText(NO_LIMIT);
            sampleRoomEndTag.setVisibility(View.GONE);
            sampleRoomEndValue.setText(NO_LIMIT);
        } else {
            sampleRoomSelected = true;
            sampleRoomStart = sampleRoomTimeList.get(changePosition).status_code;
            // A code with fewer than two parts throws ArrayIndexOutOfBoundsException and a
            // non-numeric part throws NumberFormatException; neither is caught, so every preset
            // code must begin with a numeric year and month.
            String[] str = sampleRoomStart.split("-");
            int year = Integer.parseInt(str[0]);
            int manth = Integer.parseInt(str[1]);
            sampleRoomEnd = DateUtils.getLastDayOfMonth(year, manth);
            sampleRoomStartTag.setVisibility(View.VISIBLE);
            sampleRoomStartValue.setText(sampleRoomStart);
            sampleRoomEndTag.setVisibility(View.VISIBLE);
            sampleRoomEndValue.setText(sampleRoomEnd);
        }
        sampleRoomSelectedIndex = changePosition;
    }

    /**
     * Clear all filter views.
     */
    private void clearAllFilterViews() {

        // Resets the date fields, their views and the single-choice codes to defaults, and clears
        // the checked tags of the preset date rows through zClearAll. Multi-choice codes, Selected
        // flags and SelectedIndex values are not touched, so resetAllFilters covers more than this
        // method.
        lastModifyEnd = "";
        lastModifyStart = "";
        // With isSuper the create range runs from fourteen days ago to today. Calendar is lenient
        // by default, so on day 5 of a month DATE becomes -9 and rolls back into the previous
        // month; on day 20 it becomes 6.
        if (isSuper){
            //过去14天
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DATE, c.get(Calendar.DATE) -14);
            // The start is formatted here explicitly as yyyy-MM-dd, while the end takes whatever
            // DateUtils2.getCurrentDate returns.
            createTimeEnd = DateUtils2.getCurrentDate();
            createTimeStart = DateUtils2.getFormatDate(c.getTime(),"yyyy-MM-dd");
        }else {
            createTimeStart = "";
            createTimeEnd = "";
        }
        surveyOrderStart = "";
        surveyOrderEnd = "";
        surveyStart = "";
        surveyEnd = "";
        signEnd = "";
        signStart = "";
        sampleRoomStart = "";
        sampleRoomEnd = "";
        sampleRoomEnd = "";
        surveyOrderStart = "";
        surveyOrderEnd = "";
        //精准时间
        accurateStart = "";
        accurateEnd = "";
        estimateStart = "";
        estimateEnd = "";
        //测量完成时间
        measureStart = "";
        measureEnd = "";
        //业主签约时间
        ownerSignStart = "";
        ownerSignEnd = "";

        // Value texts return to NO_LIMIT and Tag labels are hidden; the create-time pair is the
        // only one whose defaults depend on isSuper.
        lastModifyEndValue.setText(NO_LIMIT);
        lastModifyStartValue.setText(NO_LIMIT);
        if (isSuper) {
            createTimeStartValue.setText(createTimeStart);
            createTimeEndValue.setText(createTimeEnd);
            createTimeStartTag.setVisibility(View.VISIBLE);
            createTimeEndTag.setVisibility(View.VISIBLE);
        } else {
            createTimeStartValue.setText(NO_LIMIT);
            createTimeEndValue.setText(NO_LIMIT);
            createTimeStartTag.setVisibility(View.GONE);
            createTimeEndTag.setVisibility(View.GONE);
        }
        surveyOrderStartValue.setText(NO_LIMIT);
        surveyOrderEndValue.setText(NO_LIMIT);
        surveyTimeStartValue.setText(NO_LIMIT);
        surveyTimeEndValue.setText(NO_LIMIT);

        // The predictSign views show the estimate fields, which were emptied above.
        predictSignStartValue.setText(NO_LIMIT);
        predictSignEndValue.setText(NO_LIMIT);
        signTimeStartValue.setText(NO_LIMIT);
        signTimeEndValue.setText(NO_LIMIT);
        sampleRoomStartValue.setText(NO_LIMIT);
        sampleRoomEndValue.setText(NO_LIMIT);


        accurateStartValue.setText(NO_LIMIT);
        accurateEndValue.setText(NO_LIMIT);
        measureStartValue.setText(NO_LIMIT);
        measureEndValue.setText(NO_LIMIT);
        ownerSignStartValue.setText(NO_LIMIT);
        ownerSignEndValue.setText(NO_LIMIT);

        lastModifyStartTag.setVisibility(View.GONE);
        lastModifyEndTag.setVisibility(View.GONE);
        //实勘录入
        surveyOrderStartTag.setVisibility(View.GONE);
        surveyOrderEndTag.setVisibility(View.GONE);
        //求签完成
        surveyTimeStartTag.setVisibility(View.GONE);
        surveyTimeEndTag.setVisibility(View.GONE);
        //签约
        signTimeStartTag.setVisibility(View.GONE);
        signTimeEndTag.setVisibility(View.GONE);
        sampleRoomStartTag.setVisibility(View.GONE);
        sampleRoomEndTag.setVisibility(View.GONE);
        //预约签约
        predictSignStartTag.setVisibility(View.GONE);
        predictSignEndTag.setVisibility(View.GONE);
        //精准时间
        accurateStartTag.setVisibility(View.GONE);
        accurateEndTag.setVisibility(View.GONE);
        //业主签约时间
        ownerSignStartTag.setVisibility(View.GONE);
        ownerSignEndTag.setVisibility(View.GONE);
        //测量完成时间
        measureEndTag.setVisibility(View.GONE);
        measureStartTag.setVisibility(View.GONE);
        // Checked tags are cleared after the fields, so the preset rows show nothing selected even
        // though their Selected flags may still be true.
        zClearAll();
        // Single-choice codes become empty here, but their tag rows keep whatever positions are
        // checked.
        applyCancelCode = "";
        sendReportCode = "";
        programReviewCode = "";
    }

    /**
     * Clears the checked tags on all ten preset date rows; no fields, flags or indexes change.
     */
    private void zClearAll() {
        lastModifyTagLayout.clearAllSelect();
        createTimeTagLayout.clearAllSelect();
        //签约时间
        signTimeTagLayout.clearAllSelect();
        //实勘录入
        surveyOrderTagLayout.clearAllSelect();
        //求签完成
        surveyTimeTagLayout.clearAllSelect();
        sampleRoomTagLayout.clearAllSelect();
        //预约签约
        estimateLastTagLayout.clearAllSelect();
        //精准时间
        accurateTagLayout.clearAllSelect();
        //测量完成时间
        measureTagLayout.clearAllSelect();

        ownerSignTagLayout.clearAllSelect();
    }

    /**
     * Looks up every view in rootView by id and must run before any other set-up step; an id
     * missing from the layout leaves its field null, and later calls on that field throw
     * NullPointerException.
     */
    private void bindViews() {
        surveyOrderStartTag = rootView.findViewById(R.id.filter_survey_order_start_tag);
        surveyOrderStartValue = rootView.findViewById(R.id.filter_survey_order_start_time);
        surveyOrderEndTag = rootView.findViewById(R.id.filter_survey_order_end_tag);
        surveyOrderEndValue = rootView.findViewById(R.id.filter_survey_order_end_time);
        surveyOrderTagLayout = rootView.findViewById(R.id.time);
        accurateTagLayout = rootView.findViewById(R.id.tag_accurate_day_layout);
        measureTagLayout = rootView.findViewById(R.id.tag_measure_complete_day_layout);
        filterPanel = rootView.findViewById(R.id.filter_panel);
        surveyTimeStartTag = rootView.findViewById(R.id.filter_survey_time_start_tag);
        surveyTimeStartValue = rootView.findViewById(R.id.filter_survey_time_start_time);
        surveyTimeEndTag = rootView.findViewById(R.id.filter_survey_time_end_tag);
        surveyTimeEndValue = rootView.findViewById(R.id.filter_survey_time_end_time);
        surveyTimeTagLayout = rootView.findViewById(R.id.tag_survey_time_time_layout);
        contentPanel = rootView.findViewById(R.id.content_panel);
        stateLayout = rootView.findViewById(R.id.filter_state);
        createTimeStartTag = rootView.findViewById(R.id.filter_create_time_tag);
        createTimeStartValue = rootView.findViewById(R.id.filter_create_start_time);
        createTimeEndTag = rootView.findViewById(R.id.filter_create_end_time_tag);
        createTimeEndValue = rootView.findViewById(R.id.filter_create_end_time);
        createTimeTagLayout = rootView.findViewById(R.id.tag_create_day_layout);
        checkOrderLayout = rootView.findViewById(R.id.filter_check_order_status);
        contractLayout = rootView.findViewById(R.id.filter_contract_status);
        lastModifyStartTag = rootView.findViewById(R.id.filter_lastmodify_start_tag);
        lastModifyStartValue = rootView.findViewById(R.id.filter_lastmodify_start_time);
        lastModifyEndTag = rootView.findViewById(R.id.filter_lastmodify_end_tag);
        lastModifyEndValue = rootView.findViewById(R.id.filter_lastmodify_end_time);
        lastModifyTagLayout = rootView.findViewById(R.id.tag_lastmodify_day_layout);
        signTimeStartTag = rootView.findViewById(R.id.filter_sign_time_start_time_tag);
        signTimeStartValue = rootView.findViewById(R.id.filter_sign_time_start_time);
        signTimeEndTag = rootView.findViewById(R.id.filter_sign_time_end_time_tag);
        signTimeEndValue = rootView.findViewById(R.id.filter_sign_time_end_time);
        signTimeTagLayout = rootView.findViewById(R.id.tag_sign_day_layout);
        applyCancelTagLayout = rootView.findViewById(R.id.tag_apply_cancel_status_layout);
        sendReportTagLayout = rootView.findViewById(R.id.tag_send_report_type_layout);
        sampleRoomStartTag = rootView.findViewById(R.id.filter_sample_time_start_time_tag);
        sampleRoomStartValue = rootView.findViewById(R.id.filter_sample_time_start_time);
        sampleRoomEndTag = rootView.findViewById(R.id.filter_sample_time_end_time_tag);
        sampleRoomEndValue = rootView.findViewById(R.id.filter_sample_time_end_time);
        sampleRoomTagLayout = rootView.findViewById(R.id.tag_sample_day_layout);
        resetButton = rootView.findViewById(R.id.filter_reset_button);
        confirmButton = rootView.findViewById(R.id.filter_confirm_button);
        profitGradeLayout = rootView.findViewById(R.id.filter_profit_grade);
        keeperGradeLayout = rootView.findViewById(R.id.filter_keeper_grade);
        tipsMarkLayout = rootView.findViewById(R.id.filter_tips_mark);
        beforeRoomNumLayout = rootView.findViewById(R.id.filter_before_room_num);
        decorationDegreeLayout = rootView.findViewById(R.id.filter_decoration_degree);
        interviewStatusLayout = rootView.findViewById(R.id.filter_interview_status);

        //预约签约
        predictSignGroup = rootView.findViewById(R.id.predict_sign_group);
        predictSignTitle = rootView.findViewById(R.id.predict_sign_title);
        predictSignRow = rootView.findViewById(R.id.predict_sign_row);
        predictSignStartTag = rootView.findViewById(R.id.predict_sign_start_tag);
        predictSignStartValue = rootView.findViewById(R.id.predict_sign_start_value);
        predictSignEndTag = rootView.findViewById(R.id.predict_sign_end_tag);
        predictSignEndValue = rootView.findViewById(R.id.predict_sign_end_value);
        estimateLastTagLayout = rootView.findViewById(R.id.tag_estimate_last_layout);

        //精准时间
        accurateStartTag = rootView.findViewById(R.id.filter_accurate_start_tag);
        accurateEndTag = rootView.findViewById(R.id.filter_accurate_end_tag);
        accurateStartValue = rootView.findViewById(R.id.filter_accurate_start_time);
        accurateEndValue = rootView.findViewById(R.id.filter_accurate_end_time);

        //测量完成时间
        measureStartTag = rootView.findViewById(R.id.filter_measure_complete_day_start_tag);
        measureEndTag = rootView.findViewById(R.id.filter_measure_complete_day_end_tag);
        measureStartValue = rootView.findViewById(R.id.filter_measure_complete_day_start_time);
        measureEndValue = rootView.findViewById(R.id.filter_measure_complete_day_end_time);
        //业主签约时间
        ownerSignStartTag = rootView.findViewById(R.id.filter_owner_sign_start_tag);
        ownerSignStartValue = rootView.findViewById(R.id.filter_owner_sign_start_time);
        ownerSignEndTag = rootView.findViewById(R.id.filter_owner_sign_end_tag);
        ownerSignEndValue = rootView.findViewById(R.id.filter_owner_sign_end_time);
        ownerSignTagLayout = rootView.findViewById(R.id.tag_owner_sign_day_layout);

        //方案审核
        programReviewLayout = rootView.findViewById(R.id.tag_program_review_status_layout);
    }

    /**
     * Builds the nine multi-choice rows: checked mode 2 on each, then the adapters, then the
     * listeners, then the confirm and reset buttons. initStateAdapter also resets the date fields
     * through clearAllFilterViews during this step.
     */
    private void initMultiSelectTags() {
        stateLayout.setTagCheckedMode(2);
        contractLayout.setTagCheckedMode(2);
        checkOrderLayout.setTagCheckedMode(2);
        profitGradeLayout.setTagCheckedMode(2);
        keeperGradeLayout.setTagCheckedMode(2);
        tipsMarkLayout.setTagCheckedMode(2);
        beforeRoomNumLayout.setTagCheckedMode(2);
        decorationDegreeLayout.setTagCheckedMode(2);
        interviewStatusLayout.setTagCheckedMode(2);

        // stateCodes starts as an empty string, not null, so the adapter block runs during
        // construction.
        if (stateCodes != null) {
            // The state adapter's default index comes from HouseDictUtils.resetBusoppPosition
            // applied to the current stateCodes.
            initStateAdapter(HouseDictUtils.resetBusoppPosition(stateCodes));
            initContractAdapter();
            initCheckOrderAdapter();
            initProfitGradeAdapter();
            initKeeperGradeAdapter();
            initTipsMarkAdapter();
            initBeforeRoomNumAdapter();
            initDecorationDegreeAdapter();
            initInterviewStatusAdapter();
        }
        profitGradeLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onProfitGradeSelected(parent, selectedList, changePosition));
        keeperGradeLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onKeeperGradeSelected(parent, selectedList, changePosition));
        // Rebuilds tipsMarkCodes from the whole selection on every change: each selected position
        // becomes its label, then its code, joined by commas, and the trailing comma is cut.
        // Positions [1, 3] give "code(label 1),code(label 3)"; an empty selection leaves the
        // string empty. Position 0 has no catch-all role here.
        tipsMarkLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> {
            tipsMarkCodes = "";
            for (int i = 0; i < selectedList.size(); i++) {
                tipsMarkCodes += BusOppFilterOptions.getRemarkCode(tipsMarkList.get(selectedList
                        .get(i))) + ",";
            }
            if (tipsMarkCodes.length() > 0) {
                tipsMarkCodes = tipsMarkCodes.substring(0,
                        tipsMarkCodes.length() - 1);
            }
        });
        // Same full rebuild as the tips-mark row, converting each selected label with
        // getBeforeRoomNumCode.
        beforeRoomNumLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> {
            beforeRoomNumCodes = "";
            for (int i = 0; i < selectedList.size(); i++) {
                beforeRoomNumCodes += BusOppFilterOptions.getBeforeRoomNumCode(beforeRoomNumList.get(selectedList
                        .get(i))) + ",";
            }
            if (beforeRoomNumCodes.length() > 0) {
                beforeRoomNumCodes = beforeRoomNumCodes.substring(0,
                        beforeRoomNumCodes.length() - 1);
            }
        });

        // Same full rebuild, converting each selected label with getDecorationDegreeCode.
        decorationDegreeLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> {
            decorationDegreeCodes = "";
            for (int i = 0; i < selectedList.size(); i++) {
                decorationDegreeCodes += BusOppFilterOptions.getDecorationDegreeCode(decorationDegreeList.get(selectedList
                        .get(i))) + ",";
            }
            if (decorationDegreeCodes.length() > 0) {
                decorationDegreeCodes = decorationDegreeCodes.substring(0,
                        decorationDegreeCodes.length() - 1);
            }
        });


        // Same full rebuild, converting each selected label with getInterviewStatusCode.
        interviewStatusLayout.setOnTagSelectListener((parent, selectedList, changePosition) -> {
            interviewStatusCodes = "";
            for (int i = 0; i < selectedList.size(); i++) {
                interviewStatusCodes += BusOppFilterOptions.getInterviewStatusCode(interviewStatusList.get(selectedList
                        .get(i))) + ",";
            }
            if (interviewStatusCodes.length() > 0) {
                interviewStatusCodes = interviewStatusCodes.substring(0,
                        interviewStatusCodes.length() - 1);
            }
        });

        // These three rows use the handlers with the catch-all rule instead of the inline rebuild
        // above.
        stateLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onStateSelected(parent, selectedList, changePosition));
        checkOrderLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onCheckOrderSelected(parent, selectedList, changePosition));
        contractLayout.setOnTagSelectListener((parent, selectedList, changePosition) ->
                onContractSelected(parent, selectedList, changePosition));
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        resetButton.setOnClickListener(view -> onResetClick(view));
    }

    /**
     * Tapping position 0 unchecks every other tag, checks 0 and leaves the codes empty, meaning no
     * restriction. Any other tap rebuilds codes from all selected positions except 0 and unchecks
     * 0, so after a handler run the catch-all and specific grades are not checked together.
     * Selected [0, 2, 3] after a tap on 3 give "code(2),code(3)".
     */
    private void onProfitGradeSelected(NewFlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
        profitGradeCodes = "";
        if (changePosition == 0) {
            profitGradeLayout.reSet();
            profitGradeLayout.setmCheckedTagArray(0, true);
            profitGradeAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i) != 0) {
                    profitGradeCodes += (BusOppFilterOptions
                            .getGainCode(selectedList
                                    .get(i))) + ",";
                }
            }
            if (profitGradeCodes.length() > 0) {
                profitGradeCodes = profitGradeCodes.substring(0,
                        profitGradeCodes.length() - 1);
            }
            profitGradeLayout.setmCheckedTagArray(0, false);
            profitGradeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same catch-all rule for the keeper-grade row, also converting positions with getGainCode.
     */
    private void onKeeperGradeSelected(NewFlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
        keeperGradeCodes = "";
        if (changePosition == 0) {
            keeperGradeLayout.reSet();
            keeperGradeLayout.setmCheckedTagArray(0, true);
            keeperGradeAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i) != 0) {
                    keeperGradeCodes += (BusOppFilterOptions
                            .getGainCode(selectedList
                                    .get(i))) + ",";
                }
            }
            if (keeperGradeCodes.length() > 0) {
                keeperGradeCodes = keeperGradeCodes.substring(0,
                        keeperGradeCodes.length() - 1);
            }
            keeperGradeLayout.setmCheckedTagArray(0, false);
            keeperGradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same catch-all rule, converting positions with getStateCode; choosing position 0 drops the
     * default set applied in initStateAdapter.
     */
    private void onStateSelected(NewFlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
        stateCodes = "";
        if (changePosition == 0) {
            stateLayout.reSet();
            stateLayout.setmCheckedTagArray(0, true);
            stateAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i) != 0) {
                    stateCodes += (BusOppFilterOptions
                            .getStateCode(selectedList
                                    .get(i))) + ",";
                }
            }
            if (stateCodes.length() > 0) {
                stateCodes = stateCodes.substring(0,
                        stateCodes.length() - 1);
            }
            stateLayout.setmCheckedTagArray(0, false);
            stateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same catch-all rule, with getDecorationCoode turning positions of the check-order row into
     * codes.
     */
    private void onCheckOrderSelected(NewFlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
        checkOrderCodes = "";
        if (changePosition == 0) {
            checkOrderLayout.reSet();
            checkOrderLayout.setmCheckedTagArray(0, true);
            checkOrderAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i) != 0) {
                    checkOrderCodes += (BusOppFilterOptions
                            .getDecorationCoode(selectedList
                                    .get(i))) + ",";
                }
            }
            if (checkOrderCodes.length() > 0) {
                checkOrderCodes = checkOrderCodes.substring(0,
                        checkOrderCodes.length() - 1);
            }
            checkOrderLayout.setmCheckedTagArray(0, false);
            checkOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same catch-all rule, with getContractCode turning positions of the contract row into codes.
     */
    private void onContractSelected(NewFlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
        contractCodes = "";
        if (changePosition == 0) {
            contractLayout.reSet();
            contractLayout.setmCheckedTagArray(0, true);
            contractAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i) != 0) {
                    contractCodes += (BusOppFilterOptions
                            .getContractCode(selectedList
                                    .get(i))) + ",";
                }
            }
            if (contractCodes.length() > 0) {
                contractCodes = contractCodes.substring(0,
                        contractCodes.length() - 1);
            }
            contractLayout.setmCheckedTagArray(0, false);
            contractAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only notifies the listener, which receives no data and must call getStateModel itself; both
     * tracking hooks run whether or not a listener is set.
     */
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Restores every default, including the multi-choice rows, without notifying confirmListener.
     */
    private void onResetClick(View view) {
        VdsAgent.lambdaOnClick(view);
        resetAllFilters();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Attaches the state adapter and applies the default selection: positions 1 to 6 and 8 are
     * checked and stateCodes is set to a literal list. The literal is not derived from the checked
     * positions, so a change to one needs the matching change to the other, and resetAllFilters
     * repeats both. clearAllFilterViews at the end runs even when stateLayout is null and is how
     * the constructor sets the date defaults.
     */
    private void initStateAdapter(int defaultIndex) {
        stateAdapter = new StringListAdapter(context, stateNames, defaultIndex);
        if (stateLayout != null) {
            stateLayout.setAdapter(stateAdapter);
            stateLayout.reSet();
            stateLayout.setmCheckedTagArray(1, true);
            stateLayout.setmCheckedTagArray(2, true);
            stateLayout.setmCheckedTagArray(3, true);
            stateLayout.setmCheckedTagArray(4, true);
            stateLayout.setmCheckedTagArray(5, true);
            stateLayout.setmCheckedTagArray(6, true);
            stateLayout.setmCheckedTagArray(8, true);
            stateCodes = "0,7,8,9,10,11,6";
            stateAdapter.notifyDataSetChanged();
        }
        clearAllFilterViews();
    }

    /**
     * Other multi-choice rows start with nothing checked and empty codes; index 0 is passed to
     * each adapter as its default.
     */
    private void initContractAdapter() {
        contractAdapter = new StringListAdapter(context, contractStatusNames, 0);
        if (contractLayout != null) {
            contractLayout.setAdapter(contractAdapter);
            contractLayout.reSet();
            contractCodes = "";
            contractAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same start state as the contract row, over decorationStatusNames, for the check-order row.
     */
    private void initCheckOrderAdapter() {
        checkOrderAdapter = new StringListAdapter(
                context, decorationStatusNames, 0);
        if (checkOrderLayout != null) {
            checkOrderLayout.setAdapter(checkOrderAdapter);
            checkOrderLayout.reSet();
            checkOrderCodes = "";
            checkOrderAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same start state for the tips-mark row; it has no catch-all tag, so nothing is checked.
     */
    private void initTipsMarkAdapter() {
        tipsMarkAdapter = new StringListAdapter(
                context, tipsMarkList, 0);
        if (tipsMarkLayout != null) {
            tipsMarkLayout.setAdapter(tipsMarkAdapter);
            tipsMarkLayout.reSet();
            tipsMarkCodes = "";
            tipsMarkAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same start state for the beforeRoomNum row, with nothing checked and empty codes.
     */
    private void initBeforeRoomNumAdapter() {
        beforeRoomNumAdapter = new StringListAdapter(
                context, beforeRoomNumList, 0);
        if (beforeRoomNumLayout != null) {
            beforeRoomNumLayout.setAdapter(beforeRoomNumAdapter);
            beforeRoomNumLayout.reSet();
            beforeRoomNumCodes = "";
            beforeRoomNumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same start state for the decoration-degree row, with nothing checked and empty codes.
     */
    private void initDecorationDegreeAdapter() {
        decorationDegreeAdapter = new StringListAdapter(
                context, decorationDegreeList, 0);
        if (decorationDegreeLayout != null) {
            decorationDegreeLayout.setAdapter(decorationDegreeAdapter);
            decorationDegreeLayout.reSet();
            decorationDegreeCodes = "";
            decorationDegreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same start state for the interview-status row, with nothing checked and empty codes.
     */
    private void initInterviewStatusAdapter() {
        interviewStatusAdapter = new StringListAdapter(context, interviewStatusList, 0);
        if (interviewStatusLayout != null) {
            interviewStatusLayout.setAdapter(interviewStatusAdapter);
            interviewStatusLayout.reSet();
            interviewStatusCodes = "";
            interviewStatusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same start state for the profit-grade row; tag 0 is not checked until a reset or a tap on
     * it.
     */
    private void initProfitGradeAdapter() {
        profitGradeAdapter = new StringListAdapter(
                context, profitGradeList, 0);
        if (profitGradeLayout != null) {
            profitGradeLayout.setAdapter(profitGradeAdapter);
            profitGradeLayout.reSet();
            profitGradeCodes = "";
            profitGradeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same start state for the keeper-grade row, with nothing checked and empty codes.
     */
    private void initKeeperGradeAdapter() {
        keeperGradeAdapter = new StringListAdapter(
                context, keeperGradeList, 0);
        if (keeperGradeLayout != null) {
            keeperGradeLayout.setAdapter(keeperGradeAdapter);
            keeperGradeLayout.reSet();
            keeperGradeCodes = "";
            keeperGradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Full reset used by the reset button. Beyond clearAllFilterViews it also restores the
     * multi-choice rows, checks the catch-all tag on the profit, keeper, contract and check-order
     * rows, rebuilds the state defaults, clears every Selected flag and resets the program-review
     * row.
     */
    private void resetAllFilters() {
        profitGradeLayout.reSet();
        profitGradeLayout.setmCheckedTagArray(0, true);
        profitGradeCodes = "";
        profitGradeAdapter.notifyDataSetChanged();
        keeperGradeLayout.reSet();
        keeperGradeLayout.setmCheckedTagArray(0, true);
        keeperGradeCodes = "";
        keeperGradeAdapter.notifyDataSetChanged();
        contractLayout.reSet();
        contractLayout.setmCheckedTagArray(0, true);
        contractCodes = "";
        contractAdapter.notifyDataSetChanged();
        checkOrderLayout.reSet();
        checkOrderLayout.setmCheckedTagArray(0, true);
        checkOrderCodes = "";
        checkOrderAdapter.notifyDataSetChanged();

        // The tips-mark, beforeRoomNum, decoration-degree and interview rows have no catch-all
        // tag, so they are left with nothing checked.
        tipsMarkLayout.reSet();
        tipsMarkCodes = "";
        tipsMarkAdapter.notifyDataSetChanged();

        beforeRoomNumLayout.reSet();
        beforeRoomNumCodes = "";
        beforeRoomNumAdapter.notifyDataSetChanged();

        decorationDegreeLayout.reSet();
        decorationDegreeCodes = "";
        decorationDegreeAdapter.notifyDataSetChanged();


        interviewStatusLayout.reSet();
        interviewStatusCodes = "";
        interviewStatusAdapter.notifyDataSetChanged();

        // Must match the checked positions and the literal in initStateAdapter.
        stateLayout.reSet();
        stateLayout.setmCheckedTagArray(1, true);
        stateLayout.setmCheckedTagArray(2, true);
        stateLayout.setmCheckedTagArray(3, true);
        stateLayout.setmCheckedTagArray(4, true);
        stateLayout.setmCheckedTagArray(5, true);
        stateLayout.setmCheckedTagArray(6, true);
        stateLayout.setmCheckedTagArray(8, true);
        stateCodes = "0,7,8,9,10,11,6";
        stateAdapter.notifyDataSetChanged();

        // Apply-cancel returns to tag 0 checked with an empty code, as it starts in
        // initApplyCancelTagLayout; send-report ends with tags 0 to 2 unchecked, matching its
        // start with nothing checked.
        applyCancelCode = "";
        applyCancelTagLayout.reSet();
        applyCancelTagLayout.setmCheckedTagArray(0, true);
        applyCancelAdapter.notifyDataSetChanged();

        sendReportCode = "";
        sendReportTagLayout.reSet();
        sendReportTagLayout.setmCheckedTagArray(0, false);
        sendReportTagLayout.setmCheckedTagArray(1, false);
        sendReportTagLayout.setmCheckedTagArray(2, false);
        sendReportAdapter.notifyDataSetChanged();
        // With every Selected flag false, the next tap on any preset tag selects it, whatever
        // SelectedIndex still holds.
        lastModifySelected = false;
        //求签完成
        surveySelected = false;
        //签约
        signSelected = false;
        //业主签约
        ownerSignSelected = false;
        //实勘录入
        surveyOrderSelected = false;
        sampleRoomSelected = false;
        createTimeSelected = false;
        accurateSelected = false;
        measureSelected = false;
        estimateSelected = false;
        lastModifyStart = "";
        lastModifyEnd = "";
        surveyOrderStart = "";
        surveyOrderEnd = "";
        surveyStart = "";
        surveyEnd = "";
        signStart = "";
        signEnd = "";
        sampleRoomStart = "";
        sampleRoomEnd = "";
        //精准时间
        accurateStart = "";
        accurateEnd = "";
        // 测量完成时间
        measureStart = "";
        measureEnd = "";
        // 业主签约时间
        ownerSignStart = "";
        ownerSignEnd = "";
        //创建时间
        if (isSuper) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DATE, c.get(Calendar.DATE) -14);
            createTimeEnd = DateUtils2.getCurrentDate();
            createTimeStart = DateUtils2.getFormatDate(c.getTime(),"yyyy-MM-dd");
        }else {
            createTimeStart = "";
            createTimeEnd = "";
        }

        estimateStart = "";
        estimateEnd = "";
        sampleRoomStart = "";
        sampleRoomEnd = "";

        lastModifyEndValue.setText(NO_LIMIT);
        lastModifyStartValue.setText(NO_LIMIT);
        lastModifyStartTag.setVisibility(View.GONE);
        lastModifyEndTag.setVisibility(View.GONE);
        if (isSuper) {
            createTimeStartTag.setVisibility(View.VISIBLE);
            createTimeStartValue.setText(createTimeStart);
            createTimeEndTag.setVisibility(View.VISIBLE);
            createTimeEndValue.setText(createTimeEnd);
        } else {
            createTimeStartTag.setVisibility(View.GONE);
            createTimeStartValue.setText(NO_LIMIT);
            createTimeEndTag.setVisibility(View.GONE);
            createTimeEndValue.setText(NO_LIMIT);
        }
        surveyOrderStartTag.setVisibility(View.GONE);
        surveyOrderStartValue.setText(NO_LIMIT);
        surveyOrderEndTag.setVisibility(View.GONE);
        surveyOrderEndValue.setText(NO_LIMIT);
        signTimeStartTag.setVisibility(View.GONE);
        signTimeStartValue.setText(NO_LIMIT);
        signTimeEndTag.setVisibility(View.GONE);
        signTimeEndValue.setText(NO_LIMIT);
        sampleRoomStartTag.setVisibility(View.GONE);
        sampleRoomStartValue.setText(NO_LIMIT);
        sampleRoomEndTag.setVisibility(View.GONE);
        sampleRoomEndValue.setText(NO_LIMIT);

        predictSignStartTag.setVisibility(View.GONE);
        predictSignStartValue.setText(NO_LIMIT);
        predictSignEndTag.setVisibility(View.GONE);
        predictSignEndValue.setText(NO_LIMIT);


        //精准时间
        accurateStartTag.setVisibility(View.GONE);
        accurateStartValue.setText(NO_LIMIT);
        accurateEndTag.setVisibility(View.GONE);
        accurateEndValue.setText(NO_LIMIT);
        // 业主签约时间
        ownerSignStartTag.setVisibility(View.GONE);
        ownerSignStartValue.setText(NO_LIMIT);
        ownerSignEndTag.setVisibility(View.GONE);
        ownerSignEndValue.setText(NO_LIMIT);


        measureStartTag.setVisibility(View.GONE);
        measureStartValue.setText(NO_LIMIT);
        measureEndTag.setVisibility(View.GONE);
        measureEndValue.setText(NO_LIMIT);

        //求签
        surveyTimeStartTag.setVisibility(View.GONE);
        surveyTimeStartValue.setText(NO_LIMIT);
        surveyTimeEndTag.setVisibility(View.GONE);
        surveyTimeEndValue.setText(NO_LIMIT);
        // The checked tags of the ten preset date rows are cleared here directly rather than
        // through zClearAll; the set of rows is the same.
        createTimeTagLayout.clearAllSelect();
        estimateLastTagLayout.clearAllSelect();

        signTimeTagLayout.clearAllSelect();
        surveyTimeTagLayout.clearAllSelect();
        surveyOrderTagLayout.clearAllSelect();
        accurateTagLayout.clearAllSelect();
        measureTagLayout.clearAllSelect();
        lastModifyTagLayout.clearAllSelect();
        sampleRoomTagLayout.clearAllSelect();
        ownerSignTagLayout.clearAllSelect();

        // The program-review row returns to nothing checked and an empty code, like its start
        // state.
        programReviewCode = "";
        programReviewLayout.reSet();
        programReviewAdapter.notifyDataSetChanged();
    }


    /**
     * These values must equal the numbers the box handlers store in pickerFieldIndex, because the
     * switch in onDatePicked compares against them.
     */
    private static final int SECOND_CREATE_TIME_START = 1;

    private static final int SECOND_LAST_MODIFY_TIME_START = 2;

    private static final int SECOND_LAST_MODIFY_TIME_END = 3;

    private static final int SECOND_CREATE_TIME_END = 4;

    private static final int THIRD_SIGN_TIME_START = 5;

    private static final int THIRD_SIGN_TIME_END = 6;

    private static final int FOURTH_SAMPLE_ROOM_START = 7;

    private static final int FOURTH_SAMPLE_ROOM_END = 8;

    /**
     * Placeholder text shown in a Value view whenever its bound is empty.
     */
    private static final String NO_LIMIT = "不限";

    //预约签约
    private static final int FIVE_ESTIMATE_LAST_START = 9;

    private static final int FIVE_ESTIMATE_LAST_END = 10;

    //实勘录入
    private static final int SIX_SURVEY_ORDER_START = 11;

    private static final int SIX_SURVEY_ORDER_END = 12;

    //求签完成
    private static final int SEVEN_SURVEY_TIME_START = 13;

    private static final int SEVEN_SURVEY_TIME_END = 14;

    //精准时间
    private static final int EIGHT_ACCURATE_START = 15;

    private static final int EIGHT_ACCURATE_END = 16;

    //测量完成时间
    private static final int NINE_MEASURE_COMPLATE_START = 17;

    private static final int NINE_MEASURE_COMPLATE_END = 18;


    //业主签约时间
    private static final int TEN_OWNER_SIGN_START = 19;

    private static final int TEN_OWNER_SIGN_END = 20;

    /**
     * Builds the shared year-month-day picker, set to today when opened and limited to the
     * startDate to endDate range; isDialog is passed to the builder unchanged.
     */
    private void initDatePicker(boolean isDialog) {
        Calendar selectedDate = Calendar.getInstance();
        Date nowDate = new Date();
        // The - 1 converts the month from DateUtils.getMonth into Calendar's zero-based month
        // count, as this call assumes.
        selectedDate.set(DateUtils.getYear(nowDate),
                DateUtils.getMonth(nowDate) - 1, DateUtils.getDay(nowDate));
        // 起始和结束时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.set also counts months from zero, so the 10 in each bound is the eleventh
        // month; the other Calendar fields keep the current time.
        startDate.set(2011, 10, 18);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        // 时间选择器
        datePicker = new TimePickerView.Builder(context,
                (date, v) -> onDatePicked(date, v))
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "").setDividerColor(Color.DKGRAY)
                .setContentSize(20).setDate(selectedDate).isCyclic(true).isDialog(isDialog)
                .setRangDate(startDate, endDate).build();
    }

    /**
     * Formats the chosen date as yyyy-MM-dd and routes it by pickerFieldIndex to one field and its
     * two views. The row's Selected flag, index and checked tag are left alone, so a later repeat
     * tap on a selected preset still takes the clear branch and wipes the picked date.
     */
    private void onDatePicked(Date date, View v) {
        String strTime = DateUtils.date2String(date, "yyyy-MM-dd");

        // Any value outside 1 to 20, including the initial 0, falls to the default and the date is
        // dropped.
        switch (pickerFieldIndex) {
            //创建时间、更新时间
            case SECOND_CREATE_TIME_START:
                createTimeStartTag.setVisibility(View.VISIBLE);
                createTimeStartValue.setText(strTime);
                createTimeStart = strTime;
                break;
            case SECOND_LAST_MODIFY_TIME_START:
                lastModifyStartTag.setVisibility(View.VISIBLE);
                lastModifyStartValue.setText(strTime);
                lastModifyStart = strTime;
                break;
            case SECOND_LAST_MODIFY_TIME_END:
                lastModifyEndTag.setVisibility(View.VISIBLE);
                lastModifyEndValue.setText(strTime);
                lastModifyEnd = strTime;
                break;
            case SECOND_CREATE_TIME_END:
                createTimeEndTag.setVisibility(View.VISIBLE);
                createTimeEndValue.setText(strTime);
                createTimeEnd = strTime;
                break;
            //签约
            case THIRD_SIGN_TIME_START:
                signTimeStartTag.setVisibility(View.VISIBLE);
                signTimeStartValue.setText(strTime);
                signStart = strTime;
                break;
            case THIRD_SIGN_TIME_END:
                signTimeEndTag.setVisibility(View.VISIBLE);
                signTimeEndValue.setText(strTime);
                signEnd = strTime;
                break;
            // A picked sample-room date is stored as is; the month-end rule applies only to the
            // preset tags.
            case FOURTH_SAMPLE_ROOM_START:
                sampleRoomStartTag.setVisibility(View.VISIBLE);
                sampleRoomStartValue.setText(strTime);
                sampleRoomStart = strTime;
                break;
            case FOURTH_SAMPLE_ROOM_END:
                sampleRoomEndTag.setVisibility(View.VISIBLE);
                sampleRoomEndValue.setText(strTime);
                sampleRoomEnd = strTime;
                break;
            //预约签约
            case FIVE_ESTIMATE_LAST_START:
                predictSignStartTag.setVisibility(View.VISIBLE);
                predictSignStartValue.setText(strTime);
                estimateStart = strTime;
                break;
            case FIVE_ESTIMATE_LAST_END:
                predictSignEndTag.setVisibility(View.VISIBLE);
                predictSignEndValue.setText(strTime);
                estimateEnd = strTime;
                break;
            //实勘录入
            case SIX_SURVEY_ORDER_START:
                surveyOrderStartTag.setVisibility(View.VISIBLE);
                surveyOrderStartValue.setText(strTime);
                surveyOrderStart = strTime;
                break;
            case SIX_SURVEY_ORDER_END:
                surveyOrderEndTag.setVisibility(View.VISIBLE);
                surveyOrderEndValue.setText(strTime);
                surveyOrderEnd = strTime;
                break;
            //求签完成
            case SEVEN_SURVEY_TIME_START:
                surveyTimeStartTag.setVisibility(View.VISIBLE);
                surveyTimeStartValue.setText(strTime);
                surveyStart = strTime;
                break;
            case SEVEN_SURVEY_TIME_END:
                surveyTimeEndTag.setVisibility(View.VISIBLE);
                surveyTimeEndValue.setText(strTime);
                surveyEnd = strTime;
                break;
            //精准
            case EIGHT_ACCURATE_START:
                accurateStartTag.setVisibility(View.VISIBLE);
                accurateStartValue.setText(strTime);
                accurateStart = strTime;
                break;
            case EIGHT_ACCURATE_END:
                accurateEndTag.setVisibility(View.VISIBLE);
                accurateEndValue.setText(strTime);
                accurateEnd = strTime;
                break;
            //测量完成
            case NINE_MEASURE_COMPLATE_START:
                measureStartTag.setVisibility(View.VISIBLE);
                measureStartValue.setText(strTime);
                measureStart = strTime;
                break;
            case NINE_MEASURE_COMPLATE_END:
                measureEndTag.setVisibility(View.VISIBLE);
                measureEndValue.setText(strTime);
                measureEnd = strTime;
                break;
            //业主签约时间
            case TEN_OWNER_SIGN_START:
                ownerSignStartTag.setVisibility(View.VISIBLE);
                ownerSignStartValue.setText(strTime);
                ownerSignStart = strTime;
                break;
            case TEN_OWNER_SIGN_END:
                ownerSignEndTag.setVisibility(View.VISIBLE);
                ownerSignEndValue.setText(strTime);
                ownerSignEnd = strTime;
                break;
            default:
                break;
        }
    }

    /**
     * Single-choice status row: tag 0 starts checked, yet applyCancelCode stays empty until a tap.
     * Each change stores the status_code of the tag at changePosition, or empty when the selection
     * becomes empty.
     */
    private void initApplyCancelTagLayout() {
        applyCancelTagLayout.setTagCheckedMode(1);
        applyCancelAdapter = new StatusItemAdapter(context, applyCancelStatusList);
        applyCancelTagLayout.setAdapter(applyCancelAdapter);
        applyCancelTagLayout.setmCheckedTagArray(0, true);
        applyCancelTagLayout.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
                if (CollectionUtils.isEmpty(selectedList)) {
                    applyCancelCode = "";
                } else {
                    applyCancelCode = applyCancelStatusList.get(changePosition).status_code;
                }
            }
        });
        applyCancelAdapter.notifyDataSetChanged();
    }

    /**
     * Same handling as the apply-cancel row, but with nothing checked at start.
     */
    private void initSendReportTagLayout() {
        sendReportTagLayout.setTagCheckedMode(1);
        sendReportAdapter = new StatusItemAdapter(context, sendReportTypeList);
        sendReportTagLayout.setAdapter(sendReportAdapter);
        sendReportTagLayout.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
                if (CollectionUtils.isEmpty(selectedList)) {
                    sendReportCode = "";
                } else {
                    sendReportCode = sendReportTypeList.get(changePosition).status_code;
                }
            }
        });
        sendReportAdapter.notifyDataSetChanged();
    }


    /**
     * Same single-choice handling over programReviewList, with nothing checked at start.
     */
    private void initProgramReviewTagLayout() {
        programReviewLayout.setTagCheckedMode(1);
        programReviewAdapter = new StatusItemAdapter(context, programReviewList);
        programReviewLayout.setAdapter(programReviewAdapter);
        programReviewLayout.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int changePosition) {
                if (CollectionUtils.isEmpty(selectedList)) {
                    programReviewCode = "";
                } else {
                    programReviewCode = programReviewList.get(changePosition).status_code;
                }
            }
        });
        programReviewAdapter.notifyDataSetChanged();
    }

    /**
     * Uses false for isDialog, which only reaches the picker builder.
     */
    public static BusOppStateView getInstance(Context ctx) {
        return new BusOppStateView(ctx, false);
    }

    /**
     * isDialog is passed through to the TimePickerView builder.
     */
    public static BusOppStateView getInstance(Context ctx, boolean isDialog) {
        return new BusOppStateView(ctx, isDialog);
    }


    /**
     * Returns the same view on every call; it can be attached to only one parent at a time, as
     * with any View.
     */
    public View getStateView() {
        return rootView;
    }


    /**
     * Fired by the confirm button with no arguments.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnStateListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Builds a new model from the current fields on each call with nothing cached; empty strings
     * mean no bound or no restriction, and single-choice codes are empty rather than null after
     * construction. It can be called at any time, not only after confirm.
     */
    public BusOppStateModel getStateModel() {
        BusOppStateModel model = new BusOppStateModel();
        model.setState(stateCodes);
        model.setContrasctState(contractCodes);
        model.setCheckOrderStatus(checkOrderCodes);

        //报备申请
        model.setApplyCancelStatus(applyCancelCode);
        model.setSendReportType(sendReportCode);

        model.setLastModifyStartDate(lastModifyStart);
        model.setLastModifyEndDate(lastModifyEnd);
        model.setSurveyOrderTimeStart(surveyOrderStart);
        model.setSurveyOrderTimeEnd(surveyOrderEnd);
        model.setSurveyTimeStart(surveyStart);
        model.setSurveyTimeEnd(surveyEnd);

        model.setCreateTimeStart(createTimeStart);
        model.setCreateTimeEnd(createTimeEnd);
        model.setSignTimeStart(signStart);
        model.setSignTimeEnd(signEnd);
        model.setSampleRoomTimeStart(sampleRoomStart);
        model.setSampleRoomTimeEnd(sampleRoomEnd);

        //收益等级
        model.setGainLevelState(profitGradeCodes);
        model.setKeeperLevelState(keeperGradeCodes);
        //预约签约
        model.setLastEstimateStartDate(estimateStart);
        model.setLastEstimateEndDate(estimateEnd);
        //提点备注
        model.setRemarkState(tipsMarkCodes);

        //返房次数
        model.setBeforeRoomNumState(beforeRoomNumCodes);

        //装修阶段
        model.setDecorationDegreeState(decorationDegreeCodes);

        //参加面试状态
        model.setInterviewStatus(interviewStatusCodes);
        //精准时间
        model.setAccurateStartTime(accurateStart);
        model.setAccurateEndTime(accurateEnd);
        //测量完成时间
        model.setMeasureCompleteStartTime(measureStart);
        model.setMeasureCompleteEndTime(measureEnd);
        //方案审核
        model.setProgramReview(programReviewCode);
        //业主签约时间
        model.setOwnerSignStartTime(ownerSignStart);
        model.setOwnerSignEndTime(ownerSignEnd);
        return model;
    }

    /**
     * Restores saved filters entry by entry: type "0" goes to the single-choice rows, "1" to the
     * comma-list rows and "2" to date bounds. A null list returns at once, null entries are
     * skipped, and unknown types are ignored. Entries apply in list order, so a later entry for
     * the same code overwrites an earlier one.
     */
    public void setViewByData(List<ScreenBean> screenList) {
        if (screenList == null) {
            return;
        }
        for (int i = 0; i < screenList.size(); i++) {
            ScreenBean temp = screenList.get(i);
            if (temp == null) {
                continue;
            }
            String type = temp.getType();
            if ("0".equals(type)) {
                restoreSingleSelectFilter(temp);
            } else if ("1".equals(type)) {
                restoreMultiSelectFilter(temp);
            } else if ("2".equals(type)) {
                restoreTimeFilter(temp);
            }
        }
    }

    /**
     * Matches the entry's code to one of three rows, clears its checked tags and checks each tag
     * whose status_code equals the value. The code field is written only on a match, so a value
     * that matches no tag leaves the row unchecked but keeps the old code.
     */
    private void restoreSingleSelectFilter(ScreenBean target) {
        if (target == null) {
            return;
        }
        String code = target.getCode();
        if ("applyCancelStatus".equals(code)) {
            if (applyCancelStatusList != null && applyCancelTagLayout != null && applyCancelAdapter != null) {
                applyCancelTagLayout.reSet();
                for (int i = 0; i < applyCancelStatusList.size(); i++) {
                    if (applyCancelStatusList.get(i).status_code.equals(target.getValue())) {
                        applyCancelCode = target.getValue();
                        applyCancelTagLayout.setmCheckedTagArray(i, true);
                    }
                }
                applyCancelAdapter.notifyDataSetChanged();
            }
        } else if ("sendReportType".equals(code)) {
            if (sendReportTypeList != null && sendReportTagLayout != null && sendReportAdapter != null) {
                sendReportTagLayout.reSet();
                for (int i = 0; i < sendReportTypeList.size(); i++) {
                    if (sendReportTypeList.get(i).status_code.equals(target.getValue())) {
                        sendReportCode = target.getValue();
                        sendReportTagLayout.setmCheckedTagArray(i, true);
                    }
                }
                sendReportAdapter.notifyDataSetChanged();
            }
        } else if ("programReview".equals(code)) {
            if (programReviewList != null && programReviewLayout != null && programReviewAdapter != null) {
                programReviewLayout.reSet();
                for (int i = 0; i < programReviewList.size(); i++) {
                    if (programReviewList.get(i).status_code.equals(target.getValue())) {
                        programReviewCode = target.getValue();
                        programReviewLayout.setmCheckedTagArray(i, true);
                    }
                }
                programReviewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Restores one comma-list row. An empty value clears the codes, checking position 0 on the
     * state, profit, keeper, check-order and contract rows and unchecking it on the others. A
     * non-empty value is stored verbatim and each comma-separated part checks every tag whose code
     * equals it; for example "3,5" checks the tags whose getStateCode is 3 and 5.
     */
    private void restoreMultiSelectFilter(ScreenBean target) {
        if (target == null) {
            return;
        }
        String code = target.getCode();
        String value = target.getValue();

        if ("trackState".equals(code)) {
            if (stateNames != null && stateLayout != null && stateAdapter != null) {
                stateLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    stateCodes = "";
                    stateLayout.setmCheckedTagArray(0, true);
                } else {
                    // Stored as received, so parts that match no tag still reach getStateModel.
                    stateCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            // Positions are turned into codes with getStateCode(i), the same
                            // lookup onStateSelected uses, so a restored row yields the codes the
                            // same taps would yield.
                            for (int i = 0; i < stateNames.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getStateCode(i), s)) {
                                    stateLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                stateAdapter.notifyDataSetChanged();
            }
        } else if ("profitGrade".equals(code)) {
            if (profitGradeList != null && profitGradeLayout != null && profitGradeAdapter != null) {
                profitGradeLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    profitGradeCodes = "";
                    profitGradeLayout.setmCheckedTagArray(0, true);
                } else {
                    profitGradeCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < profitGradeList.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getGainCode(i), s)) {
                                    profitGradeLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                profitGradeAdapter.notifyDataSetChanged();
            }
        } else if ("keeperGrade".equals(code)) {
            if (keeperGradeList != null && keeperGradeLayout != null && keeperGradeAdapter != null) {
                keeperGradeLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    keeperGradeCodes = "";
                    keeperGradeLayout.setmCheckedTagArray(0, true);
                } else {
                    keeperGradeCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < keeperGradeList.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getGainCode(i), s)) {
                                    keeperGradeLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                keeperGradeAdapter.notifyDataSetChanged();
            }
        } else if ("tipsMark".equals(code)) {
            if (tipsMarkList != null && tipsMarkLayout != null && tipsMarkAdapter != null) {
                tipsMarkLayout.reSet();
                // Rows without a catch-all tag are left with nothing checked when the value is
                // empty.
                if (HousekeeperUtils.isEmpty(value)) {
                    tipsMarkCodes = "";
                    tipsMarkLayout.setmCheckedTagArray(0, false);
                } else {
                    tipsMarkCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < tipsMarkList.size(); i++) {
                                // Matched by label through getRemarkCode, just as the tips-mark
                                // listener converts labels.
                                if (TextUtils.equals(BusOppFilterOptions.getRemarkCode(tipsMarkList.get(i)), s)) {
                                    tipsMarkLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                tipsMarkAdapter.notifyDataSetChanged();
            }
        } else if ("beforeRoomNum".equals(code)) {
            if (beforeRoomNumList != null && beforeRoomNumLayout != null && beforeRoomNumAdapter != null) {
                beforeRoomNumLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    beforeRoomNumCodes = "";
                    beforeRoomNumLayout.setmCheckedTagArray(0, false);
                } else {
                    beforeRoomNumCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < beforeRoomNumList.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getBeforeRoomNumCode(beforeRoomNumList.get(i)), s)) {
                                    beforeRoomNumLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                beforeRoomNumAdapter.notifyDataSetChanged();
            }
        } else if ("decorationDegree".equals(code)) {
            if (decorationDegreeList != null && decorationDegreeLayout != null && decorationDegreeAdapter != null) {
                decorationDegreeLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    decorationDegreeCodes = "";
                    decorationDegreeLayout.setmCheckedTagArray(0, false);
                } else {
                    decorationDegreeCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < decorationDegreeList.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getDecorationDegreeCode(decorationDegreeList.get(i)), s)) {
                                    decorationDegreeLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                decorationDegreeAdapter.notifyDataSetChanged();
            }
        } else if ("interviewStatus".equals(code)) {
            if (interviewStatusList != null && interviewStatusLayout != null && interviewStatusAdapter != null) {
                interviewStatusLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    interviewStatusCodes = "";
                    interviewStatusLayout.setmCheckedTagArray(0, false);
                } else {
                    interviewStatusCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < interviewStatusList.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getInterviewStatusCode(interviewStatusList.get(i)), s)) {
                                    interviewStatusLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                interviewStatusAdapter.notifyDataSetChanged();
            }
        } else if ("checkOrderStatus".equals(code)) {
            if (decorationStatusNames != null && checkOrderLayout != null && checkOrderAdapter != null) {
                checkOrderLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    checkOrderCodes = "";
                    checkOrderLayout.setmCheckedTagArray(0, true);
                } else {
                    checkOrderCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < decorationStatusNames.size(); i++) {
                                // Check-order codes come from getDecorationCoode by position, as
                                // in onCheckOrderSelected.
                                if (TextUtils.equals(BusOppFilterOptions.getDecorationCoode(i), s)) {
                                    checkOrderLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                checkOrderAdapter.notifyDataSetChanged();
            }
        } else if ("hireContractStatus".equals(code)) {
            if (contractStatusNames != null && contractLayout != null && contractAdapter != null) {
                contractLayout.reSet();
                if (HousekeeperUtils.isEmpty(value)) {
                    contractCodes = "";
                    contractLayout.setmCheckedTagArray(0, true);
                } else {
                    contractCodes = value;
                    String[] split = value.split(",");
                    if (split.length > 0) {
                        for (String s : split) {
                            for (int i = 0; i < contractStatusNames.size(); i++) {
                                if (TextUtils.equals(BusOppFilterOptions.getContractCode(i), s)) {
                                    contractLayout.setmCheckedTagArray(i, true);
                                }
                            }
                        }
                    }
                }
                contractAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Restores one date bound by code name. Each branch sets the row's Selected flag and sets
     * SelectedIndex to 1, then writes the field and its views through bindTimeText. Start and end
     * arrive as separate entries, so each entry changes only its own bound; unknown codes are
     * ignored.
     */
    private void restoreTimeFilter(ScreenBean target) {
        if (target == null) {
            return;
        }
        String code = target.getCode();
        String value = target.getValue();

        if ("createTimeStart".equals(code)) {
            createTimeSelected = true;
            // With the flag true and index 1, a later tap on preset tag 1 takes the clear branch
            // and empties both bounds, while a tap on any other tag selects it.
            createTimeSelectedIndex = 1;
            createTimeStart = value;
            bindTimeText(createTimeStartTag, createTimeStartValue, value);
        } else if ("createTimeEnd".equals(code)) {
            createTimeSelected = true;
            createTimeSelectedIndex = 1;
            createTimeEnd = value;
            bindTimeText(createTimeEndTag, createTimeEndValue, value);
        }else if("predictSignStartTime".equals(code)){
            estimateSelected = true;
            estimateSelectedIndex = 1;
            estimateStart = value;
            bindTimeText(predictSignStartTag, predictSignStartValue, value);
        }  else if("predictSignEndTime".equals(code)){
            estimateSelected = true;
            estimateSelectedIndex = 1;
            estimateEnd = value;
            bindTimeText(predictSignEndTag, predictSignEndValue, value);
        }else if("surveyOrderTimeStart".equals(code)){
            surveyOrderSelected = true;
            surveyOrderSelectedIndex = 1;
            surveyOrderStart = value;
            bindTimeText(surveyOrderStartTag, surveyOrderStartValue, value);
        }  else if("surveyOrderTimeEnd".equals(code)){
            surveyOrderSelected = true;
            surveyOrderSelectedIndex = 1;
            surveyOrderEnd = value;
            bindTimeText(surveyOrderEndTag, surveyOrderEndValue, value);
        }else if("surveyTimeStart".equals(code)){
            surveySelected = true;
            surveySelectedIndex = 1;
            surveyStart = value;
            bindTimeText(surveyTimeStartTag, surveyTimeStartValue, value);
        }  else if("surveyTimeEnd".equals(code)){
            surveySelected = true;
            surveySelectedIndex = 1;
            surveyEnd = value;
            bindTimeText(surveyTimeEndTag, surveyTimeEndValue, value);
        }else if("lastModifyStartDate".equals(code)){
            lastModifySelected = true;
            lastModifySelectedIndex = 1;
            lastModifyStart = value;
            bindTimeText(lastModifyStartTag, lastModifyStartValue, value);
        }  else if("lastModifyEndDate".equals(code)){
            lastModifySelected = true;
            lastModifySelectedIndex = 1;
            lastModifyEnd = value;
            bindTimeText(lastModifyEndTag, lastModifyEndValue, value);
        }else if("signTimeStart".equals(code)){
            signSelected = true;
            signSelectedIndex = 1;
            signStart = value;
            bindTimeText(signTimeStartTag, signTimeStartValue, value);
        }  else if("signTimeEnd".equals(code)){
            signSelected = true;
            signSelectedIndex = 1;
            signEnd = value;
            bindTimeText(signTimeEndTag, signTimeEndValue, value);
        }else if("sampleRoomTimeStart".equals(code)){
            sampleRoomSelected = true;
            sampleRoomSelectedIndex = 1;
            sampleRoomStart = value;
            bindTimeText(sampleRoomStartTag, sampleRoomStartValue, value);
        }  else if("sampleRoomTimeEnd".equals(code)){
            sampleRoomSelected = true;
            sampleRoomSelectedIndex = 1;
            sampleRoomEnd = value;
            bindTimeText(sampleRoomEndTag, sampleRoomEndValue, value);
        }else if("accurateStartTime".equals(code)){
            accurateSelected = true;
            accurateSelectedIndex = 1;
            accurateStart = value;
            bindTimeText(accurateStartTag, accurateStartValue, value);
        }  else if("accurateEndTime".equals(code)){
            accurateSelected = true;
            accurateSelectedIndex = 1;
            accurateEnd = value;
            bindTimeText(accurateEndTag, accurateEndValue, value);
        }else if("measureCompleteStartTime".equals(code)){
            measureSelected = true;
            measureSelectedIndex = 1;
            measureStart = value;
            bindTimeText(measureStartTag, measureStartValue, value);
        }  else if("measureCompleteEndTime".equals(code)){
            measureSelected = true;
            measureSelectedIndex = 1;
            measureEnd = value;
            bindTimeText(measureEndTag, measureEndValue, value);
        }else if("ownerSignStartTime".equals(code)){
            ownerSignSelected = true;
            ownerSignSelectedIndex = 1;
            ownerSignStart = value;
            bindTimeText(ownerSignStartTag, ownerSignStartValue, value);
        }  else if("ownerSignEndTime".equals(code)){
            ownerSignSelected = true;
            ownerSignSelectedIndex = 1;
            ownerSignEnd = value;
            bindTimeText(ownerSignEndTag, ownerSignEndValue, value);
        }
    }

    /**
     * Shows one date bound: null views are skipped, an empty value hides the Tag and shows
     * NO_LIMIT, and any other value shows the Tag with the text as given.
     */
    private void bindTimeText(TextView tagTextView, TextView valueTextView, String value) {
        if (tagTextView == null || valueTextView == null) {
            return;
        }
        if (HousekeeperUtils.isEmpty(value)) {
            tagTextView.setVisibility(View.GONE);
            valueTextView.setText(NO_LIMIT);
        } else {
            tagTextView.setVisibility(View.VISIBLE);
            valueTextView.setText(value);
        }
    }
}
