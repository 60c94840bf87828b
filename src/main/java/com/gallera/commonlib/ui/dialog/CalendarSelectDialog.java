/*
 * Bottom sheet of fixed height that holds a CalendarSelectView for picking a date range. Each day
 * tap reaches onDayClick, which enables or disables the confirm button. Confirm dismisses, then
 * reads the start and end days from the calendar and passes them to the DateSelectListener as
 * year.month.day strings. Window setup and view binding happen only in the one-argument
 * constructor.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.CalendarSelectView;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.text.SimpleDateFormat;

/**
 * 日期区间选择对话框
 */

public class CalendarSelectDialog extends Dialog implements View.OnClickListener, CalendarSelectView.OnDayClickListener {

    private ImageView closeView;
    private CalendarSelectView calendarView;
    private TextView confirmView;
    private LinearLayout container;
    private Context context;
    private DateSelectListener completeListener;
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    private String startDate, endDate;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public CalendarSelectDialog(Context context, final int theme) {
        super(context, theme);
        setContentView(R.layout.ykc_dialog_calendar_select);
    }

    /**
     * The theme constructor has already inflated the layout, so findViewById in initViews finds
     * the views.
     */
    public CalendarSelectDialog(Context context) {
        this(context, R.style.ykc_BottomDialogStyle);
        this.context = context;
        setupWindow();
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ykc_BottomDialogAnim);
    }

    private void setupWindow() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 500dp converted to pixels, whatever the content needs.
        attributes.height = DensityUtils.dip2px(getContext(), 500);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        calendarView = findViewById(R.id.calendarView);
        container = findViewById(R.id.container);
        confirmView = findViewById(R.id.tv_confirm);

        bindClickListeners();
    }

    private void bindClickListeners() {
        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        calendarView.setOnDayClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Dismiss does not touch the calendar view, so submitSelection can still read the
            // chosen days after the dialog closes.
            dismiss();
            submitSelection();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitSelection() {
        // Without a listener, nothing is read or stored.
        if (completeListener == null) return;

        DayTimeEntity startDayTime = calendarView.getStartDayTime();
        DayTimeEntity endDayTime = calendarView.getEndDayTime();

        if (startDayTime != null) {
            startYear = startDayTime.year;
            // Adding 1 turns a stored month of 0 into 1. The month is written without padding,
            // while the day goes through DateUtils.fillZero.
            startMonth = startDayTime.month + 1;
            startDay = startDayTime.day;
        }

        if (endDayTime != null) {
            endYear = endDayTime.year;
            endMonth = endDayTime.month + 1;
            endDay = endDayTime.day;
        } else {
            endDay = 0;
        }

        // A start with no selection keeps the previous call's numbers; an end with none is reset. If a side has none, its day
        // stays 0 and its date string is not rebuilt. The listener then gets null on the first
        // call and "" on later ones.
        if (startDay != 0) {
            startDate = startYear + "." + startMonth + "." + DateUtils.fillZero(startDay);
        }

        if (endDay != 0) {
            endDate = endYear + "." + endMonth + "." + DateUtils.fillZero(endDay);
        }
        completeListener.onCompleteClick(startDate, endDate);
        startDate = "";
        endDate = "";
    }

    public void setOnCompleteClickListener(DateSelectListener listener) {
        this.completeListener = listener;
    }

    @Override
    public void onDayClick(boolean isActive) {
        // isActive comes from the calendar view on each day tap; confirm stays clickable and uses
        // the highlighted background only while it is true.
        confirmView.setEnabled(isActive);
        confirmView.setBackgroundResource(isActive ? R.drawable.ykc_shape_main_5 : R.drawable.ykc_shape_disable_5);
    }

    public interface DateSelectListener {

        /**
         * Each argument is a year.month.day string, or null or empty when that side had no day, as
         * traced in submitSelection.
         */
        void onCompleteClick(String startDate, String endDate);
    }
}
