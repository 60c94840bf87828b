/*
 * Shows a date and time wheel in a picker dialog and hands the chosen moment to a listener as a
 * Date. A Builder collects texts, colours, sizes, labels, ranges and the initial date; build
 * passes it to the constructor, which copies every field and runs initView once. initView inflates
 * either the default layout, with a title bar and buttons, or a caller layout, then creates
 * WheelPicker2 over the timepicker container. It then applies the year range and the date range,
 * which may replace the initial date, and only after that positions the wheel and styles it.
 * Clicking submit parses the wheel's time string and calls the listener; submit and cancel both
 * dismiss the dialog.
 */
package com.gallera.commonlib.ui.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.ui.pickerview.listener.CustomLayoutListener;
import com.gallera.commonlib.ui.pickerview.view.BasePickerDialog;
import com.gallera.commonlib.ui.pickerview.view.WheelPicker2;
import com.gallera.commonlib.ui.pickerview.lib.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择控件
 *
 */
public class TimePickerView extends BasePickerDialog implements View.OnClickListener {

    /**
     * Passed unchanged to WheelPicker2 as its display type; the builder defaults to ALL.
     */
    public enum Type2 {

        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH,
        YEAR_MONTH_DAY_HOUR_MIN,//年月日时分5个单位显示
        YEAR_MONTH_DAY_HOUR,//年月日时显示
        YEAR,
    }

    // 系统属性
    private OnTimeSelectListener listener;
    private Type2 type; // 显示类型
    private int gravity = Gravity.CENTER;
    private String submitText, cancelText, titleText;
    /**
     * A colour of 0 means unset and is replaced by the base dialog's default in initView, so 0
     * itself cannot be chosen. The three sizes are used as given.
     */
    private int submitColor, cancelColor, titleColor, bgColor, titleBgColor, subCalSize, titleSize, contentSize;
    private float lineSpacing = 1.6f;
    private boolean cyclic;
    private boolean outSideCancelable;
    private int dividerColor;
    private WheelView.DividerType dividerType;
    /**
     * Created in initView and used by every later call. Unlike the other fields, it is
     * package-private.
     */
    WheelPicker2 wheelTime;
    private int textColorOut;
    private int textColorCenter;
    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;
    private String label6;
    private int layoutRes;
    private CustomLayoutListener customListener;
    /**
     * date can be replaced by setRangeDate before the wheel is positioned. startDate and endDate
     * keep the builder's Calendar references.
     */
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleView;
    /**
     * Returned by isDialog; false unless the builder set it.
     */
    private boolean isDialog;

    private int startYear;
    private int endYear;
    private boolean centerLabel;


