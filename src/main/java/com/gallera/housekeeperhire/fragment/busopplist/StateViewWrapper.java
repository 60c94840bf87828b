/*
 * Builds and drives a filter panel for a history business-opportunity list. It inflates one
 * layout, five tag groups whose listeners each build a comma-joined code, one preset-time group
 * with start and end date fields, and reset and confirm buttons. The constructor runs findViews,
 * loadData, setupTimerLayout, setupFlowLayouts and initDatePicker in that order, because each
 * later step reads the views, data lists or adapters set by an earlier one. Tag listeners, the
 * time group and the date picker all write into fields, and getStateModel copies those fields into
 * a HistoryBusOppStateModel when a caller asks, for instance after onConfirm fires.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HistoryBusOppStateModel;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.utils.BusOppPositionUtils;
import com.gallera.housekeeperhire.view.historyrecalllist.RvSelectFlowTagSelectAdapter;
import com.gallera.housekeeperhire.view.historyrecalllist.RvSelectFlowTagSelectLayout;
import com.gallera.housekeeperhire.view.historyrecalllist.RvSelectFlowTagSelectTimerLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each instance owns its own inflated view and filter state. No field is static, so two wrappers
 * never share selections.
 */
public class StateViewWrapper {
    private final View rootView;
    private Context context;
    private RvSelectFlowTagSelectLayout busStateLayout;
    private RvSelectFlowTagSelectLayout followStateLayout;
    private RvSelectFlowTagSelectLayout intentLayout;
    private TextView endTimeView;
    private TextView startTimeView;
    private RvSelectFlowTagSelectTimerLayout timerLayout;
    private RvSelectFlowTagSelectAdapter busStateAdapter;
    private RvSelectFlowTagSelectAdapter followStateAdapter;
    private RvSelectFlowTagSelectAdapter intentAdapter;
    private RvSelectFlowTagSelectAdapter keeperGradeAdapter;
    private RvSelectFlowTagSelectAdapter profitGradeAdapter;
    private ArrayList<StatusItem> statusItems;
    private ArrayList<String> busStateData;
    private ArrayList<String> followStateData;
    private ArrayList<String> intentData;
    private ArrayList<String> profitGradeData;
    private ArrayList<String> keeperGradeData;
    private RvSelectFlowTagSelectLayout profitGradeLayout;
    private Button confirmButton;
    private Button resetButton;
    private RvSelectFlowTagSelectLayout keeperGradeLayout;
    private TimePickerView datePicker;
    /**
     * Set to 2 by the start field and to 3 by the end field just before the picker opens. The
     * picker callback reads it to choose which field receives the date, and any other value makes
     * a pick do nothing.
     */
    private int pickerType;
    /**
     * Comma-joined gain codes for the profit group. It is empty when tag 0 is chosen or when
     * nothing else is selected.
     */
    private String profitGradeCode = "";
    private boolean isSuper;

    /**
     * Every call clears the time range and the timer tags through resetTimes, even when the value
     * does not change. Callers only reach this after getInstance has finished construction, so the
     * views it touches already exist.
     */
    public void setIsSuper(boolean isSuper) {
        this.isSuper = isSuper;
        resetTimes();
    }

    /**
     * True while a timer tag supplies the current range. A second tap on the same tag checks this
     * flag to clear the range instead of selecting it again.
     */
    private boolean timeSelected = false;

    /**
     * Index of the last tapped timer tag, starting at -1. Resets leave it alone, so after a reset
     * only timeSelected stops the next tap on that tag from clearing.
     */
    private int selectedIndex = -1;

    /**
     * Holds a yyyy-MM-dd string or an empty string, and is passed unchanged into the model.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Shared by loadData, which hands it to getLastModifyTime, and by the timer listener, which
     * uses it to format today.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Private, so callers must go through getInstance. findViews has to run before any listener
     * setup or refresh call, and loadData before setupTimerLayout and setupFlowLayouts, because
     * those read the data lists.
     */
    private StateViewWrapper(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_history_busopp_list_state, null, false);
        findViews();
        // datePicker is read only when the field is clicked, so creating the picker later in
        // initDatePicker causes no problem here.
        startTimeView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            pickerType = 2;

            datePicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        endTimeView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            pickerType = 3;

            datePicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        loadData();

        setupTimerLayout();

        setupFlowLayouts();

        initDatePicker();

    }

    /**
     * Wires the preset-time group. Tapping tag i sets startTime to statusItems[i].status_code and
     * endTime to today. Tapping the same tag again while timeSelected is true clears both.
     * Example: tap 1 then 1 again and the range is cleared; tap 1 then 2 and the start moves to
     * item 2's code while the end stays today.
     */
    private void setupTimerLayout() {
        timerLayout.setTagCheckedMode(1);
        timerLayout.setSelfManagerLayout(3);
        HistoryBusoppStateTimeAdapter historyBusoppStateTimeAdapter = new HistoryBusoppStateTimeAdapter(statusItems);
        timerLayout.setOnTagSelectListener((parent, selectedList, changeIndex) -> {
            try {
                if (timeSelected && selectedIndex == changeIndex) {
                    timeSelected = false;
                    startTime = "";
                    endTime = "";
                    startTimeView.setText("选择时间");
                    endTimeView.setText("选择时间");
                } else {
                    timeSelected = true;
                    // The preset's status_code is used directly, both as the displayed text and as
                    // the start bound.
                    startTime = statusItems.get(changeIndex).status_code;
                    startTimeView.setText(startTime);
                    Date date = new Date();
                    Calendar rightNow = Calendar.getInstance();
                    rightNow.setTime(date);
                    // The end bound is always today, written in the same pattern the picker
                    // produces.
                    endTime = dateFormat.format(date);
                    endTimeView.setText(endTime);
                }

                // Recorded on both branches, so the next tap is compared against this index even
                // when this tap cleared the range.
                selectedIndex = changeIndex;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        timerLayout.setFlowData(statusItems);

        historyBusoppStateTimeAdapter.notifyDataSetChanged();
    }

    /**
     * The profit and keeper groups both take getGainLevel, and both of their listeners map through
     * getGainCode. The two groups therefore show the same labels and produce codes from the same
     * table.
     */
    private void loadData() {
        busStateData = BusOppFilterData.getStateData();
        intentData = BusOppFilterData.getOwnerIntentData();
        followStateData = BusOppFilterData.getFollowData();
        statusItems = BusOppFilterData.getLastModifyTime(dateFormat);
        profitGradeData = BusOppFilterData.getGainLevel();
        keeperGradeData = BusOppFilterData.getGainLevel();
    }

    /**
     * This clears the displayed and stored range, timeSelected and the timer tags. selectedIndex
     * is left as it is. It needs findViews to have run first.
     */
    private void resetTimes() {
        timeSelected = false;
        endTime = "";
        startTime = "";
        endTimeView.setText("选择时间");
        startTimeView.setText("选择时间");
        boolean superMode = isSuper;
        timerLayout.reSet();
    }

    /**
     * The refresh methods null-check their layouts, but every other method uses these views
     * directly.
     */
    private void findViews() {
        busStateLayout = rootView.findViewById(R.id.flow_select_bus_opp_state);
        followStateLayout = rootView.findViewById(R.id.flow_select_follow_state);
        intentLayout = rootView.findViewById(R.id.flow_select_intent_level);
        timerLayout = rootView.findViewById(R.id.flow_select_recall_time);
        profitGradeLayout = rootView.findViewById(R.id.flow_select_profit_rank);
        keeperGradeLayout = rootView.findViewById(R.id.flow_select_keeper_rank);
        resetButton = rootView.findViewById(R.id.History_reSet);
        confirmButton = rootView.findViewById(R.id.HistoryConfirm);
        startTimeView = rootView.findViewById(R.id.conditionRecall_startTime);
        endTimeView = rootView.findViewById(R.id.conditionRecall_endTime);
    }

    /**
     * busStateCode is initialised at its declaration, which runs before the constructor body, so
     * the null check passes and all five refresh calls run here. Those calls create the adapters
     * that the tag listeners and resetAll later call notifyDataSetChanged on.
     */
    private void setupFlowLayouts() {
        busStateLayout.setTagCheckedMode(2);
        followStateLayout.setTagCheckedMode(2);
        intentLayout.setTagCheckedMode(2);
        profitGradeLayout.setTagCheckedMode(2);
        keeperGradeLayout.setTagCheckedMode(2);
        busStateLayout.setSelfManagerLayout(4);
        followStateLayout.setSelfManagerLayout(4);
        intentLayout.setSelfManagerLayout(4);
        profitGradeLayout.setSelfManagerLayout(6);
        keeperGradeLayout.setSelfManagerLayout(6);
        if (busStateCode != null) {
            refreshBusStateFlow(BusOppPositionUtils.resetBusoppPosition(busStateCode));
            refreshIntentFlow(BusOppPositionUtils.resetBusoppPosition(intentCode));
            refreshFollowStateFlow(BusOppPositionUtils.resetBusoppPosition(followStateCode));
            refreshProfitGradeFlow();
            refreshKeeperGradeFlow();
        }

        // Tag 0 works as "all": choosing it clears the other tags and leaves the code empty. Any
        // other change rebuilds the code from the whole selection, skips index 0, and unchecks tag
        // 0. Example: selection [2, 5] gives getGainCode(2) + "," + getGainCode(5) once the
        // trailing comma is cut. Deselecting everything leaves an empty code with tag 0 unchecked.
        profitGradeLayout.setOnTagSelectListener((parent, selectedList, changeIndex) -> {
            profitGradeCode = "";
            if (changeIndex == 0) {
                profitGradeLayout.reSet();
                profitGradeLayout.setmCheckedTagArray(0, true);
                profitGradeAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        profitGradeCode += BusOppFilterData.getGainCode(selectedList.get(i)) + ",";
                    }
                }
                // Cuts the final comma. The length guard covers a selection that held only index 0
                // or was empty.
                if (profitGradeCode.length() > 0) {
                    profitGradeCode = profitGradeCode.substring(0, profitGradeCode.length() - 1);
                }
                profitGradeLayout.setmCheckedTagArray(0, false);
                profitGradeAdapter.notifyDataSetChanged();
            }

        });
        // Follows the same "all" scheme as the profit group and also maps through getGainCode.
        keeperGradeLayout.setOnTagSelectListener((parent, selectedList, changeIndex) -> {
            keeperGradeCode = "";
            if (changeIndex == 0) {
                keeperGradeLayout.reSet();
                keeperGradeLayout.setmCheckedTagArray(0, true);
                keeperGradeAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        keeperGradeCode += BusOppFilterData.getGainCode(selectedList.get(i)) + ",";
                    }
                }

                if (keeperGradeCode.length() > 0) {
                    keeperGradeCode = keeperGradeCode.substring(0, keeperGradeCode.length() - 1);
                }
                keeperGradeLayout.setmCheckedTagArray(0, false);
                keeperGradeAdapter.notifyDataSetChanged();

            }
        });
        // Follows the same "all" scheme, with each index mapped through getStateCode.
        busStateLayout.setOnTagSelectListener((parent, selectedList, changeIndex) -> {
            busStateCode = "";
            if (changeIndex == 0) {
                busStateLayout.reSet();
                busStateLayout.setmCheckedTagArray(0, true);
                busStateAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        busStateCode += BusOppFilterData.getStateCode(selectedList.get(i)) + ",";
                    }
                }

                if (busStateCode.length() > 0) {
                    busStateCode = busStateCode.substring(0, busStateCode.length() - 1);
                }
                busStateLayout.setmCheckedTagArray(0, false);
                busStateAdapter.notifyDataSetChanged();

            }

        });
        // Follows the same "all" scheme, with each index mapped through getFollowState.
        followStateLayout.setOnTagSelectListener((parent, selectedList, changeIndex) -> {
            followStateCode = "";
            if (changeIndex == 0) {
                followStateLayout.reSet();
                followStateLayout.setmCheckedTagArray(0, true);
                followStateAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        followStateCode += BusOppFilterData.getFollowState(selectedList.get(i)) + ",";
                    }
                }

                if (followStateCode.length() > 0) {
                    followStateCode = followStateCode.substring(0, followStateCode.length() - 1);
                }
                followStateLayout.setmCheckedTagArray(0, false);
                followStateAdapter.notifyDataSetChanged();

            }
        });
        // Follows the same "all" scheme, with each index mapped through getIntentCode.
        intentLayout.setOnTagSelectListener((parent, selectedList, changeIndex) -> {
            intentCode = "";
            if (changeIndex == 0) {
                intentLayout.reSet();
                intentLayout.setmCheckedTagArray(0, true);
                intentAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i) != 0) {
                        intentCode += BusOppFilterData.getIntentCode(selectedList.get(i)) + ",";
                    }
                }

                if (intentCode.length() > 0) {
                    intentCode = intentCode.substring(0, intentCode.length() - 1);
                }
                intentLayout.setmCheckedTagArray(0, false);
                intentAdapter.notifyDataSetChanged();

            }
        });
        // Confirm passes no data; a listener reads the filters through getStateModel. When no
        // listener is set, the tap is only tracked.
        confirmButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Reset clears every group and the time range together, but keeps the registered listener
        // and the picker.
        resetButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            resetAll();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Builds a new adapter over the data list, loads that list into the layout, and selects tag 0
     * with an empty code. It ends with resetTimes, so each of the three state refreshes also
     * clears the time range.
     */
    private void refreshBusStateFlow(int position) {
        busStateAdapter = new RvSelectFlowTagSelectAdapter(busStateData);
        if (busStateLayout != null) {
            busStateLayout.setFlowData(busStateData);
            busStateLayout.reSet();
            busStateLayout.setmCheckedTagArray(0, true);
            busStateCode = "";
            busStateAdapter.notifyDataSetChanged();
        }

        resetTimes();
    }

    private void refreshFollowStateFlow(int position) {
        followStateAdapter = new RvSelectFlowTagSelectAdapter(followStateData);
        if (followStateLayout != null) {
            followStateLayout.setFlowData(followStateData);
            followStateLayout.reSet();
            followStateLayout.setmCheckedTagArray(0, true);
            followStateCode = "";
            followStateAdapter.notifyDataSetChanged();
        }

        resetTimes();
    }

    private void refreshIntentFlow(int position) {
        intentAdapter = new RvSelectFlowTagSelectAdapter(intentData);
        if (intentLayout != null) {
            intentLayout.setFlowData(intentData);
            intentLayout.reSet();
            intentLayout.setmCheckedTagArray(0, true);
            intentCode = "";
            intentAdapter.notifyDataSetChanged();
        }

        resetTimes();
    }

    /**
     * Unlike the three state refreshes, the two grade refreshes leave the time range untouched.
     */
    private void refreshProfitGradeFlow() {
        profitGradeAdapter = new RvSelectFlowTagSelectAdapter(profitGradeData);
        if (profitGradeLayout != null) {
            profitGradeLayout.setFlowData(profitGradeData);
            profitGradeLayout.reSet();
            profitGradeLayout.setmCheckedTagArray(0, true);
            profitGradeCode = "";
            profitGradeAdapter.notifyDataSetChanged();
        }

    }

    private void refreshKeeperGradeFlow() {
        keeperGradeAdapter = new RvSelectFlowTagSelectAdapter(keeperGradeData);
        if (keeperGradeLayout != null) {
            keeperGradeLayout.setFlowData(keeperGradeData);
            keeperGradeLayout.reSet();
            keeperGradeLayout.setmCheckedTagArray(0, true);
            keeperGradeCode = "";
            keeperGradeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * This restores every group to "all" with an empty code and clears the time range, including
     * timeSelected, as resetTimes does.
     */
    private void resetAll() {


        // Calls notifyDataSetChanged on the adapters created in setupFlowLayouts. The reset button
        // is the only caller, so those adapters exist by the time this runs.
        profitGradeLayout.reSet();
        profitGradeLayout.setmCheckedTagArray(0, true);
        profitGradeCode = "";
        profitGradeAdapter.notifyDataSetChanged();

        keeperGradeLayout.reSet();
        keeperGradeLayout.setmCheckedTagArray(0, true);
        keeperGradeCode = "";
        keeperGradeAdapter.notifyDataSetChanged();

        busStateLayout.reSet();
        busStateLayout.setmCheckedTagArray(0, true);
        busStateCode = "";
        busStateAdapter.notifyDataSetChanged();

        followStateLayout.reSet();
        followStateLayout.setmCheckedTagArray(0, true);
        followStateCode = "";
        followStateAdapter.notifyDataSetChanged();

        intentLayout.reSet();
        intentLayout.setmCheckedTagArray(0, true);
        intentCode = "";
        intentAdapter.notifyDataSetChanged();

        timeSelected = false;
        startTime = "";
        endTime = "";
        startTimeView.setText("选择时间");
        endTimeView.setText("选择时间");
        boolean superMode = isSuper;
        timerLayout.reSet();
    }

    /**
     * Builds one picker that both date fields share. It opens on today, its wheels are cyclic, and
     * its range has fixed bounds.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Date currentDate = new Date();
        int year = DateUtils.getYear(currentDate);
        // Subtracts one because Calendar months count from zero, while this code treats
        // DateUtils.getMonth as counting from one.
        int month = DateUtils.getMonth(currentDate) - 1;
        int day = DateUtils.getDay(currentDate);
        selectedDate.set(year, month, day);
        //时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.set(2011, 10, 18);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        //时间选择器
        datePicker = new TimePickerView.Builder(context, (date, v) -> {
            // A manual pick overwrites only startTime or endTime. timeSelected and the timer tags
            // stay as they were, so a preset tag can remain checked while a field shows a
            // hand-picked date.
            String time = DateUtils.date2String(date, "yyyy-MM-dd");

            switch (pickerType) {
                case 2:
                    startTimeView.setText(time);
                    startTime = time;
                    break;
                case 3:
                    endTimeView.setText(time);
                    endTime = time;
                    break;
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(R.color.transparent)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Returns a new wrapper with its own inflated view on every call, with no caching.
     */
    public static StateViewWrapper getInstance(Context context) {
        return new StateViewWrapper(context);
    }

    /**
     * Returns the same inflated view on every call, and the caller is the one that attaches it to
     * a parent.
     */
    public View getStateView() {
        return rootView;
    }


    private OnConfirmListener confirmListener;

    public void setOnStateListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    private String intentCode = "";

    /**
     * Takes a snapshot of the fields at call time. Groups left at "all" and an unset time range
     * appear as empty strings. The values are immutable strings, so taps made afterwards do not
     * change a model that was already returned.
     */
    public HistoryBusOppStateModel getStateModel() {
        HistoryBusOppStateModel model = new HistoryBusOppStateModel();
        model.setOriginalBusState(busStateCode);
        model.setLatestFollowStartTime(startTime);
        model.setLatestFollowEndTime(endTime);
        model.setFollowState(followStateCode);
        model.setOwnerIntention(intentCode);
        model.setProfitGrade(profitGradeCode);
        model.setKeeperGrade(keeperGradeCode);

        return model;
    }

    /**
     * Comma-joined codes for the bus-state, follow-state and keeper groups, written by the tag
     * listeners. They are declared down here but initialised before the constructor body, so
     * setupFlowLayouts already sees them as empty strings.
     */
    private String busStateCode = "",
            followStateCode = "",
            keeperGradeCode = "";

    /**
     * The single callback fired by the confirm button, called with no arguments.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

}
