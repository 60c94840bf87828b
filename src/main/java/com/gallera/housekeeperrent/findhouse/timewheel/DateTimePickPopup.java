/*
 * Shows a full-screen popup with a bottom panel holding two wheels: the left lists afterDay days
 * starting today, and the right lists that day's time slots at minuteInterval steps, keeping only
 * slots later than the moment the popup was built. The builder creates the popup, and its
 * constructor runs setFirstList to fill dayGroups, firstList and dataMap, then setSelectedProCity
 * to resolve a preset, then initView to inflate and bind the wheels. onItemSelected records the
 * chosen indices. Confirm formats the day's start with dateFormat and the chosen slot with
 * timeFormat, passes "date time" to the listener, then slides the panel out and dismisses. The
 * wheel indices line up with dayGroups because firstList, dataMap and each day's slot list are all
 * filled from dayGroups in the same order.
 */
package com.gallera.housekeeperrent.findhouse.timewheel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.utils.DateUtils2;
import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 日期选择弹窗
 */
public class DateTimePickPopup extends PopupWindow implements View.OnClickListener, WheelPicker.OnItemSelectedListener{
    /**
     * Full-screen root of the popup; a touch lifted above contentView's top edge dismisses it.
     */
    public View rootView;
    /**
     * The panel that slides in and out; its top edge separates the outside area from the panel.
     */
    public View contentView;
    public Button cancelButton;
    public Button confirmButton;
    private TextView titleView;
    private WheelPicker firstWheel;
    private WheelPicker secondWheel;
    private Context context;
    private PickCompletedListener callback;
    private String cancelText;
    private String confirmText;
    private int cancelColor;
    private int confirmColor;
    private int btnTextSize;
    private int viewTextSize;
    private Drawable background;
    private String title;
    private int titleColor;
    private boolean showLine;
    private int itemColor;
    private int itemSelectedColor;
    private String dateFormat;
    private String timeFormat;

    /**
     * Day labels in dayGroups order; used as the left wheel's data and as the dataMap keys.
     */
    private ArrayList<String> firstList = new ArrayList<>();

    private String firstSelected;//第一列选中项
    private String secondSelected;//第二列选中项

    /**
     * Number of days offered, starting with today; 1 offers only today, and 0 leaves every list
     * empty.
     */
    private int afterDay = 1;
    /**
     * Slot step in minutes; each day starts with 60 / minuteInterval * 24 slots (integer division)
     * before past slots are removed.
     */
    private int minuteInterval = 10;

    /**
     * One DateSlot per day, holding its start timestamp and the kept TimeItems; confirm reads it
     * through firstPosition and secondPosition.
     */
    private ArrayList<DateSlot> dayGroups = new ArrayList<>();
    /**
     * Each list holds the names of the TimeItems kept in the matching DateSlot, in the same order,
     * so a right-wheel index is valid for both.
     */
    private HashMap<String, ArrayList<String>> dataMap;//value存天下的次级集合

    /**
     * Index into dayGroups and firstList; it stays 0 until a preset or a left-wheel pick sets it.
     */
    private int firstPosition;
    private int secondPosition;

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {

        // Picking a day swaps the right wheel's data and moves it back to the day's first slot.
        // onClick bounds-checks secondPosition against the new day's list.
        if (picker.getId() == R.id.wheel_left) {//选中的是wheel_left
            firstSelected = (String) data;
            firstPosition = position;
            Log.d("###", "=======点击第一个滚轮的=mFirstPosition===" + firstPosition);

            //字典里第一个参数为firstSelected的值
            ArrayList<String> citys = dataMap.get(firstSelected);
            // Every label on the left wheel was put into dataMap as a key by setFirstList, so this
            // lookup finds a list, which may be empty.
            secondWheel.setData(citys);
            // Kept in step with the wheel moving to 0 just below; with an empty list it stays 0
            // and onClick drops the time part.
            secondPosition = 0;
            if (!citys.isEmpty()) {
                secondWheel.setSelectedItemPosition(0);
                secondSelected = citys.get(0);
            }
        } else if (picker.getId() == R.id.wheel_right) {

            secondSelected = (String) data;
            secondPosition = position;
            Log.d("###", "=======点击第一个滚轮的=mSecondPosition===" + secondPosition);

        }
    }

