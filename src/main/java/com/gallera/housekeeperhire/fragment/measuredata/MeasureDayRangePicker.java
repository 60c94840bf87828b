/*
 * Builds a date-range filter panel with a title, two date fields, quick options for the last 3, 7
 * or 14 days, clear and confirm buttons, and a calendar dialog for custom ranges. The choice is
 * kept in selectDate as a "start,end" string. A quick option, a calendar completion or
 * setDefaultCurrentMonthDate sets it, and a reset empties it. Only confirmSelection and
 * setDefaultCurrentMonthDate pass it to the listener. setCalendarRange keeps the calendar's
 * highlighted range in step with each change, and choosing a quick option or a calendar range
 * clears the other's marks.
 */
package com.gallera.housekeeperhire.fragment.measuredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureDataTimeAdapter;
import com.gallera.housekeeperhire.model.measuredata.MeasureDataBoardDay;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日时间范围
 */
public class MeasureDayRangePicker {
    private TextView tvDate1, tvDate2, tv_title;
    private View mTimeView;
    private Context activity;
    /**
     * This is null until a choice is made, so confirming on a fresh picker passes null to the
     * listener.
     */
    private String selectDate;

    private CalendarSelectDialog calendarSelectDialog;


    //日列表
    private final List<MeasureDataBoardDay> dayList = new ArrayList<>();
    private MeasureDataTimeAdapter adapter;
    private OnConfirmListener onStateListener;
    /**
     * initViews runs inside the constructor before any title is set, so setTitle writes the title
     * to tv_title directly.
     */
    private String title;

    public static MeasureDayRangePicker getInstance(Context activity) {
        return new MeasureDayRangePicker(activity);
    }

    private MeasureDayRangePicker(Context activity) {
        this.activity = activity;
        mTimeView = LayoutInflater.from(activity).inflate(R.layout.housekeeper_pop_measuredata_month, null);
        initViews();
    }

