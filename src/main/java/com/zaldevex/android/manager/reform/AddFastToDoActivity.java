/*
 * Lets the user write a quick memo, optionally with a reminder time, and send it to the server.
 * Ticking the checkbox reveals the reminder row and stamps it with the current time. Tapping that
 * time opens the date picker, whose callback opens the time picker; together the two callbacks
 * build selectedTime and write it into the indicator. Submitting reads the remark, the checkbox
 * and the indicator text and posts them. On success it sets a local alarm for the same time when
 * reminding is on, then closes the screen. The click handler can also open a full-screen popup
 * with a wheel picker and cancel and ok buttons.
 */
package com.zaldevex.android.manager.reform;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SubwayBean;
import com.zaldevex.android.manager.utils.AlarmTools;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StatusBarUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.ReformCommonTitles;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * 快速备忘
 */
public class AddFastToDoActivity extends FragmentActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {



    private ReformCommonTitles title_bar;
    private CheckBox remindCheckBox;
    private EditText detailInput;
    /**
     * remindTimeIndicator's text is where the reminder time is held: it is sent as endTime and
     * passed to the alarm. Whatever it shows at that moment is used, including "无" after the
     * popup's cancel button.
     */
    private TextView remindTimeIndicator, todayDateTextView;
    private LinearLayout remindLayout;
    private Button commitButton;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Built in two stages: onDateSet stores the date part and onTimeSet appends the time and
     * normalises it. Between those two callbacks it holds a half-built value.
     */
    private String selectedTime;
    private PopupWindow remindPopupWindow;
    private View convertView;
    // 时间选择器(0为开始时间,1为结束时间)
    private int pickerMode = 0;
    // 提醒类型
    private int remindTypeIndex = 2;
    private HashMap<String, Integer> paramMap = new HashMap<String, Integer>();