    /**
     * Collects options with defaults; build() creates the popup and computes its slots at that
     * moment.
     */
    public static class DateTimePickBuilder {
        private int afterDay = 1;
        private int minuteInterval = 10;

        private Context context;
        private PickCompletedListener callback;

        private String textCancel = "Cancel";
        private String textConfirm = "Confirm";
        private String dateChose = "";
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#ff961e");
        /**
         * TextView.setTextSize(int) reads this value in sp.
         */
        private int btnTextSize = 16;//单位为sp
        private int viewTextSize = 25;

        private Drawable background = null;

        private String title = "请选择";
        private int titleColor = Color.parseColor("#000000");
        private boolean showLine = true;
        private int itemColor = Color.parseColor("#999999");
        private int itemSelectedColor = Color.parseColor("#d9000000");
        private String dateFormat = "yyyy-MM-dd";
        private String timeFormat = "HH:mm";

        public DateTimePickBuilder(Context context, PickCompletedListener callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * 设置日期格式
         * @param dateFormat
         * @return
         */
        public DateTimePickBuilder setDateFormat(String dateFormat){
            this.dateFormat=dateFormat;
            return this;
        }
        /**
         * 设置时间者格式
         * @param timeFormat
         * @return
         */
        public DateTimePickBuilder setTimeFormat(String timeFormat){
            this.timeFormat=timeFormat;
            return this;
        }

        /**
         * 设置天数范围(可选范围)
         * @param afterDay
         * @return
         */
        public DateTimePickBuilder setAfterDay(int afterDay) {
            // The count of days, today included, not an offset.
            this.afterDay = afterDay;
            return this;
        }

        /**
         * 设置分钟间隔时间
         * @param minuteInterval
         * @return
         */
        public DateTimePickBuilder setMinuteInterval(int minuteInterval) {
            // Must be positive, because setFirstList divides 60 by it. Values above 60 give no
            // slots. Steps that don't divide 60 stop short of midnight: 7 gives 8 * 24 = 192
            // slots, and the last one is at 191 * 7 = 1337 minutes, or 22:17.
            this.minuteInterval = minuteInterval;
            return this;
        }


        /**
         * Button取消显示的字符串
         */
        public DateTimePickBuilder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        /**
         * Button确定显示的字符串
         */
        public DateTimePickBuilder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        /**
         * 默认选中字符串,格式如kkk-kk,
         * 如果没有值则默认显示为第一个
         */
        public DateTimePickBuilder dateChose(String dateChose) {
            // setSelectedProCity splits this at "-". The first part must equal a day label ("M.D",
            // two spaces, weekday name), and the second must equal a slot name in timeFormat.
            this.dateChose = dateChose;
            return this;
        }


        public DateTimePickBuilder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public DateTimePickBuilder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public DateTimePickBuilder btnTextSize(int textSize) {
            this.btnTextSize = textSize;
            return this;
        }

        public DateTimePickBuilder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public DateTimePickBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public DateTimePickBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DateTimePickBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public DateTimePickBuilder setShowLine(boolean showLine) {
            this.showLine = showLine;
            return this;
        }

        public DateTimePickBuilder setItemColor(int itemColor) {
            this.itemColor = itemColor;
            return this;
        }

        public DateTimePickBuilder setItemSelectedColor(int itemSelectedColor) {
            this.itemSelectedColor = itemSelectedColor;
            return this;
        }


        /**
         * The slots are filtered against the time build() runs, not the time showPopWin runs.
         */
        public DateTimePickPopup build() {
            return new DateTimePickPopup(this);
        }
    }
    /**
     * Listener when pick completed
     */
    public interface PickCompletedListener {
        /**
         * result
         *
         * @param succeed
         */
        void onProCityPickCompleted(String succeed);
    }


