/*
 * Builds a form for adding a self-managed to-do (title, note, all-day switch, start and end
 * date-times, reminder choice) and posts it to the orderUser/addSchedule endpoint. Start and end
 * times are chosen by a date picker followed by a time picker. The shared pickerTarget field tells
 * both picker callbacks which label to fill. The request and the alarm read the on-screen labels,
 * not the scratch strings. The reminder popup writes remindIndex, which sets remindType in the
 * request and, when nonzero, picks the alarm offset scheduled after a successful save.
 */
package com.zaldevex.android.manager.user;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SubwayBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.AlarmTools;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 添加自办事项
 */
public class AddToDoActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {
    /**
     * Title bar whose right button submits the form; the title watcher and the all-day switch turn
     * that button on and off.
     */
    private CommonTitle commonTitle;
    private EditText titleEdit;// 标题
    private EditText detailEdit;// 备注
    private SwitchButton allDaySwitch;// 一整天

    private TextView startDateText;// 提醒时间
    private TextView endDateText;// 截止时间
    private TextView remindText;// 提醒

    private TextView remainingWordsText;// 剩余字数

    private RelativeLayout remindLayout;// 提醒layout框
    private RelativeLayout startTimeLayout;// 提醒时间
    private RelativeLayout endTimeLayout;// 截止时间

    private DatePickerDialog datePickerDialog;// 日期选择器
    private TimePickerDialog timePickerDialog;// 时间选择器

    /**
     * Which label the pickers fill: 0 for the start time, 1 for the end time. showDatePicker sets
     * it, and onDateSet and onTimeSet read it.
     */
    private int pickerTarget = 0;

    /**
     * Scratch strings built in two steps: onDateSet writes the date part and onTimeSet appends the
     * time. They reach the labels only if the range check in onTimeSet passes.
     */
    private String startDateTime;
    private String endDateTime;

    private View popupView;// 弹框
    private PopupWindow remindPopupWindow;
    private List<String> remindList;

    /**
     * Position chosen in reminds_array. 0 means no alarm is scheduled, and the request always
     * sends remindIndex + 1 as remindType.
     */
    private int remindIndex = 0;// 提醒类型索引 默认为0

