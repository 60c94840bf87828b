/*
 * Shows a date-time wheel picker inside a BasePickerDialog. A Builder collects the options, and
 * the constructor copies them into fields and runs init. init inflates the layout, creates a
 * WheelPicker2 over the LinearLayout with id timepicker, and pushes the range, selection, labels
 * and styling into it. The start-up selection is clamped by applyDateRange and only then written
 * to the wheels by updatePicker. When submit is pressed, returnData parses the wheel text back
 * into a Date for OnTimeSelectListener, and both buttons then dismiss the dialog.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView.Type2;
import com.gallera.commonlib.ui.pickerview.view.BasePickerDialog;
import com.gallera.commonlib.ui.pickerview.view.WheelPicker2;
import com.gallera.commonlib.ui.pickerview.listener.CustomLayoutListener;
import com.gallera.commonlib.ui.pickerview.lib.WheelView;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerDialog2 extends BasePickerDialog implements View.OnClickListener {
    WheelPicker2 wheelPicker;
    private OnTimeSelectListener timeSelectListener;
    private int gravity = Gravity.CENTER;
    private Type2 pickerType;
    private int bgColor;
    private int titleBgColor;
    private int contentSize;
    /**
     * selectedDate is the wheel position at start-up; startDate and endDate bound the selectable
     * range, and either one may be null to leave that end open.
     */
    private Calendar selectedDate,startDate,endDate;
    private int startYear, endYear;
    private boolean cyclic;
    private boolean centerLabel;
    private boolean outSideCancelable;
    private String labelYear,labelMonth,labelDay,
    labelHour,labelMinute,labelSecond;
    private int textColorOut, textColorCenter, dividerColor;
    private float lineSpacingMultiplier = 1.6F;
    private WheelView.DividerType dividerType;
    private CustomLayoutListener customLayoutListener;
    private boolean dialog;
    private int layoutRes;

    public DatePickerDialog2(Builder builder) {
        super(builder.context);
        this.timeSelectListener = builder.listener;
        this.gravity = builder.gravity;
        this.pickerType = builder.pickerType;
        this.bgColor = builder.bgColor;
        this.titleBgColor = builder.titleBgColor;
        this.contentSize = builder.contentSize;
        this.startYear = builder.startYear;
        this.endYear = builder.endYear;
        // Builder fields are read under other names: builder.endDate holds the range start,
        // builder.selectedDate the range end and builder.startDate the initial selection, matching
        // how the Builder setters fill them.
        this.startDate = builder.endDate;
        this.endDate = builder.selectedDate;
        this.selectedDate = builder.startDate;
        this.cyclic = builder.cyclic;
        this.centerLabel = builder.centerLabel;
        this.outSideCancelable = builder.outSideCancelable;
        // Labels are read crosswise too: the first three arguments of Builder.setLabel become
        // labelYear, labelMonth and labelDay here, and the last three become labelHour,
        // labelMinute and labelSecond.
        this.labelYear = builder.labelHour;
        this.labelMonth = builder.labelMinute;
        this.labelDay = builder.labelSecond;
        this.labelHour = builder.labelYear;
        this.labelMinute = builder.labelMonth;
        this.labelSecond = builder.labelDay;
        this.textColorCenter = builder.textColorCenter;
        this.textColorOut = builder.textColorOut;
        this.dividerColor = builder.dividerColor;
        this.customLayoutListener = builder.customLayoutListener;
        this.layoutRes = builder.layoutRes;
        this.lineSpacingMultiplier = builder.lineSpacingMultiplier;
        this.dialog = builder.dialog;
        this.dividerType = builder.dividerType;
        // init must run after every field is copied, because it reads them all to configure the
        // wheels.
        init(builder.context);

    }

    private void init(Context context) {
        setDialogOutSideCancelable(outSideCancelable);
        initViews();
        initAnim();
        initEvents();
        // With no custom layout listener the default layout is used, and its two buttons are
        // tagged so onClick can tell them apart; layoutRes is used only when a listener is
        // supplied, and that listener gets the inflated view to wire up itself.
        if (customLayoutListener == null) {
            LayoutInflater.from(context).inflate(R.layout.picker_view_time, contentContainer);
            TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
            TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);

            tvSubmit.setTag("submit");
            tvCancel.setTag("cancel");

            tvSubmit.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
        } else {
            customLayoutListener.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));

        }



        // Whichever layout was inflated must contain a LinearLayout with id timepicker. A bgColor
        // of 0 counts as unset and falls back to the base class defaultBgColor, so fully
        // transparent black cannot be chosen.
        LinearLayout timePickerView = (LinearLayout) findViewById(R.id.timepicker);
        timePickerView.setBackgroundColor((bgColor==0? defaultBgColor:bgColor));
        wheelPicker =new WheelPicker2(timePickerView,pickerType,gravity,contentSize);
        // The year range is applied only when both years are nonzero and in order; for example,
        // 2030 to 2020 is skipped, and setStartYear and setEndYear are never called.
        if (startYear != 0 && endYear != 0 && startYear <= endYear) {
            setYearRange();
        }
        // A range with both ends is applied only when start is not after end, so an inverted pair
        // is dropped entirely; a range with a single end is always applied.
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
                applyDateRange();
            }
        } else if (startDate != null && endDate == null) {
            applyDateRange();

        } else if (startDate == null && endDate != null) {
            applyDateRange();
        }
        // updatePicker has to come after applyDateRange, because that call may replace
        // selectedDate.
        updatePicker();
        wheelPicker.setLabels(labelYear,labelMonth,labelDay,labelHour,labelMinute,labelSecond);
        // The back key follows the same flag as touching outside the dialog.
        setKeyBackCancelable(outSideCancelable);
        wheelPicker.setCyclic(cyclic);
        wheelPicker.setDividerColor(dividerColor);
        wheelPicker.setDividerType(dividerType);
        wheelPicker.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelPicker.setTextColorOut(textColorOut);
        wheelPicker.setTextColorCenter(textColorCenter);
        wheelPicker.isCenterLabel(centerLabel);
    }

    /**
     * Moves the wheels at any time after construction. Unlike the start-up path, the date is not
     * clamped to the range, and null selects the current time.
     */
    public void setDate(Calendar date) {
        this.selectedDate = date;
        updatePicker();

    }
    /**
     * 设置可选范围
     */
    private void setYearRange() {
        wheelPicker.setStartYear(startYear);
        wheelPicker.setEndYear(endYear);
    }

    /**
     * 设置日期范围
     */
    private void applyDateRange() {
        wheelPicker.setRangDate(startDate, endDate);
        // With both ends set, a selection that is null or outside them snaps to startDate; for
        // example, with a range of Jan 1 to Jan 31 and Feb 5 selected, the picker opens on Jan 1.
        if (startDate != null && endDate != null) {
            if (selectedDate == null || selectedDate.getTimeInMillis() < startDate.getTimeInMillis()
                    || selectedDate.getTimeInMillis() > endDate.getTimeInMillis()
                    ) {

                selectedDate = startDate;
            }

        } else if (startDate != null) {
            // With only one end set, that end replaces the selection outright, even one given
            // through Builder.setDate.
            selectedDate = startDate;
        } else if (endDate != null) {
            selectedDate = endDate;
        }
    }
    private void updatePicker(){
        Calendar calendar =Calendar.getInstance();

        // Calendar.MONTH is zero-based, so January reaches WheelPicker2.setPicker as 0; a null
        // selection falls back to the current time.
        int year=0,month=0,day=0,hour=0,minute=0,second=0;
        if (selectedDate ==null){
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        }else {
            year = selectedDate.get(Calendar.YEAR);
            month = selectedDate.get(Calendar.MONTH);
            day = selectedDate.get(Calendar.DAY_OF_MONTH);
            hour = selectedDate.get(Calendar.HOUR_OF_DAY);
            minute = selectedDate.get(Calendar.MINUTE);
            second = selectedDate.get(Calendar.SECOND);
        }
        wheelPicker.setPicker(year,month,day,hour,minute,second);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any view other than the one tagged submit, including cancel, only closes the dialog
        // without returning data.
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            returnData();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void returnData() {
        if (timeSelectListener != null) {
            try {
                // The wheel text must match WheelPicker2.dateFormat. On a ParseException only a
                // stack trace is printed and the listener is not called, although onClick still
                // dismisses the dialog. clickView comes from BasePickerDialog.
                Date date = WheelPicker2.dateFormat.parse(wheelPicker.getTime());
                timeSelectListener.onTimeSelect(date, clickView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isDialog() {
        return dialog;
    }
    /**
     * Receives the chosen date and the base dialog's clickView when submit is pressed.
     */
    public interface OnTimeSelectListener{
        void onTimeSelect(Date date, View v);

    }
    /**
     * Defaults are the full date-time type, centred gravity, text size 18, non-cyclic wheels,
     * cancelling on an outside touch, centred labels and 1.6 line spacing; only the context and
     * listener are passed to the constructor.
     */
    public static  class Builder{
        private Context context;
        private OnTimeSelectListener listener;
        private int layoutRes = R.layout.time_picker_date;
        private Type2 pickerType = Type2.ALL;
        private boolean dialog;
        private int gravity = Gravity.CENTER;
        private int bgColor;
        private int titleBgColor;
        private int contentSize = 18;

        private Calendar selectedDate,startDate,endDate;
        private int startYear, endYear;
        private boolean cyclic = false;
        private boolean outSideCancelable = true;
        private boolean centerLabel = true;
        private String labelYear,labelMonth,labelDay,
                labelHour,labelMinute,labelSecond;
        private int textColorOut, textColorCenter, dividerColor;
        private float lineSpacingMultiplier = 1.6F;
        private WheelView.DividerType dividerType;
        private CustomLayoutListener customLayoutListener;

        public Builder(Context context,OnTimeSelectListener listener){
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type2 val) {
            pickerType = val;
            return this;
        }

        public Builder gravity(int val) {
            gravity = val;
            return this;
        }

        public Builder isDialog(boolean val) {
            dialog = val;
            return this;
        }

        public Builder setBgColor(int val) {
            bgColor = val;
            return this;
        }

        public Builder setTitleBgColor(int val) {
            titleBgColor = val;
            return this;
        }

        public Builder setContentSize(int val) {
            contentSize = val;
            return this;
        }

        /**
         * Stored in startDate, which the dialog reads as its initial selection, not as a range
         * start.
         */
        public Builder setDate(Calendar date) {
            startDate = date;
            return this;
        }


        /**
         * If the listener is null, init ignores res and uses the default layout.
         */
        public Builder setLayoutRes(int res, CustomLayoutListener customLayoutListener) {
            layoutRes = res;
            this.customLayoutListener = customLayoutListener;
            return this;
        }

        /**
         * Both years must be nonzero with startYear no greater than endYear, or init skips them.
         */
        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /**
         * Stored crosswise into endDate and selectedDate, which the dialog constructor reads back
         * as the range start and end.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.endDate = startDate;
            this.selectedDate = endDate;
            return this;
        }

        /**
         * Both strings are parsed before the range is replaced, so on a parse failure the previous
         * range is kept. Lenient parsing rolls over, so "2020-13-01" becomes 2021-01-01.
         */
        public Builder setRangDate(String startDate, String endDate) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date startValue = format.parse(startDate);
                Date endValue = format.parse(endDate);
                this.endDate = Calendar.getInstance();
                this.selectedDate = Calendar.getInstance();
                this.endDate.setTime(startValue);
                this.selectedDate.setTime(endValue);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return this;
        }

        /**
         * 设置间距倍数
         *
         * @param val
         */
        public Builder setLineSpacingMultiplier(float val) {
            lineSpacingMultiplier = val;
            return this;
        }

        /**
         * 设置分割线的颜色
         *
         * @param val
         */
        public Builder setDividerColor(int val) {
            dividerColor = val;
            return this;
        }

        /**
         * 设置分割线的类型
         *
         * @param val
         */
        public Builder setDividerType(WheelView.DividerType val) {
            dividerType = val;
            return this;
        }

        /**
         * 设置分割线之间的文字的颜色
         *
         * @param val
         */
        public Builder setTextColorCenter(int val) {
            textColorCenter = val;
            return this;
        }

        /**
         * 设置分割线以外文字的颜色
         *
         * @param val
         */
        public Builder setTextColorOut(int val) {
            textColorOut = val;
            return this;
        }

        /**
         * 设置是否循环滚动
         *
         * @param cyclic
         */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        /**
         * Arguments arrive in the order hour, minute, second, year, month, day, but the
         * constructor passes the first three as the labelYear, labelMonth and labelDay arguments
         * of WheelPicker2.setLabels.
         */
        public Builder setLabel(String labelHour,String labelMinute,String labelSecond,String labelYear,String labelMonth,String labelDay){
            this.labelHour = labelHour;
            this.labelMinute = labelMinute;
            this.labelSecond = labelSecond;
            this.labelYear = labelYear;
            this.labelMonth = labelMonth;
            this.labelDay = labelDay;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            centerLabel = isCenterLabel;
            return this;
        }

        /**
         * Building the dialog inflates its views and configures the wheels at once, so call this
         * last; later Builder changes do not reach a built dialog.
         */
        public DatePickerDialog2 build() {
            return new DatePickerDialog2(this);
        }

        /**
         * Parses yyyy-MM-dd into the initial selection. On a ParseException the previous value is
         * kept and a stack trace is printed; parsing is lenient, so out-of-range fields roll over.
         */
        public Builder setDate(String standardTime) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date date =format.parse(standardTime);
                startDate = Calendar.getInstance();
                startDate.setTime(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
