/*
 * Shows a calendar picker in a dialog for choosing one day or a date range, then reports the
 * choice to a listener. The one-argument and gravity constructors load the layout, size the window
 * and wire the close button, the confirm button and the calendar view's day-click callback. Each
 * time a day is clicked, the calendar view reports whether the selection is complete, and
 * onDayClick enables or disables confirm to match. Confirming dismisses the dialog and passes the
 * start and end dates, with 1-based months, to OnCompleteClickListener. The preset methods need
 * calendarView and confirmView, which only initViews assigns, and the theme-only constructor never
 * calls initViews.
 */
package com.gallera.commonlib.calendar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.Calendar;

public class CalendarSelectDialog extends Dialog implements View.OnClickListener, CalendarSelectView2.OnDayClickListener {
    /**
     * -1 means no gravity was given, so initWindow falls back to Gravity.BOTTOM.
     */
    private int gravity = -1;
    private LinearLayout bottomLayout;
    private ImageView closeImage;
    private CalendarSelectView2 calendarView;
    private TextView confirmView;
    private Context context;

    private OnCompleteClickListener completeListener;

    /**
     * 开始时间
     */
    private int startYear;
    /**
     * These fields start at 0, and after a confirm they hold months as 1–12. When the view returns
     * no start or end entity, that side keeps its values from an earlier confirm.
     */
    private int startMonth;
    private int startDay;

    /**
     * 结束时间
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * 弹层动画
     */
    private int animationRes = -1;
    /**
     * 单选 还是 多选
     */
    private int selectType;


