/*
 * Bottom dialog in which the user picks a date and a half-hour time, then asks the gateway to
 * create a group chat for the given main and detail order and opens that chat. During onCreate,
 * setFirstList precomputes the date slots, their labels and a map from date label to time labels,
 * and bindWheelData loads both wheels from them. A leading "请选择" placeholder date is selected by
 * default. Choosing a date refills the time wheel and enables or disables confirm. On confirm, the
 * chosen indices become a timestamp that is sent with the order numbers; on success the group is
 * looked up and the chat screen is opened.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CreateGroupChatBean;
import com.gallera.housekeeperrent.findhouse.timewheel.DateSlot;
import com.gallera.housekeeperrent.findhouse.timewheel.TimeItem;
import com.aigestudio.wheelpicker.WheelPicker;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 创建群聊时间
 */
public class CreateGroupTimeDialog extends BaseDialog implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    private View cancelButton;
    private ZOTextView confirmButton;
    private Context context;
    private WheelPicker dateWheel;
    private String dateFormat = "yyyy-MM-dd";
    private String timeFormat = "HH:mm";

    /**
     * These are the labels currently shown as selected. setSecondMapList can preset them before
     * the dialog is created; otherwise bindWheelData takes the first entries.
     */
    private String selectedDate, selectedTime;
    private WheelPicker timeWheel;
    /**
     * Maps each date label to the time labels still in the future for that date. The placeholder
     * label maps to a single placeholder time.
     */
    private HashMap<String, ArrayList<String>> timesByDate;
    private String headerText;
    /**
     * Epoch milliseconds of the chosen slot. It is computed on confirm and sent as
     * subletExceptWatchTime, and is 0 when parsing fails.
     */
    private long watchTime;
    /**
     * Number of days after today to offer. Today is included, so a dayCount of 6 gives seven real
     * dates plus the placeholder.
     */
    private int dayCount;
    /**
     * Gap between time items. The hour range in setFirstList depends on it: a value of 30 gives
     * 08:00 to 22:00.
     */
    private long slotMinutes = 30;//跨度(分钟)
    /**
     * Runs parallel to dateLabels, with the placeholder at index 0. Each slot's time list matches
     * the labels in timesByDate, so dateIndex and timeIndex index straight into it.
     */
    private ArrayList<DateSlot> dateSlots = new ArrayList<>();
    private ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Wheel positions, kept in step with the selected labels by bindWheelData and onItemSelected.
     */
    private int timeIndex;
    private int dateIndex;
    private String mainOrderNum, detailOrderNum;

    public CreateGroupTimeDialog(Context context, String headerText, int dayCount, String mainOrderNum, String detailOrderNum) {
        super(context);
        this.headerText = headerText;
        this.context = context;
        this.dayCount = dayCount;
        this.mainOrderNum = mainOrderNum;
        this.detailOrderNum = detailOrderNum;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The metrics are filled from the display, so the window spans the screen width.
        final DisplayMetrics metrics = new DisplayMetrics();
        if (getWindow() != null) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A transparent background and bottom gravity make the layout sit as a sheet anchored
            // at the screen bottom, with the slide-up animation style.
            getWindow().setWindowAnimations(R.style.CommonDialogAnimationBottom);
            getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
            getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.du_dialog_time_choose);
        // Outside taps do not close the dialog; only cancel or a successful create dismisses it.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {
        ZOTextView guide = findViewById(R.id.guide);
        cancelButton = findViewById(R.id.ib_cancel);
        ZOTextView topTextView = findViewById(R.id.tv_header_text);
        dateWheel = findViewById(R.id.left_wheel);
        timeWheel = findViewById(R.id.right_wheel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        topTextView.setText(headerText);
        // Order matters: setupWheels attaches the listeners, setFirstList fills dateLabels and
        // timesByDate, and bindWheelData reads both.
        setupWheels();
        setFirstList();
        bindWheelData();
        guide.setText("邀请找房客&转租者群聊");

    }

    /**
     * Loads both wheels and restores any preset selection. A preset date is matched against the
     * labels to position the date wheel; without one, the first label (the placeholder) is taken.
     * The time wheel then gets that date's list from timesByDate and is matched the same way. If
     * the date has no map entry, the time wheel is not filled.
     */
    private void bindWheelData() {
        dateWheel.setData(dateLabels);
        if (!TextUtils.isEmpty(selectedDate)) {//如果显示传入的为空则拿固定的
            for (int i = 0; i < dateLabels.size(); i++) {
                String s = dateLabels.get(i);
                if (selectedDate.equals(s)) {
                    dateWheel.setSelectedItemPosition(i);
                    dateIndex = i;
                }
            }
        }
        else {
            if (dateLabels.size() > 0) {
                selectedDate = dateLabels.get(0);
            }
        }
        Log.d("###", "获取到的mFirstSelectString是 " + selectedDate);
        ArrayList<String> citys = timesByDate.get(selectedDate);
        if (citys == null) {
            Log.d("###", "获取到的citys是 null");
            return;
        }
        timeWheel.setData(citys);
        if (!TextUtils.isEmpty(selectedTime)) {
            for (int i = 0; i < citys.size(); i++) {
                String s = citys.get(i);
                if (selectedTime.equals(s)) {
                    timeWheel.setSelectedItemPosition(i);
                    timeIndex = i;
                }
            }
        }
        else {
            if (citys.size() > 0) {
                selectedTime = citys.get(0);
            }
        }

    }

    private void setupWheels() {
        dateWheel.setCyclic(false);
        timeWheel.setCyclic(false);
        dateWheel.setIndicatorSize(2);
        timeWheel.setIndicatorSize(2);
        dateWheel.setIndicator(true);
        timeWheel.setIndicator(true);
        dateWheel.setIndicatorColor(ContextCompat.getColor(context, R.color.color_ebebeb));
        timeWheel.setIndicatorColor(ContextCompat.getColor(context, R.color.color_ebebeb));
        dateWheel.setOnItemSelectedListener(this);
        timeWheel.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_confirm) {
            // watchTime must be recomputed from the current indices before createGroupChat reads
            // it.
            updateWatchTime();
            createGroupChat();

        }
        else if (v.getId() == R.id.ib_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 更新watchTime
     */
    private void updateWatchTime() {
        // The date part is the slot's midnight timestamp formatted as yyyy-MM-dd, and the time
        // part is the chosen item formatted as HH:mm. Joined by a space, parseTime turns them back
        // into epoch milliseconds; for example, a date string plus " 09:30" gives 09:30 local time
        // on that day.
        String selectedDateStr = DateUtils2.getDateByTimestamp(dateSlots.get(dateIndex).getFirstTime(), dateFormat);
        String selectedTimeStr = "";
        // If timeIndex is beyond the slot's time list, the time part stays empty. The string then
        // ends in a space, fails the pattern, and parseTime returns 0.
        if (dateSlots.get(dateIndex).getSecondList() != null && dateSlots.get(dateIndex).getSecondList().size() > timeIndex) {
            if (dateIndex != -1 && timeIndex != -1) {
                selectedTimeStr = DateUtils2.getDateByTimestamp(dateSlots.get(dateIndex).getSecondList().get(timeIndex).getTime(), timeFormat);
            }
        }
        String time = selectedDateStr + " " + selectedTimeStr;
        watchTime = parseTime(time);


    }

    /**
     * 解析时间字符串为毫秒, 解析失败返回0
     */
    private long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        // This pattern must match the string built in updateWatchTime. Parsing uses the device's
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    private void createGroupChat() {

        JSONObject json = new JSONObject();
        // The body carries both order numbers and the chosen time in epoch milliseconds.
        json.put("mainOrderNum", mainOrderNum);
        json.put("dtlOrderNum", detailOrderNum);
        json.put("subletExceptWatchTime", watchTime);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/houseWatchOrder/createGroup", json,
                new ToastDialogCallback<CreateGroupChatBean>(
                        context, new ResponseParser2<>(CreateGroupChatBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CreateGroupChatBean bean) {
                        super.onSuccess(statusCode, bean);
                        // A null bean causes no navigation, and the dialog stays open.
                        if (bean != null) {
                            String s = bean.getSubletGroupId();
                            String platformGroupId = bean.getPlatformGroupId();
                            final Bundle bundle = new Bundle();
                            List<String> groupIds = new ArrayList<>();
                            groupIds.add(s);
                            // Group details are requested for the logged-in account, and only the
                            // sublet group id is asked for; routing waits for this lookup to
                            // succeed.
                            GroupRepositoryImpl.instance().getGroups(UserPreferences.getUser_account(), groupIds, 1, 100
                                    , new GenericResultCallback<GroupPageResult>() {
                                        @Override
                                        public void onSuccess(GroupPageResult groupPageResult) {
                                            // The chat route receives the sublet group id as
                                            // groupId and the platform group id as conversationId.
                                            bundle.putString("groupId", s);
                                            bundle.putString("conversationId", platformGroupId);
                                            ActivityRouter.open(CreateGroupTimeDialog.this.context, "zaldevexCustomer://SubletImGroupActivity", bundle);
                                        }

                                        @Override
                                        public void onFail(int i, String s, Throwable throwable) {
                                            // Here s is the failure message parameter, not the
                                            // group id from the enclosing scope.
                                            ToastHelper.showToast(s);
                                        }
                                    });
                            // The dialog is dismissed right after the lookup starts, without
                            // waiting for its result.
                            CreateGroupTimeDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // Shows the throwable's message as a toast after the base failure
                        // handling.
                        ToastHelper.showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.left_wheel) {
            selectedDate = (String) data;
            dateIndex = position;
            // Picking a date swaps the time wheel to that date's remaining times.
            ArrayList<String> timesOfDate = timesByDate.get(selectedDate);
            timeWheel.setData(timesOfDate);
            // The time wheel's position after setData becomes the new timeIndex. selectedTime
            // changes only when that position is above 0.
            timeIndex = timeWheel.getCurrentItemPosition();
            if (timesOfDate != null && timeIndex < timesOfDate.size()) {
                if (timeIndex > 0) {
                    selectedTime = timesOfDate.get(timeIndex);
                }
            }
            // Position 0 is the placeholder date. A date whose half-hours have all passed has an
            // empty list. Both cases disable confirm and give it the grey background.
            if (position == 0 || (timesOfDate == null || timesOfDate.size() == 0)) {
                confirmButton.setEnabled(false);

                confirmButton.setBackgroundResource(R.drawable.btn_square_dfe2ec_radius_2r);

            }
            else {
                confirmButton.setEnabled(true);
                confirmButton.setBackgroundResource(R.drawable.btn_rentrefactor_b451e5_radius_2r);
            }

        }
        else if (picker.getId() == R.id.right_wheel) {
            // On the time wheel, only the label and its index are recorded.
            selectedTime = (String) data;
            timeIndex = position;
        }
    }

    /**
     * Presets the selection from a "date-time" string split on '-'; for example, "3.5  星期二-09:30"
     * gives the date "3.5  星期二" and the time "09:30". Indices are matched here only once
     * setFirstList has filled the labels. Otherwise bindWheelData matches them when the dialog is
     * created.
     */
    public void setSecondMapList(String selectedDateTime) {
        if (TextUtils.isEmpty(selectedDateTime)) {
            return;
        }
        String[] split = selectedDateTime.split("\\-");
        selectedDate = split[0];
        selectedTime = split[1];
        for (int i = 0; dateLabels != null && i < dateLabels.size(); i++) {
            String s = dateLabels.get(i);
            if (selectedDate.equals(s)) {
                dateIndex = i;
            }
        }
        if (timesByDate == null) {
            return;
        }
        ArrayList<String> strings = timesByDate.get(selectedDate);
        for (int i = 0; strings != null && i < strings.size(); i++) {
            String s = strings.get(i);
            if (selectedTime.equals(s)) {
                timeIndex = i;
            }
        }
    }

    /**
     * 设置时间, 时间精确到半小时
     */
    public void setFirstList() {
        // Builds one DateSlot per day from today through dayCount days ahead. Each is labelled
        // "month.day  weekday" and holds time items measured from that day's midnight.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        for (int i = 0; i < (dayCount + 1); i++) {
            List<TimeItem> itemList = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Adding i to the day field lets Calendar carry over into the next month or year; for
            // example, i = 1 on a month's last day gives the 1st of the next month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);

            String monthDay = (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(calendar.DATE) + "  " + getWeekOfDate(calendar.get(Calendar.DAY_OF_WEEK));
            DateSlot slot = new DateSlot();
            slot.setFirstName(monthDay);
            // Resets the clock fields to local midnight so that firstTime is the day's start and
            // time items can be offsets from it.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
            slot.setFirstTime(calendar.getTime().getTime());
            // Midnight in whole minutes since the epoch; the integer division drops any leftover
            // seconds and milliseconds.
            long min = calendar.getTime().getTime() / 1000 / 60;
            //每隔slotMinutes分钟生成一个时间点
            for (int h = 16; h < (60f / slotMinutes) * 22.5; h++) {
                TimeItem item = new TimeItem();
                long time = (min + slotMinutes * h) * 1000 * 60;
                item.setName(sdf.format(time));
                item.setTime(time);
                itemList.add(item);
            }
            slot.setSecondList(itemList);
            dateSlots.add(slot);
        }
        // The placeholder date, holding a single placeholder time, goes in at index 0 so both
        // wheels open on "请选择". Its -1 timestamps mark it as not a real choice.
        DateSlot defaultFirstItem = new DateSlot();
        defaultFirstItem.setFirstName("请选择");
        defaultFirstItem.setFirstTime(-1L);
        List<TimeItem> itemList = new ArrayList<>();
        TimeItem defaultSecondItem = new TimeItem();
        defaultSecondItem.setName("请选择");
        defaultSecondItem.setTime(-1L);
        itemList.add(0, defaultSecondItem);
        defaultFirstItem.setSecondList(itemList);
        dateSlots.add(0, defaultFirstItem);
        long currentTime = Calendar.getInstance().getTime().getTime();
        timesByDate = new HashMap<>();
        for (DateSlot dateSlot : dateSlots) {

            dateLabels.add(dateSlot.getFirstName());
            ArrayList<String> timesByDateTemp = new ArrayList<>();
            List<TimeItem> secondList = new ArrayList<>();
            for (TimeItem item : dateSlot.getSecondList()) {
                // Drops times at or before now, except the -1 placeholder. For today this removes
                // the half-hours already passed, and if every one has passed the date keeps an
                // empty list.
                if (item.getTime() <= currentTime && item.getTime() != -1) {
                    continue;
                }
                TimeItem newItem = new TimeItem();
                newItem.setTime(item.getTime());
                newItem.setName(item.getName());
                timesByDateTemp.add(item.getName());
                secondList.add(item);
            }
            // Replacing the slot's list keeps dateSlots index-aligned with the time labels stored
            // in timesByDate.
            dateSlot.setSecondList(secondList);
            // The map is keyed by label because the wheels report the selected label rather than
            // the slot.
            timesByDate.put(dateSlot.getFirstName(), timesByDateTemp);
        }

    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to its Chinese weekday name;
     * for example, 2 gives 星期一.
     */
    public String getWeekOfDate(int i) {
        String[] weekCHs = new String[] {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekCHs[i - 1];
    }
}