    /**
     * 弹窗标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
        if (!HousekeeperUtils.isEmpty(this.title)) {
            if (tv_title != null)
                tv_title.setText(this.title);
        }
    }

    /**
     * 初始化
     */
    private void initViews() {
        tvDate1 = mTimeView.findViewById(R.id.tv_date1);
        tvDate2 = mTimeView.findViewById(R.id.tv_date2);
        tv_title = mTimeView.findViewById(R.id.tv_title);
        if (!HousekeeperUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        RecyclerView monthRecyclerView = mTimeView.findViewById(R.id.month_recycler_view);
        // The options are loaded before the adapter is created, so the adapter starts with all
        // three entries.
        loadDayOptions();
        adapter = new MeasureDataTimeAdapter(dayList);
        monthRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onDayItemClick);

        // 清空与确认按钮监听
        Button btnClear = mTimeView.findViewById(R.id.btn_clear);
        Button btnConfirm = mTimeView.findViewById(R.id.btn_confirm);
        btnClear.setOnClickListener(this::onClearClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
        tvDate1.setOnClickListener(this::onStartDateClick);
        tvDate2.setOnClickListener(this::onEndDateClick);

        // This runs last because the dialog callback uses the date fields and the adapter assigned
        // above.
        initTimeDailog();
    }

    /**
     * 日选项点击事件
     *
     * @param adapter  适配器
     * @param view     点击视图
     * @param position 点击位置
     */
    private void onDayItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeasureDataBoardDay item = dayList.get(position);
        // Tapping the option that is already selected toggles it off: the fields and selectDate
        // are cleared and the calendar highlight goes back to the default of getLastestDate(1).
        if (item.isSelect()) {
            selectDate = "";
            tvDate1.setText("");
            tvDate2.setText("");
            setCalendarRange(HousekeeperDialogUtils.getLastestDate(1));
            item.setSelect(false);
        } else {
            // The option's day count (3, 7 or 14) is turned into a "start,end" string. The split
            // below relies on that comma, and the loop leaves only the tapped option selected.
            String date = HousekeeperDialogUtils.getLastestDate(item.getDay());
            setCalendarRange(date);
            selectDate = date;
            tvDate1.setText(selectDate.split(",")[0]);
            tvDate2.setText(selectDate.split(",")[1]);
            for (int i = 0; i < dayList.size(); i++) {
                dayList.get(i).setSelect(i == position);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 清空选择事件
     *
     * @param v 点击视图
     */
    private void onClearClick(View v) {
        // The click action runs between the two tracking calls from the analytics SDKs.
        VdsAgent.lambdaOnClick(v);
        resetSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 确认选择事件
     *
     * @param v 点击视图
     */
    private void onConfirmClick(View v) {
        VdsAgent.lambdaOnClick(v);
        confirmSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 开始日期点击事件
     *
     * @param v 点击视图
     */
    private void onStartDateClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Both date fields open the same range dialog, which returns start and end together.
        showTimeDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 结束日期点击事件
     *
     * @param v 点击视图
     */
    private void onEndDateClick(View v) {
        VdsAgent.lambdaOnClick(v);
        showTimeDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 加载日选项
     */
    private void loadDayOptions() {
        // 添加日选项
        dayList.add(new MeasureDataBoardDay(3, "近3日"));
        dayList.add(new MeasureDataBoardDay(7, "近7日"));
        dayList.add(new MeasureDataBoardDay(14, "近14日"));
    }

    public void initTimeDailog() {
        calendarSelectDialog = new CalendarSelectDialog(activity);

        // Each month and day from the dialog is passed through DateUtils.fillZero before building
        // "y-M-d" strings.
        calendarSelectDialog.setOnCompleteClickListener((sy, sm, sd, ey, em, ed) -> {
            //范围日期
            String startM = DateUtils.fillZero(sm);
            String startD = DateUtils.fillZero(sd);
            String endM = DateUtils.fillZero(em);
            String endD = DateUtils.fillZero(ed);
            String start = sy + "-" + startM + "-" + startD;
            String end = ey + "-" + endM + "-" + endD;
            // An end day of 0 means only one day was picked, so the range becomes start,start.
            if (ed == 0) {
                end = start;
            }

            tvDate1.setText(start);
            tvDate2.setText(end);
            selectDate = start + "," + end;

            //清除快捷日选项的选中状态
            for (int i = 0; i < dayList.size(); i++) {
                dayList.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        });
        calendarSelectDialog.setSelectType(2);
        //初始默认值
        setCalendarRange(HousekeeperDialogUtils.getLastestDate(1));
    }

    /**
     * 显示时间选择对话框
     */
    public void showTimeDialog() {
        calendarSelectDialog.show();
    }

    /**
     * 设置日历选择范围
     */
    private void setCalendarRange(String rangeString) {
        // The selectable bounds come from getLastestMonth(3). If a part lacks dashes, the
        // hard-coded fallback is used, and the end then defaults to the start month plus one, day
        // 30.
        String strDate = HousekeeperDialogUtils.getLastestMonth(3);
        String[] split = strDate.split(",");
        int syYear = 2020;
        int syMonth = 7;
        int syDay = 30;
        if (split.length > 0 && split[0].contains("-")) {
            syYear = Integer.parseInt(split[0].split("-")[0]);
            syMonth = Integer.parseInt(split[0].split("-")[1]);
            syDay = Integer.parseInt(split[0].split("-")[2]);
        }
        int eyYear = syYear;
        int eyMonth = syMonth + 1;
        int eyDay = 30;
        if (split.length > 1 && split[1].contains("-")) {
            eyYear = Integer.parseInt(split[1].split("-")[0]);
            eyMonth = Integer.parseInt(split[1].split("-")[1]);
            eyDay = Integer.parseInt(split[1].split("-")[2]);
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so 1 is subtracted. Because Calendar is lenient by
        // default, a day 30 in a short month rolls into the next month.
        startDate.set(syYear, syMonth - 1, syDay);
        endDate.set(eyYear, eyMonth - 1, eyDay);

        int ayYear = 2020;
        int amonth = 7;
        int aday = 30;
        // The highlighted range is parsed the same way, with the same fallbacks.
        String[] select = rangeString.split(",");
        if (select.length > 0 && select[0].contains("-")) {
            ayYear = Integer.parseInt(select[0].split("-")[0]);
            amonth = Integer.parseInt(select[0].split("-")[1]);
            aday = Integer.parseInt(select[0].split("-")[2]);
        }
        int byYear = ayYear;
        int bmonth = amonth + 1;
        int bday = 30;
        if (select.length > 1 && select[1].contains("-")) {
            byYear = Integer.parseInt(select[1].split("-")[0]);
            bmonth = Integer.parseInt(select[1].split("-")[1]);
            bday = Integer.parseInt(select[1].split("-")[2]);
        }

        Calendar startC = Calendar.getInstance();
        Calendar endC = Calendar.getInstance();
        startC.set(ayYear, amonth - 1, aday);
        endC.set(byYear, bmonth - 1, bday);
        // The values are read back from the Calendars, so any lenient rollover is already applied;
        // the month passed on is 0-based.
        DayTimeEntity start = new DayTimeEntity(startC.get(Calendar.YEAR), startC.get(Calendar.MONTH), startC.get(Calendar.DAY_OF_MONTH), -1, -1);
        DayTimeEntity end = new DayTimeEntity(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH), endC.get(Calendar.DAY_OF_MONTH), -1, -1);

        calendarSelectDialog.setNoClearSelectRange(startDate, endDate, start, end);
    }


    /**
     * 确认选择
     */
    private void confirmSelection() {
        if (onStateListener != null)
            onStateListener.onConfirm(selectDate);
    }

    /**
     * 重置选择状态
     */
    private void resetSelection() {
        // A reset clears the fields, option marks and stored range, but the listener hears of it
        // only when confirm is pressed.
        tvDate1.setText("");
        tvDate2.setText("");
        for (MeasureDataBoardDay month : dayList) {
            month.setSelect(false);
        }
        adapter.notifyDataSetChanged();
        selectDate = "";
        setCalendarRange(HousekeeperDialogUtils.getLastestDate(1));
    }

    public View getTimeView() {
        return mTimeView;
    }


    /**
     * 默认选中本月
     */
    public void setDefaultCurrentMonthDate() {
        // The first-to-now range is applied and sent to the listener at once, with no confirm
        // click.
        String date = HousekeeperDialogUtils.getFirstAndNowDate();
        setCalendarRange(date);
        selectDate = date;
        tvDate1.setText(selectDate.split(",")[0]);
        tvDate2.setText(selectDate.split(",")[1]);
        if (onStateListener != null)
            onStateListener.onConfirm(selectDate);
    }

    public void setOnStateListener(OnConfirmListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    public interface OnConfirmListener {
        /**
         * The listener receives a "start,end" string, an empty string after clearing, or null if
         * nothing was ever chosen.
         */
        void onConfirm(String str);
    }
}