    /**
     * Alarm offsets in seconds, read at remindIndex - 1. Reminder position 1 maps to 0 seconds,
     * and position 3 maps to 15 * 60 = 900 seconds.
     */
    private int remindSeconds[] = new int[]{0, 5 * 60, 15 * 60, 30 * 60, 60 * 60, 120 * 60, 24 * 3600, 2 * 24 * 3600,
            7 * 24 * 3600};// 提醒秒数
    /**
     * Maps each reminder label back to its array position, because the picker's select callback
     * reports text rather than an index.
     */
    private HashMap<String, Integer> remindIndexMap = new HashMap<String, Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_do);

        // Views are bound before initTitleBar assigns commonTitle. This order works because the
        // watchers only touch commonTitle once the user edits text or flips the switch.
        bindViews();
        initTitleBar();
        initPickers();
    }

    /**
     * Finds the form views and routes the three row layouts to onClick. It also attaches the
     * watchers and the switch listener that keep the submit button and the word counter in step
     * with the input.
     */
    private void bindViews() {
        titleEdit = (EditText) findViewById(R.id.tv_title);
        detailEdit = (EditText) findViewById(R.id.tv_detail);
        allDaySwitch = (SwitchButton) findViewById(R.id.switch_button);

        startDateText = (TextView) findViewById(R.id.tv_start_date);
        remindText = (TextView) findViewById(R.id.tv_remind);
        endDateText = (TextView) findViewById(R.id.tv_end_date);

        remainingWordsText = (TextView) findViewById(R.id.tv_remaining_words);
        remindLayout = (RelativeLayout) findViewById(R.id.layout_remind);
        startTimeLayout = (RelativeLayout) findViewById(R.id.layout_startTime);
        endTimeLayout = (RelativeLayout) findViewById(R.id.layout_endTime);

        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        remindLayout.setOnClickListener(this);

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is trimmed before the check, so a title of only spaces keeps the
                // submit button disabled.
                String title = s.toString().trim();
                if (title.length() > 0) {
                    commonTitle.setRightButtonEnable(true);
                } else {
                    commonTitle.setRightButtonEnable(false);
                }
            }
        });

        detailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The counter measures the trimmed note against a 1000-character budget; for
                // example, 950 characters leave 50.
                int remain = 1000 - s.toString().trim().length();
                Resources resource = getResources();
                String remainWords = resource.getString(R.string.remaining_words);
                // At 100 or fewer remaining, the count is wrapped in a red font tag and rendered
                // through Html.fromHtml. Above that it is set as plain formatted text.
                if (remain <= 100) {
                    remainWords = String.format(remainWords, "<font color=\"red\"> " + remain + "</font>");
                    remainingWordsText.setText(Html.fromHtml(remainWords));
                } else {
                    remainWords = String.format(remainWords, remain);
                    remainingWordsText.setText(remainWords);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        allDaySwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        // Turning all-day on disables both time rows and fills in today's date
                        // with fixed 08:00 and 20:00 times, using the device's default time zone.
                        if (isChecked) {
                            startTimeLayout.setEnabled(false);
                            endTimeLayout.setEnabled(false);
                            SimpleDateFormat formatter = new SimpleDateFormat(
                                    "yyyy-MM-dd");
                            String dateString = formatter.format(System
                                    .currentTimeMillis());

                            startDateText.setText(dateString + " 08:00");
                            endDateText.setText(dateString + " 20:00");
                            commonTitle.setRightButtonEnable(true);
                        } else {
                            // Turning all-day off clears both times, so the user must pick them
                            // again. The button is re-enabled only when both the title and the
                            // note are non-empty.
                            startTimeLayout.setEnabled(true);
                            endTimeLayout.setEnabled(true);
                            startDateText.setText("");
                            endDateText.setText("");
                            if (StringUtils.isEmpty(titleEdit.getText()
                                    .toString())
                                    || StringUtils.isEmpty(detailEdit.getText()
                                    .toString())) {
                                commonTitle.setRightButtonEnable(false);
                            } else {
                                commonTitle.setRightButtonEnable(true);
                            }
                        }

                    }
                });

    }

    private void initTitleBar() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setRightButtonTextAndShowText(getString(R.string.add));
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Because && binds tighter than ||, submission is refused when the title is empty,
                // or when all-day is off and either time label is empty. All-day entries skip the
                // time check because the switch has already filled both labels.
                if (StringUtils.isEmpty(titleEdit.getText().toString())
                        || !allDaySwitch.isChecked()
                        && (StringUtils.isEmpty(startDateText.getText().toString()) || StringUtils.isEmpty(endDateText.getText().toString()))) {
                    String title = (getString(R.string.title) + getString(R.string.and) + getString(R.string.time));
                    ToastUtils2.showToast(String.format(getResources().getString(R.string.notnull), title));
                } else {
                    submitSchedule();
                }
            }
        });

        commonTitle
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        finish();
                    }
                });
        commonTitle.showSearchLayout(false);
        commonTitle.setMiddleText(getString(R.string.addtodo));
        commonTitle.setLeftButtonType(1);
        commonTitle.setRightButtonEnable(false);
    }

    /**
     * 添加自办行程
     */
    private void submitSchedule() {
        // Every field is read from the visible views, so the times are sent exactly as the labels
        // show them.
        Map<String, String> body = new HashMap<String, String>();
        body.put("keeperId", UserPreferences.getUser_account());
        body.put("title", titleEdit.getText().toString());
        body.put("isAllDay", allDaySwitch.isChecked() ? "1" : "0");
        body.put("startTime", startDateText.getText().toString());
        body.put("endTime", endDateText.getText().toString());
        // remindType is one-based; for example, the first reminder entry (index 0) is sent as "1".
        body.put("remindType", (remindIndex + 1) + "");
        body.put("remark", detailEdit.getText().toString());
        body.put("isSysAdd", "0");
        new NetRequest<SubwayBean>(AddToDoActivity.this, "orderUser/" +
                "addSchedule", body, SubwayBean.class, true) {

            @Override
            public void onSuccess(SubwayBean response) {
                // Index 0 schedules nothing. Otherwise AlarmTools receives the start label, the
                // offset remindSeconds[remindIndex - 1] (300 for index 2), and the title and note.
                if (remindIndex > 0) {
                    AlarmTools.sendAlarmClock(AddToDoActivity.this,
                            startDateText.getText().toString(), remindSeconds[remindIndex - 1], titleEdit.getText().toString(), detailEdit.getText().toString());

                }
                ToastUtils2.showToast(getString(R.string.success));
                // The screen closes only on success. On error it stays open with the user's input
                // intact.
                finish();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Errors without a server message show no toast at all.
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();

    }

    @SuppressWarnings("static-access")
    private void initPickers() {
        // Both pickers are created once, seeded with the date and time at that moment. Every later
        // opening reuses these same instances.
        Calendar currentCal = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(this, currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE), true);
        timePickerDialog = TimePickerDialog.newInstance(this, currentCal.get(Calendar.HOUR_OF_DAY), currentCal.get(Calendar.MINUTE), true, true);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Choosing a date immediately opens the time picker, so one tap on a row runs date then
        // time before onTimeSet fills the label.
        timePickerDialog.setVibrate(true);
        timePickerDialog.setCloseOnSingleTapMinute(false);
        if (!timePickerDialog.isResumed())
            timePickerDialog.show(getSupportFragmentManager(), "timepicker");
        if (pickerTarget == 0) {
            // The picker month is zero-based like Calendar.MONTH, hence month + 1. The date is
            // left unpadded here; month index 2 and day 5 end in "-3-5".
            startDateTime = year + "-" + (month + 1) + "-" + day;
        } else {
            endDateTime = year + "-" + (month + 1) + "-" + day;
        }

    }

    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hour, int minute) {
        if (pickerTarget == 0) {
            // Appends the unpadded time, then parses and reformats it with yyyy-MM-dd HH:mm so
            // single digits are zero-padded; hour 9 and minute 7 become 09:07. Parsing and
            // formatting share the GMT+8 zone, so the round trip keeps the same clock time.
            startDateTime = startDateTime + " " + hour + ":" + minute;

            try {
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm");
                formatter.setTimeZone(TimeZone
                        .getTimeZone("GMT+8"));
                Date date = formatter.parse(startDateTime);
                startDateTime = formatter.format(date);
            } catch (ParseException e) {
                // If parsing fails, the unpadded string is kept and still goes through the check
                // below.
                Log.e("onTimeSet", e.getMessage());
            }

            // If an end is already shown and compare_date(end, new start) returns -1, a toast
            // appears and the start label keeps its old value. With no end shown, any start is
            // accepted.
            String endDate = endDateText.getText().toString();
            if (!StringUtils.isEmpty(endDate)
                    && TimeUtils2.compare_date(endDate, startDateTime) == -1) {
                ToastUtils2.showToast(R.string.toast_please_check);
            } else {
                startDateText.setText(startDateTime);
            }


        } else {
            // Mirrors the start branch with the same padding. The new end is rejected when
            // compare_date(new end, shown start) returns -1.
            endDateTime = endDateTime + " " + hour + ":" + minute;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm");
                formatter.setTimeZone(TimeZone
                        .getTimeZone("GMT+8"));
                Date date = formatter.parse(endDateTime);
                endDateTime = formatter.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String startDate = startDateText.getText().toString();
            if (!StringUtils.isEmpty(startDate)
                    && TimeUtils2.compare_date(endDateTime, startDate) == -1) {
                ToastUtils2.showToast(R.string.toast_please_check);
            } else {
                endDateText.setText(endDateTime);
            }

        }


    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each row sets its picker target through showDatePicker before any dialog opens, so the
        // later callbacks know which label to fill.
        switch (v.getId()) {
            case R.id.layout_startTime:
                showDatePicker(0);
                break;
            case R.id.layout_endTime:
                showDatePicker(1);
                break;
            case R.id.layout_remind:
                initPopupWindow();
                break;

            default:

                break;
        }
    }

    /**
     * A target other than 0 or 1 leaves pickerTarget unchanged, so the pickers fill whichever
     * label was chosen last.
     */
    private void showDatePicker(int target) {
        if (target == 0) {
            pickerTarget = 0;
        } else if (target == 1) {
            pickerTarget = 1;
        }
        datePickerDialog.setVibrate(true);
        // The year range runs from 2011 to four years past the current year and is recomputed on
        // every opening.
        datePickerDialog.setYearRange(2011, Calendar.getInstance().get(Calendar.YEAR) + 4);
        datePickerDialog.setCloseOnSingleTapDay(false);
        // The isResumed check avoids showing the dialog fragment a second time when the row is
        // tapped while it is already open.
        if (!datePickerDialog.isResumed())
            datePickerDialog.show(getSupportFragmentManager(), "datepicker");
    }

    /**
     * Inflates a new popup on every tap and rebuilds the list and map from resources each time.
     * The picker starts at the current remindIndex, so the previous choice stays selected.
     */
    public void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_custom_dialog, null);
        PickerView myPickerView = (PickerView) popupView.findViewById(R.id.my_picker);
        PickerView myPickerView2 = (PickerView) popupView.findViewById(R.id.my_picker2);
        myPickerView2.setVisibility(View.GONE);
        TextView cancelBtn = (TextView) popupView.findViewById(R.id.btn_cancel);
        TextView okBtn = (TextView) popupView.findViewById(R.id.btn_ok);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel resets the reminder to index 0, whatever was selected while the popup was
                // open.
                remindText.setText("无");
                remindIndex = 0;
                if (remindPopupWindow != null && remindPopupWindow.isShowing()) {
                    remindPopupWindow.dismiss();
                    remindPopupWindow = null;
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // OK only closes the popup; onSelect has already stored the choice.
                if (remindPopupWindow != null && remindPopupWindow.isShowing()) {
                    remindPopupWindow.dismiss();
                    remindPopupWindow = null;
                }
            }
        });
        String[] remindsArray = getResources().getStringArray(R.array.reminds_array);
        remindList = new ArrayList<String>();
        for (int i = 0; i < remindsArray.length; i++) {
            remindList.add(remindsArray[i]);
            // If two labels in the array were the same, the map would keep the later position for
            // that text.
            remindIndexMap.put(remindsArray[i], i);
        }

        myPickerView.setData(remindList, remindIndex);
        myPickerView.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                remindText.setText(text);
                // The looked-up position must exist in the map. The map is filled from the same
                // array that feeds the picker, so every label the picker shows has an entry.
                remindIndex = remindIndexMap.get(text);
            }
        });

        remindPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes focus, so back closes the popup rather than the activity.
        remindPopupWindow.setFocusable(true);

        // The popup is sized to match its parent and anchored to the bottom of the activity's
        // decor view.
        VdsAgent.showAtLocation(remindPopupWindow,
                getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        // The popup view must be focusable in touch mode to receive the back key in the listener
        // below.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            boolean isExit;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back closes the popup and is consumed by returning true. Any other key returns
                // false, so normal handling continues.
                if (remindPopupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    remindPopupWindow.dismiss();
                    remindPopupWindow = null;
                    isExit = true;
                } else {
                    isExit = false;
                }
                return isExit;
            }
        });
    }
}