    /**
     * initRemindViews binds the fields that every later listener reads, so it runs before anything
     * can fire. The pickers are built here once and reused for each later opening.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fast_to_do);
        StatusBarUtils.compat(this, Color.parseColor("#0D7FF1"));
        initRemindViews();
        initTitleBar();
        initPickers();
    }

    /**
     * 初始化备注相关的View
     */
    private void initRemindViews() {
        remindCheckBox = (CheckBox) findViewById(R.id.remind_checkbox);
        detailInput = (EditText) findViewById(R.id.tv_detail);
        remindTimeIndicator = (TextView) findViewById(R.id.remind_time);
        remindLayout = (LinearLayout) findViewById(R.id.remind_lin);
        todayDateTextView = (TextView) findViewById(R.id.today_time);

        //设置当前日期文字
        String stringDate = TimeUtils2.getCurrentDate("yyyy-MM-dd") + " " + TimeUtils2.getCurrentWeekDay() + " " + TimeUtils2.getCurrentDate("HH:mm");
        // The header shows the moment the screen was created, as date, weekday and time, and is
        // not refreshed afterwards.
        todayDateTextView.setText(stringDate);

        remindTimeIndicator.setOnClickListener(this);
        commitButton = (Button) findViewById(R.id.commit);
        commitButton.setOnClickListener(this);

        remindCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Each check resets the indicator to the current minute, overwriting any time
                // picked earlier. Unchecking only hides the row; the old text stays, but submit
                // ignores it because it tests the checkbox again.
                if (isChecked) {
                    remindLayout.setVisibility(View.VISIBLE);
                    remindTimeIndicator.setText(TimeUtils2.getCurrentDate("yyyy-MM-dd HH:mm"));
                } else {
                    remindLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化titleBar
     */
    private void initTitleBar() {
        title_bar = (ReformCommonTitles) findViewById(R.id.common_titles);
        title_bar.showLeftButton(true, 0);
        title_bar.setMiddleTitle("备忘");
        title_bar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        title_bar.setOnRightClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(AddFastToDoActivity.this);
            }
        });
    }

    /**
     * 提交 快速备忘
     */
    private void submitFastToDo() {
        // Only a non-empty remark is required before this runs. endTime is the indicator text
        // exactly as displayed, and it is added only while the checkbox is ticked.
        HashMap<String, String> mHashMap = new HashMap<String, String>();
        mHashMap.put("keeperId", UserPreferences.getUser_account());
        if (remindCheckBox.isChecked()) {
            mHashMap.put("endTime", remindTimeIndicator.getText().toString());
        }
        // The server value is one more than the index, so the initial index 2 sends "3".
        mHashMap.put("remindType", String.valueOf(remindTypeIndex + 1));
        mHashMap.put("remark", detailInput.getText().toString());
        mHashMap.put("isFastRemark", "1");// 代表快速备忘

        NetRequest<SubwayBean> mApiRequest = new NetRequest<SubwayBean>(AddFastToDoActivity.this, "orderUser/addSchedule", mHashMap, SubwayBean.class, true) {

            @Override
            public void onSuccess(SubwayBean response) {
                // The checkbox and indicator are read again when the response arrives, so the
                // alarm uses their state at that moment rather than at submission.
                if (remindCheckBox.isChecked()) {
                    AlarmTools.sendAlarmClock(AddFastToDoActivity.this, remindTimeIndicator.getText().toString(), 0, "快速备忘", detailInput.getText().toString());
                }
                ToastUtils2.showToast(AddFastToDoActivity.this.getString(R.string.success));
                AddFastToDoActivity.this.finish();
            }

            // This does not call super, so a server failure without a message shows a generic toast;
            // network and parse failures have already shown their own.
            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // 说明服务器发送了错误消息
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message))
                    ToastUtils2.showToast(baseResponse.error_message);
                else if (baseResponse != null)
                    ToastUtils2.showToast("提交失败");
            }
        };
        mApiRequest.crmrequest();
    }

    /**
     * 初始化日期选择器
     */
    private void initPickers() {
        // 初始化日期选择器
        Calendar calendar = Calendar.getInstance();
        // Both pickers start at the date and time of activity creation. Calendar months are
        // zero-based, which the date callback corrects with +1.
        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);

        // 初始化时间选择器
        timePickerDialog = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true, true);
    }

    /**
     * Chains straight into the time picker, so one tap on the indicator collects both date and
     * time. The isResumed check keeps the same dialog fragment from being shown twice.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        timePickerDialog.setVibrate(true);
        timePickerDialog.setCloseOnSingleTapMinute(false);
        if (!timePickerDialog.isResumed()) {
            timePickerDialog.show(getSupportFragmentManager(), "timepicker");
        }

        // The date part is unpadded here: month index 2 and day 5 end the string in "-3-5".
        if (pickerMode == 0)
            selectedTime = year + "-" + (month + 1) + "-" + day;
    }

    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hour, int minute) {
        if (pickerMode == 0) {
            // Appending and then parsing and formatting pads every field. A date ending "-3-5"
            // with hour 9 and minute 5 becomes "...-03-05 09:05".
            selectedTime = selectedTime + " " + hour + ":" + minute;
            try {
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Parsing and formatting use the same zone, so the wall-clock fields come out
                // unchanged. If parsing fails, the unpadded string is still shown.
                mFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                Date mDate = mFormat.parse(selectedTime);
                selectedTime = mFormat.format(mDate);
            } catch (ParseException e) {
                Log.e("onTimeSet", e.getMessage());
            }
            remindTimeIndicator.setText(selectedTime);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.remind_time:
                showDatePicker(0);
                break;
            case R.id.commit:
                // An empty remark sends nothing and only shows a toast; the reminder time is not
                // checked here.
                if (!StringUtils.isEmpty(detailInput.getText().toString()))
                    submitFastToDo();
                else
                    ToastUtils2.showToast("请填写备注");
                break;
            case R.id.layout_remind:
                initPopupWindow();
                break;
            default:
                break;
        }
    }

    private void showDatePicker(int state) {
        // A state other than 0 or 1 leaves pickerMode as it was.
        if (state == 0)
            pickerMode = 0;
        else if (state == 1)
            pickerMode = 1;

        datePickerDialog.setVibrate(true);
        // Years are limited to 2011 through 2100. With close-on-single-tap off, tapping a day does
        // not dismiss the dialog by itself.
        datePickerDialog.setYearRange(2011, 2100);
        datePickerDialog.setCloseOnSingleTapDay(false);
        if (!datePickerDialog.isResumed()) {
            datePickerDialog.show(getSupportFragmentManager(), "datepicker");
        }
    }

    // 展开一个popupwindow来进行滚轮选择
    public void initPopupWindow() {
        // A fresh view and popup are built on every call, so wheel state does not carry over
        // between openings.
        convertView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_custom_dialog, null);
        PickerView cdialogPickerView = (PickerView) convertView.findViewById(R.id.my_picker);
        PickerView dialogPickerView = (PickerView) convertView.findViewById(R.id.my_picker2);
        // Only the first wheel is offered; the second is hidden.
        dialogPickerView.setVisibility(View.GONE);
        TextView btn_cancel = (TextView) convertView.findViewById(R.id.btn_cancel);
        TextView btn_ok = (TextView) convertView.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel does more than close: it replaces the reminder time with "无". That text
                // is what submit sends as endTime if the checkbox is still ticked.
                remindTimeIndicator.setText("无");
                if (remindPopupWindow != null && remindPopupWindow.isShowing()) {
                    remindPopupWindow.dismiss();
                    remindPopupWindow = null;
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (remindPopupWindow != null && remindPopupWindow.isShowing()) {
                    remindPopupWindow.dismiss();
                    // The ok button only closes the popup and leaves the indicator text as it was.
                    remindPopupWindow = null;
                }
            }
        });

        getResources().getStringArray(R.array.reminds_array);

        remindPopupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so that the popup window receives key input, which the back-key listener below
        // depends on.
        remindPopupWindow.setFocusable(true);
        PopupWindow p = remindPopupWindow;
        // The popup is anchored to the activity's window, at the bottom with a 10 px offset in x
        // and y.
        View v = this.getWindow().getDecorView();
        int gravity = Gravity.BOTTOM;
        int x = 10;
        int y = 10;

        // p is a non-null PopupWindow, so this test is false and the popup goes to
        // VdsAgent.showAtLocation with the same anchor, gravity and offsets.
        if (!(p instanceof PopupWindow)) {
            p.showAtLocation(v, gravity, x, y);
        } else {
            VdsAgent.showAtLocation(p, v, gravity, x, y);
        }
        // The content view must be focusable in touch mode to get key events. Back closes the
        // popup and consumes the event; other keys return false and pass through.
        convertView.setFocusableInTouchMode(true);
        convertView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (remindPopupWindow.isShowing()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        remindPopupWindow.dismiss();
                        remindPopupWindow = null;
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