    /**
     * The field copies must come first, because setFirstList reads afterDay, minuteInterval and
     * timeFormat.
     */
    public DateTimePickPopup(DateTimePickBuilder builder) {
        this.afterDay = builder.afterDay;
        this.minuteInterval = builder.minuteInterval;
        this.cancelText = builder.textCancel;
        this.confirmText = builder.textConfirm;
        this.context = builder.context;
        this.callback = builder.callback;
        this.cancelColor = builder.colorCancel;
        this.confirmColor = builder.colorConfirm;
        this.btnTextSize = builder.btnTextSize;
        this.viewTextSize = builder.viewTextSize;
        this.background = builder.background;
        this.title = builder.title;
        this.titleColor = builder.titleColor;
        this.showLine = builder.showLine;
        this.itemColor = builder.itemColor;
        this.itemSelectedColor = builder.itemSelectedColor;
        this.dateFormat=builder.dateFormat;
        this.timeFormat=builder.timeFormat;
        // Must run before setSelectedProCity and initView, which read firstList and dataMap.
        setFirstList();
        // Runs after setFirstList, so both positions are looked up from dateChose.
        setSelectedProCity(builder.dateChose);
        initView();
    }

    //初始化视图
    private void initView() {
        //加载视图
        rootView = LayoutInflater.from(context).inflate(R.layout.view_pick_option, null);
        cancelButton = (Button) rootView.findViewById(R.id.view_pick_btn_cancel);
        confirmButton = (Button) rootView.findViewById(R.id.view_pick_btn_confirm);
        contentView = rootView.findViewById(R.id.container_choose);
        titleView = (TextView) rootView.findViewById(R.id.pequickoption_tv_title);
        firstWheel = (WheelPicker) rootView.findViewById(R.id.wheel_left);
        secondWheel = (WheelPicker) rootView.findViewById(R.id.wheel_right);
        firstWheel.setCyclic(false);
        secondWheel.setCyclic(false);


        //设置滚轮的一些属性
        firstWheel.setIndicatorSize(2);
        secondWheel.setIndicatorSize(2);
        firstWheel.setIndicator(true);
        secondWheel.setIndicator(true);
        firstWheel.setIndicatorColor(ContextCompat.getColor(context, R.color.color_ff961e));
        secondWheel.setIndicatorColor(ContextCompat.getColor(context, R.color.color_ff961e));

        firstWheel.setOnItemSelectedListener(this);
        secondWheel.setOnItemSelectedListener(this);

        //设置滚轮数据
        firstWheel.setData(this.firstList);

        //选中项不为空
        if (!TextUtils.isEmpty(this.firstSelected)) {

            // This moves the wheel only; firstPosition was set in setSelectedProCity.
            for (int i = 0; i < this.firstList.size(); i++) {

                String item = this.firstList.get(i);

                if (this.firstSelected.equals(item)) {
                    firstWheel.setSelectedItemPosition(i);
                }
            }

        } else {

            if (firstList.size() > 0) {
                //如果默认值为空的话,设置第1个为mFirstSelected,但是不更新索引
                this.firstSelected = this.firstList.get(0);
            }
        }
        Log.d("###", "获取到的mFirstSelectString是 " + firstSelected);

        // A preset day that is not among the labels falls back to the first day. Clearing
        // secondSelected makes the code below select that day's first slot.
        if (!dataMap.containsKey(this.firstSelected) && firstList.size() > 0) {
            this.firstSelected = this.firstList.get(0);
            this.secondSelected = null;
        }

        ArrayList<String> secondlist = dataMap.get(this.firstSelected);

        // This is null only when firstList is empty (afterDay of 0 or less), leaving firstSelected
        // null. The return then skips the button setup, listeners and setContentView.
        if (secondlist == null) {
            Log.d("###", "获取到的citys是 null");
            return;
        }

        secondWheel.setData(secondlist);
        if (!TextUtils.isEmpty(this.secondSelected)) {

            // Selects the preset slot on the wheel. If the slot was already past, nothing matches
            // and the wheel keeps its position.
            for (int i = 0; i < secondlist.size(); i++) {
                String item = secondlist.get(i);

                if (this.secondSelected.equals(item)) {
                    secondWheel.setSelectedItemPosition(i);
                }
            }
        } else {
            if (secondlist.size() > 0) {
                this.secondSelected = secondlist.get(0);
            }
        }

        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        cancelButton.setTextColor(cancelColor);
        cancelButton.setTextSize(btnTextSize);
        confirmButton.setTextColor(confirmColor);
        confirmButton.setTextSize(btnTextSize);
        if (background != null) {
            contentView.setBackground(background);
        }
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        firstWheel.setItemTextColor(itemColor);//未选中项颜色
        firstWheel.setSelectedItemTextColor(itemSelectedColor);//选中项颜色
        secondWheel.setItemTextColor(itemColor);//未选中项颜色
        secondWheel.setSelectedItemTextColor(itemSelectedColor);//选中项颜色




        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        rootView.setOnClickListener(this);

        // Focusable and MATCH_PARENT in both directions, so the popup covers the screen and takes
        // key input while it is shown.
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popupAnimation);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Children such as the wheels and buttons get their touches first. A touch that reaches
        // the root is consumed here, and lifting a finger above the panel's top starts the
        // slide-out.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismissPopWin();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 设置默认选中的省市名字，如"广东-广州"
     */
    public void setSelectedProCity(String dateChose) {
        // A non-empty value needs at least one "-", because index 1 is read; pieces after the
        // second are ignored. If nothing matches, the position keeps its old value, and with
        // duplicate labels the last match wins. This sets fields only and does not move wheels
        // that are already built.
        if (!TextUtils.isEmpty(dateChose)) {//不为空，解析数据
            //如：湖南-长沙
            String defaultChoice[] = dateChose.split("-");
            firstSelected = defaultChoice[0];
            secondSelected = defaultChoice[1];

            for (int i = 0; this.firstList != null && i < this.firstList.size(); i++) {

                String item = this.firstList.get(i);

                if (this.firstSelected.equals(item)) {

                    firstPosition = i;
                }
            }

            Log.d("###", "=====mSecondPosition====" + secondPosition + "====" + firstPosition);

            // dataMap is null only if this runs before setFirstList.
            if (dataMap == null) {
                return;
            }

            //字典里第一个参数为mFirstSelected的值
            ArrayList<String> citys = dataMap.get(firstSelected);
            //循环
            for (int i = 0; citys != null && i < citys.size(); i++) {
                String item = citys.get(i);
                if (this.secondSelected.equals(item)) {

                    secondPosition = i;
                }
            }


        }
    }
    /**
     * Show pop windows
     *
     * @param activity
     */
    public void showPopWin(Activity activity) {
        // A null activity shows nothing.
        if (null != activity) {
            // Starts the panel one panel-height below its resting place and slides it up over 100
            // ms.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(100);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            contentView.startAnimation(trans);
        }
    }