    /**
     * The builder itself is not kept, so changing it after build has no effect on this view.
     */
    public TimePickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.gravity = builder.gravity;
        this.type = builder.type;
        this.submitText = builder.submitText;
        this.cancelText = builder.cancelText;
        this.titleText = builder.titleText;
        this.submitColor = builder.submitColor;
        this.cancelColor = builder.cancelColor;
        this.titleColor = builder.titleColor;
        this.bgColor = builder.bgColor;
        this.titleBgColor = builder.titleBgColor;
        this.subCalSize = builder.subCalSize;
        this.titleSize = builder.titleSize;
        this.contentSize = builder.contentSize;
        this.startYear = builder.startYear;
        this.endYear = builder.endYear;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.date = builder.date;
        this.cyclic = builder.cyclic;
        this.centerLabel = builder.centerLabel;
        this.outSideCancelable = builder.outSideCancelable;
        this.label1 = builder.label1;
        this.label2 = builder.label2;
        this.label3 = builder.label3;
        this.label4 = builder.label4;
        this.label5 = builder.label5;
        this.label6 = builder.label6;
        this.textColorCenter = builder.textColorCenter;
        this.textColorOut = builder.textColorOut;
        this.dividerColor = builder.dividerColor;
        this.customListener = builder.customListener;
        this.layoutRes = builder.layoutRes;
        this.lineSpacing = builder.lineSpacingMultiplier;
        this.isDialog = builder.isDialog;
        this.dividerType = builder.dividerType;
        // initView reads only the fields copied above, so it must run last.
        initView(builder.context);
    }

    private void initView(Context context) {

        setDialogOutSideCancelable(outSideCancelable);

        initViews();
        initAnim();
        initEvents();
        // With a custom layout, the title and buttons below are neither looked up nor wired, so
        // this class's onClick is not attached to them. In both cases the layout must supply a
        // LinearLayout with id timepicker, which is looked up after this branch.
        if (customListener == null) {
            LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);

            titleView = (TextView) findViewById(R.id.tvTitle);
            submitButton = (Button) findViewById(R.id.btnSubmit);
            cancelButton = (Button) findViewById(R.id.btnCancel);

            // onClick tells the two buttons apart by these tags.
            submitButton.setTag("submit");
            cancelButton.setTag("cancel");

            submitButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);

            // Null or empty button texts fall back to the string resources; a null or empty title
            // shows as blank.
            submitButton.setText(TextUtils.isEmpty(submitText) ?
                    context.getResources().getString(R.string.pickerview_submit) : submitText);
            cancelButton.setText(TextUtils.isEmpty(cancelText) ?
                    context.getResources().getString(R.string.pickerview_cancel) : cancelText);

            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);

            //顶部标题栏颜色
            submitButton.setTextColor(submitColor == 0 ? defaultButtonColor : submitColor);
            cancelButton.setTextColor(cancelColor == 0 ? defaultButtonColor : cancelColor);
            titleView.setTextColor(titleColor == 0 ? defaultTitleColor : titleColor);
            //确定取消标题设置大小
            submitButton.setTextSize(subCalSize);
            // Sizes come straight from the builder, whose defaults are 17 for the buttons and 18
            // for the title.
            cancelButton.setTextSize(subCalSize);
            titleView.setTextSize(titleSize);

            RelativeLayout rv_top_bar = (RelativeLayout) findViewById(R.id.rv_topbar);
            // The title bar background also falls back to the default when titleBgColor is 0.
            rv_top_bar.setBackgroundColor(titleBgColor == 0 ? defaultTitleBgColor : titleBgColor);
        } else {
            // Because inflate attaches to contentContainer, the view handed to the listener is
            // contentContainer itself, not the root of layoutRes.
            customListener.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));
        }

        // This container is looked up on both layout paths, and bgColor 0 selects defaultBgColor
        // here. The wheel built on it next must exist before the range and time calls below, which
        // all go through it.
        LinearLayout timepickerview = (LinearLayout) findViewById(R.id.timepicker);
        timepickerview.setBackgroundColor(bgColor == 0 ? defaultBgColor : bgColor);
        //时间转轮
        wheelTime = new WheelPicker2(timepickerview, type, gravity, contentSize);


        //设置年份
        if (startYear != 0 && endYear != 0
                && startYear <= endYear)
            setYearRange();

        //设置日期
        if (startDate != null && endDate != null) {
            // With both bounds set, the range is applied only when start is not after end, so an
            // inverted pair is ignored entirely. With only one bound set, it is always applied.
            if (startDate.getTimeInMillis() <= endDate.getTimeInMillis())//判断范围所有需要
                setRangeDate();
        } else if (startDate != null && endDate == null) {
            setRangeDate();
        } else if (startDate == null && endDate != null) {
            setRangeDate();
        }

        //设置默认选中的日期
        setPickerTime();


        // All six labels go to the wheel as stored, null ones included.
        wheelTime.setLabels(label1, label2, label3, label4, label5, label6);

        // Back-key cancelling uses the same flag as cancelling by an outside touch.
        setKeyBackCancelable(outSideCancelable);
        wheelTime.setCyclic(cyclic);
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerType(dividerType);
        wheelTime.setLineSpacingMultiplier(lineSpacing);

        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.isCenterLabel(centerLabel);

    }

    /**
     * TimePickerView 的构建器
     */
    public static class Builder {

        /**
         * Fields start at the defaults below. Unset colours stay 0 and so select the dialog
         * defaults, and unset dates stay null, which means no range and the current time.
         */
        private Context context;

        //时间选择后回调
        private OnTimeSelectListener listener;
        private CustomLayoutListener customListener;
        //显示类型
        private Type2 type = Type2.ALL;
        private int gravity = Gravity.CENTER;


        //是否循环滚动
        private boolean cyclic = false;
        //字体大小
        private int contentSize = 18;
        //标题文字大小
        private int titleSize = 18;
        //确定取消按钮大小
        private int subCalSize = 17;
        //标题背景颜色
        private int titleBgColor;

        //背景颜色
        private int bgColor;
        //确定按钮文字颜色
        private int submitColor;
        //取消按钮文字颜色
        private int cancelColor;
        //标题文字颜色
        private int titleColor;

        private String submitText;
        private String cancelText;
        private String titleText;
        private String label1, label2, label3, label4, label5, label6; //单位名称，如果设置了就要全部都传

        private boolean outSideCancelable = true;

        /**
         * Only used when a custom listener is given; the default path inflates
         * R.layout.pickerview_time directly.
         */
        private int layoutRes = R.layout.pickerview_time;

        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        //分割线颜色
        private int dividerColor;
        //滚轮文字颜色
        private int textColorOut;
        //选中文字颜色
        private int textColorCenter;
        //是否居中
        private boolean centerLabel = true;
        /**
         * Copied into the view's lineSpacing and passed to the wheel.
         */
        private float lineSpacingMultiplier = 1.6f;

        /**
         * Null unless set, and passed to the wheel as is.
         */
        private WheelView.DividerType dividerType;

        private int startYear;
        private int endYear;

        private boolean isDialog;


        /**
         * listener may be null; in that case submit only dismisses the dialog.
         */
        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type2 type) {
            this.type = type;
            return this;
        }


        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setSubmitText(String textContentConfirm) {
            this.submitText = textContentConfirm;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }


        public Builder setCancelText(String textContentCancel) {
            this.cancelText = textContentCancel;
            return this;
        }

        public Builder setTitleText(String textContentTitle) {
            this.titleText = textContentTitle;
            return this;
        }


        public Builder setSubmitColor(int textColorConfirm) {
            this.submitColor = textColorConfirm;
            return this;
        }

        public Builder setCancelColor(int textColorCancel) {
            this.cancelColor = textColorCancel;
            return this;
        }

        public Builder setBgColor(int bgColorWheel) {
            this.bgColor = bgColorWheel;
            return this;
        }

        public Builder setTitleBgColor(int bgColorTitle) {
            this.titleBgColor = bgColorTitle;
            return this;
        }

        public Builder setTitleColor(int textColorTitle) {
            this.titleColor = textColorTitle;
            return this;
        }

        public Builder setSubCalSize(int textSizeSubmitCancel) {
            this.subCalSize = textSizeSubmitCancel;
            return this;
        }

        public Builder setTitleSize(int textSizeTitle) {
            this.titleSize = textSizeTitle;
            return this;
        }

        public Builder setContentSize(int textSizeContent) {
            this.contentSize = textSizeContent;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * If customListener is null, res is ignored and the default layout is used.
         */
        public Builder setLayoutRes(int res, CustomLayoutListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /**
         * The view applies this only when both years are non-zero and startYear <= endYear. For
         * example, (2000, 2030) is applied but (2030, 2000) is ignored.
         */
        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /**
         * Either bound may be null; setRangeDate in the view decides how one or two bounds move
         * the initial date.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * 设置可以选择的时间范围
         *
         * @param startDate 2019-07-06格式
         * @param endDate  2019-08-06格式
         */
        public Builder setRangDate(String startDate, String endDate) {
            // Parsing is lenient, so for example 2019-13-01 is read as 1 January 2020 instead of
            // failing. Each parsed date is midnight of that day in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date dateValue;
            try {
                // Both strings are parsed before the bounds are replaced, so on failure the
                // previous range is kept.
                Date startValue = sdf.parse(startDate);
                dateValue = sdf.parse(endDate);
                this.startDate = Calendar.getInstance();
                this.startDate.setTime(startValue);
                this.endDate = Calendar.getInstance();
                this.endDate.setTime(dateValue);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDividerType(WheelView.DividerType
                                              dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }


        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setLabel(String label1, String label2, String label3,
                                String label4, String label5, String label6) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            this.label4 = label4;
            this.label5 = label5;
            this.label6 = label6;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.centerLabel = isCenterLabel;
            return this;
        }

        public TimePickerView build() {

            return new TimePickerView(this);
        }

        /**
         * 设置默认选中的日期
         * @param dateStr 2019-07-06格式
         */
        public Builder setDate(String  dateStr) {
            // Same format and lenient parsing as setRangDate; if parsing fails, the previously set
            // date is kept.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date dateValue;
            try {
                dateValue = sdf.parse(dateStr);
                this.date = Calendar.getInstance();
                this.date.setTime(dateValue);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            return this;
        }

    }


    public interface OnTimeSelectListener {
        /**
         * date is the parsed wheel selection; v is the base dialog's clickView.
         */
        void onTimeSelect(Date date, View v);
    }

    /**
     * Repositions the wheel at once but, unlike construction, does not check the date range; a
     * null date selects the current time.
     */
    public void setDate(Calendar date) {
        this.date = date;
        setPickerTime();
    }

    /**
     * 设置选中时间
     */
    private void setPickerTime() {

        Calendar calendar = Calendar.getInstance();
        // With no date, the wheel shows the current moment down to the second.
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);

            // month is Calendar's zero-based value, for example 0 for January, and is passed on
            // unchanged.
            wheelTime.setPicker(year, month, day, hours, minute, seconds);
        } else {
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH);
            int day = date.get(Calendar.DAY_OF_MONTH);
            int hours = date.get(Calendar.HOUR_OF_DAY);
            int minute = date.get(Calendar.MINUTE);
            int seconds = date.get(Calendar.SECOND);

            wheelTime.setPicker(year, month, day, hours, minute, seconds);
        }
    }

    private void setYearRange() {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * 设置可选日期范围，并把超出范围的选中日期调整到范围内
     */
    private void setRangeDate() {

        // The range is given to the wheel first, then date is moved into it. With a 6 Jul to 6 Aug
        // range, a null date or a date of 1 Sep becomes 6 Jul, the start, even though 1 Sep lies
        // after the end.
        wheelTime.setRangDate(startDate, endDate);
        if (startDate != null && endDate != null) {
            if (date == null || date.getTimeInMillis() < startDate.getTimeInMillis()
                    || date.getTimeInMillis() > endDate.getTimeInMillis()) {
                // date then refers to the same Calendar object as startDate.
                date = startDate;
            }
        } else {
            // With a single bound, date is always replaced by that bound, even when a date was set
            // explicitly.
            if (startDate != null) {
                date = startDate;
            } else if (endDate != null) {
                date = endDate;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        // The default buttons carry the tags submit and cancel; any tag other than submit skips
        // returnData and just dismisses.
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            returnData();
        }

        // The listener has already run by this point; both buttons close the dialog.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The result comes from the wheel's formatted time text, which must match
     * WheelPicker2.dateFormat. On a parse error the stack trace is printed and the listener is not
     * called; clickView comes from the base dialog and is passed through as the listener's view.
     */
    public void returnData() {
        if (listener != null) {
            try {
                //通过转换 类型 获取当前选中的时间

                Date date = WheelPicker2.dateFormat.parse(wheelTime.getTime());
                listener.onTimeSelect(date, clickView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the builder's isDialog flag, which is false unless set.
     */
    @Override
    public boolean isDialog() {
        return isDialog;
    }
}