    /**
     * Only sets the content view. The window setup, view lookup and listeners come from the other
     * two constructors.
     */
    public CalendarSelectDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.calendar_select_dialog2);
    }

    public CalendarSelectDialog(Context context) {
        this(context, R.style.Dialog_Fullscreen);
        this.context = context;
        initWindow();
        initViews();
    }

    public CalendarSelectDialog(int gravity, Context context) {
        this(context, R.style.Dialog_Fullscreen);
        this.context = context;
        // Gravity must be assigned before initWindow runs, because initWindow reads it to place
        // the window.
        this.gravity = gravity;
        initWindow();
        initViews();
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        // Passes the mode on to the calendar view. This needs initViews to have run, or
        // calendarView is null.
        calendarView.setSelectType(selectType);
    }

    /**
     * 回调
     */
    public interface OnCompleteClickListener {
        void onCompleteClick(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs when the dialog is first created, so setAnimations only takes effect if it
        // is called before the first show.
        if (animationRes == -1) {
            getWindow().setWindowAnimations(R.style.dialogstyle);
        } else {
            getWindow().setWindowAnimations(animationRes);
        }
    }

    public void setAnimations(int animationRes) {
        this.animationRes = animationRes;
    }

    private void initWindow() {
        // A transparent window background leaves the layout's own drawables as the only visible
        // background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (gravity == -1) {
            getWindow().setGravity(Gravity.BOTTOM);
        } else {
            getWindow().setGravity(gravity);
        }
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // The width fills the screen, and the height is fixed at 500 dp converted to pixels,
        // whatever the screen size.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;

        p.height = DensityUtils.dip2px(getContext(), 500);
        getWindow().setAttributes(p);
        // Tapping outside the window or pressing back dismisses the dialog without calling the
        // listener.
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        closeImage = findViewById(R.id.close_image);
        calendarView = findViewById(R.id.calendar_view);
        bottomLayout = findViewById(R.id.bottom_layout);
        confirmView = findViewById(R.id.confirm_textview);
        bindListeners();
    }

    /**
     * 处理交互
     */
    private void bindListeners() {
        closeImage.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        calendarView.setOnDayClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The analytics calls wrap every click, and trackViewOnClick runs for any id, including
        // ids neither branch handles.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.close_image) {      //取消
            dismiss();
        } else if (id == R.id.confirm_textview) {  //确认
            // The dialog is dismissed first, so the listener runs after the dialog is already
            // closing.
            dismiss();
            notifyComplete();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 触发完成的回调
     */
    private void notifyComplete() {
        // With no listener the selection is never read, and the stored date fields stay unchanged.
        if (completeListener == null) {
            return;
        }
        DayTimeEntity start = calendarView.getStartDayTime();
        DayTimeEntity end = calendarView.getEndDayTime();
        if (start != null) {
            startYear = start.year;
            // The entity holds a Calendar-style month, so January arrives as 0 and is reported as
            // 1.
            startMonth = start.month + 1;  //注意了 0 - 11 月份走的 0
            startDay = start.day;
        }

        if (end != null) {
            endYear = end.year;
            endMonth = end.month + 1; //注意了 0 - 11 月份走的 0
            endDay = end.day;
        }
        // The values are passed even when the view returned null, in which case they are stale or
        // still 0.
        completeListener.onCompleteClick(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    public void setOnCompleteClickListener(OnCompleteClickListener listener) {
        this.completeListener = listener;
    }

    @Override
    public void onDayClick(boolean selectComplete) {
        // Confirm is clickable only while the view reports a complete selection. The two drawables
        // show the enabled and disabled looks.
        confirmView.setEnabled(selectComplete);
        confirmView.setBackgroundResource(selectComplete ? R.drawable.shape_73c0_88ff_4a_0_999_4 : R.drawable.shape_73c0_88ff_4a_alpha_5);
    }

    public void setSelectRange(Calendar startCal, Calendar endCal, DayTimeEntity start, DayTimeEntity end) {
        calendarView.setCalendarRange(startCal, endCal, start, end);
    }

    public void setSelectToday(Calendar startCal, Calendar endCal) {
        // Today's date becomes both start and end, which is a one-day selection. The last two
        // constructor arguments are passed as -1.
        Calendar calendar = Calendar.getInstance();
        DayTimeEntity start = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        DayTimeEntity end = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        calendarView.setCalendarRange(startCal, endCal, start, end);
    }


    public void setStartDateAndEndDate(Calendar startCal, Calendar endCal) {
        // Both start and end are built from endCal, so the preset picks the last day of the
        // visible range, not startCal.
        DayTimeEntity start = new DayTimeEntity(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        DayTimeEntity end = new DayTimeEntity(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        calendarView.setCalendarRange(startCal, endCal, start, end);
    }


    public void setNoClearSelectRange(Calendar startCal, Calendar endCal, DayTimeEntity start, DayTimeEntity end) {
        // The NoClear variants go through setCalendarRangeNoClearSelect and enable confirm at
        // once. The preset then counts as complete without any day click.
        calendarView.setCalendarRangeNoClearSelect(startCal, endCal, start, end);
        confirmView.setEnabled(true);
        confirmView.setBackgroundResource(R.drawable.shape_73c0_88ff_4a_0_999_4);
    }

    public void setNoClearSelectToday(Calendar startCal, Calendar endCal) {
        Calendar calendar = Calendar.getInstance();
        // Same today-only preset as setSelectToday, but through the no-clear path and with confirm
        // enabled.
        DayTimeEntity start = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        DayTimeEntity end = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        calendarView.setCalendarRangeNoClearSelect(startCal, endCal, start, end);
        confirmView.setEnabled(true);
        confirmView.setBackgroundResource(R.drawable.shape_73c0_88ff_4a_0_999_4);
    }

    public void setNoClearStartDateAndEndDate(Calendar startCal, Calendar endCal) {
        // Like setStartDateAndEndDate, the single preselected day comes from endCal.
        DayTimeEntity start = new DayTimeEntity(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        DayTimeEntity end = new DayTimeEntity(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH), -1, -1);//注意了 0 - 11 月份走的 0
        calendarView.setCalendarRangeNoClearSelect(startCal, endCal, start, end);
        confirmView.setEnabled(true);
        confirmView.setBackgroundResource(R.drawable.shape_73c0_88ff_4a_0_999_4);
    }
}