    /**
     * 关闭popWin
     */
    public void dismissPopWin() {
        // The window stays up until the 100 ms slide-down ends; dismiss() runs in onAnimationEnd.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        trans.setDuration(100);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();

            }
        });
        contentView.startAnimation(trans);
    }


    /**
     * Cancel closes without calling the listener. Any other view, such as the root, only reaches
     * the tracking call at the end. Every click is passed to the analytics helper.
     */
    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismissPopWin();
        } else if (v == confirmButton) {
            if (callback != null) {
                StringBuffer result = new StringBuffer();
                String timedate1="";
                String timedate2="";
                // firstTime is the day's start plus the current milliseconds; with the default
                // "yyyy-MM-dd" they don't show.
                timedate1=DateUtils2.getDateByTimestamp(dayGroups.get(firstPosition).getFirstTime(),dateFormat);
                // secondPosition can exceed the day's list when the day has no slots left. The
                // time part is then empty, and the result is the date plus a trailing space.
                if(dayGroups.get(firstPosition).getSecondList()!=null&&dayGroups.get(firstPosition).getSecondList().size()>secondPosition){
                    timedate2=DateUtils2.getDateByTimestamp(dayGroups.get(firstPosition).getSecondList().get(secondPosition).getTime(),timeFormat);
                }

                result.append(timedate1).append(" ").append(timedate2);
                callback.onProCityPickCompleted(result.toString());
            }
            dismissPopWin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Values below 10 get a leading zero: 7 gives "07" and 12 gives "12". Negatives are also below
     * 10, so -3 gives "0-3".
     */
    public static String format2LenStr(int num) {
        return (num < 10) ? "0" + num : String.valueOf(num);
    }


    /**
     * Multiplies by the font-scaled density and adds 0.5 before truncating, which rounds
     * non-negative results: 15 sp at 3.5 gives 52.5 + 0.5, so 53.
     */
    public static int spToPx(Context ctx, int sp) {
        Resources res = ctx.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        float fontScale = dm.scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * 设置Wheel一级数据
     */
    public void setFirstList() {

        // Formats slot names with the builder's timeFormat, so a preset time must use the same
        // pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);

        for (int i = 0; i < afterDay; i++) {
            List<TimeItem> secondList = new ArrayList<>();
            // Each day takes a fresh Calendar set to the current time and then moves it forward i
            // days.
            Calendar calendar = Calendar.getInstance();
            long timeData = calendar.getTime().getTime();
            //往后推i天
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
            String name = (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH) + "  " + getWeekOfDate((calendar.get(Calendar.DAY_OF_WEEK)));

            DateSlot bdata1 = new DateSlot();
            bdata1.setFirstName(name);
            //计算o'clock 0:00 的时间戳
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            bdata1.setFirstTime(calendar.getTime().getTime());

            //当天0点的分钟数
            long min = calendar.getTime().getTime() / 1000 / 60;

            // With the default 10-minute step, 60 / 10 * 24 = 144 slots, running from 00:00 to
            // 23:50.
            for (int j = 0; j < 60 / minuteInterval * 24; j++) {
                TimeItem f = new TimeItem();
                long time = ((min + j * minuteInterval) * 1000 * 60);
                f.setName(sdf.format(time));
                f.setTime(time);
                secondList.add(f);
            }
            bdata1.setSecondList(secondList);

            dayGroups.add(bdata1);
        }


        // 只保留晚于当前时间的时间点
        long timeMillis = Calendar.getInstance().getTime().getTime();
        dataMap=new HashMap<String, ArrayList<String>>();
        for(DateSlot dateSlot:dayGroups){
            firstList.add(dateSlot.getFirstName());
            ArrayList<String> secondList=new ArrayList<>();
            List<TimeItem>  timeItems=new ArrayList<>();
            for(TimeItem item:dateSlot.getSecondList()){
                if(item.getTime() > timeMillis){
                    TimeItem newItem=new TimeItem();
                    newItem.setTime(item.getTime());
                    newItem.setName(item.getName());
                    secondList.add(item.getName());
                    timeItems.add(item);
                }
            }
            // Replacing the list with the kept items keeps dayGroups index-aligned with the names
            // in dataMap.
            dateSlot.setSecondList(timeItems);
            dataMap.put(dateSlot.getFirstName(),secondList);
        }

    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so dt - 1 indexes the array, and
     * values outside 1..7 throw.
     */
    public String getWeekOfDate(int dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDays[dt - 1];
    }
}
