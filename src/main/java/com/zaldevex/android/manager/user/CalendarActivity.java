/*
 * Shows a month calendar whose marked days come from a server call made on every resume, and lists
 * the to-do items of whichever day is tapped. Resuming fetches the marked dates, and only a
 * successful response builds the calendar and attaches its date listener. A tapped date updates
 * the date caption and fetches that day's schedule into the list. Tapping the title opens a year
 * and month picker; confirming it steps the calendar month by month to the chosen month and
 * rewrites the title. The title view and the marked-date map are static, so every instance of the
 * activity shares them.
 */
package com.zaldevex.android.manager.user;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToDoBean;
import com.zaldevex.android.manager.bean.ToDoTagBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.micalender.widget.CalendarConfig;
import com.zaldevex.android.manager.micalender.widget.CollapseCalendarView;
import com.zaldevex.android.manager.reform.ScheduleFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 日历首页
 */
public class CalendarActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in initViews and assigned again each time initCalendar runs.
     */
    private CollapseCalendarView calendarView;
    private ListView listView;
    private RelativeLayout noSubscribeLayout;
    private ToDoAdapter adapter;
    /**
     * Replaced by a new list on each successful schedule response. The adapter reads this field
     * directly, so it must be non-null before the adapter is created.
     */
    private List<ToDoBean.data.view> toDoItems;
    private TextView dateTitle;
    private ImageView rightButton;
    /**
     * Static: set in initViews, and written by setTitle and by the picker's confirm button.
     */
    public static TextView titleView;
    private ImageView searchButton;
    private ImageView addButton;
    /**
     * Days to mark, filled by loadMarkedDates and passed into CalendarConfig when the calendar is
     * built. Being static, it keeps its contents across activity instances until the next
     * successful load clears it.
     */
    public static HashMap<LocalDate, Boolean> markedDates;

    /**
     * The calendar is not set up here; that waits for the marked-date response triggered in
     * onResume. The fragment commit allows state loss, so it does not throw if state has already
     * been saved.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        initViews();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().replace(R.id.schedule, new ScheduleFragment());
        ft.commitAllowingStateLoss();
    }

    private void initViews() {
        findViewById(R.id.ic_back).setOnClickListener(this);
        calendarView = (CollapseCalendarView) findViewById(R.id.calendar);
        listView = (ListView) findViewById(R.id.listview);
        noSubscribeLayout = (RelativeLayout) findViewById(R.id.no_subscribe);
        rightButton = (ImageView) findViewById(R.id.right_button);
        titleView = (TextView) findViewById(R.id.middle_title);
        dateTitle = (TextView) findViewById(R.id.date_title);
        searchButton = (ImageView) findViewById(R.id.right_search);
        addButton = (ImageView) findViewById(R.id.btn_add);

        rightButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    /**
     * Month mode, with today as the start date and minimum and thirty years ahead as the maximum.
     * It runs after every successful marked-date load, so the calendar is re-initialised on each
     * resume.
     */
    private void initCalendar() {
        CalendarConfig config = new CalendarConfig(LocalDate.now(), CalendarConfig.CalendarMode.MONTH,
                LocalDate.now(), LocalDate.now().plusYears(30), markedDates);
        calendarView = (CollapseCalendarView) findViewById(R.id.calendar);
        calendarView.init(config);
        calendarView.setListener(new CollapseCalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                // Short day-of-week name in the default locale, with the week string resource
                // replaced by week2.
                String weekDay = new SimpleDateFormat("E").format(date.toDate()).replace(UserPreferences.appContext.getString(R.string.week), UserPreferences.appContext.getString(R.string.week2));
                int month = date.getMonthOfYear();
                int day = date.getDayOfMonth();
                // Zero-pads month and day to two digits: the 7th of March becomes "03-07",
                // followed by two spaces and the weekday name.
                dateTitle.setText((month < 10 ? "0" + month : month + "") + "-"
                        + (day < 10 ? "0" + day : day + "") + "  " + weekDay);
                // The schedule request takes the day in yyyy-MM-dd form.
                String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(date.toDate());
                loadSchedule(currentDate);
            }
        });
    }

    /**
     * The marked-date request is started before super.onResume, but its result arrives later
     * through the callback, so the calendar is rebuilt only once the response comes back.
     */
    @Override
    protected void onResume() {
        loadMarkedDates();
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The VdsAgent call first reports the click to GrowingIO analytics. The search screen is
     * started with argument 1, and the title opens the month picker.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.right_search:
                IntentUtils.startSearchActivity(CalendarActivity.this, 1);
                break;
            case R.id.right_button:
                IntentUtils.startNewsActivity(CalendarActivity.this);
                break;
            case R.id.btn_add:
                IntentUtils.startAddToDoActivity(CalendarActivity.this);
                break;
            case R.id.middle_title:
                initPopupWindow();
                break;
        }
    }

    /**
     * The year and month lists survive between popup openings. The year and month fields hold the
     * picker's current choice as plain digit strings, and both picker listeners write into them.
     */
    private ArrayList<String> yearItems;
    private ArrayList<String> monthItems;
    private String year;
    private String month;
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * Each opening inflates a new view and creates a new PopupWindow, with both pickers starting
     * at CalendarConfig.selectedDate.
     */
    public void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_custom_dialog, null);
        PickerView mPickerViewYear = (PickerView) popupView.findViewById(R.id.my_picker);
        PickerView mPickerViewMonth = (PickerView) popupView.findViewById(R.id.my_picker2);
        TextView titleView = (TextView) popupView.findViewById(R.id.tv_title);
        titleView.setText("选择日期");
        TextView cancelBtn = (TextView) popupView.findViewById(R.id.btn_cancel);
        TextView okBtn = (TextView) popupView.findViewById(R.id.btn_ok);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The field is nulled after dismissal; the next opening creates a new window.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // toDay must run before selectedDate is updated, because it measures the distance
                // from the previously selected month. Swapping the two lines would make that
                // distance zero, and the calendar would not move.
                LocalDate date = new LocalDate(year + "-" + month);
                toDay(date);
                CalendarConfig.selectedDate = date;
                // Padding happens after the LocalDate is built, so it affects only the title text:
                // month "3" shows as "-03".
                if(month.length()<2){
                    month ="0" + month;
                }
                CalendarActivity.titleView.setText(year + "-" + month);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // The picker starts from the calendar's selected date, not from today.
        int selectedYear = CalendarConfig.selectedDate.getYear();
        int selectedMonth = CalendarConfig.selectedDate.getMonthOfYear();
        year = selectedYear + "";
        month = selectedMonth + "";
        // Lists are built on the first opening and again when the selected year has changed.
        if (yearItems == null || monthItems == null
                || !yearItems.get(5).equals(String.valueOf(selectedYear) + getString(R.string.year))) {
            yearItems = new ArrayList<String>();
            monthItems = new ArrayList<String>();
            for (int i = selectedYear - 5; i < selectedYear + 10; i++) {
                yearItems.add(String.valueOf(i) + getString(R.string.year));
            }
            // addAll with the list itself appends a second copy, giving 30 year entries; the month
            // list below becomes 24 entries (1 through 12, twice).
            yearItems.addAll(yearItems);
            for (int i = 1; i < 13; i++) {
                monthItems.add(String.valueOf(i) + getString(R.string.month));
            }
            monthItems.addAll(monthItems);
        }
        // Month m sits at index m-1, since the list starts at 1. Year index 5 is the selected
        // year, as explained above.
        mPickerViewMonth.setData(monthItems, selectedMonth - 1);
        mPickerViewYear.setData(yearItems, 5);
        mPickerViewYear.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                // Strips the year suffix, so year holds only the digits used when building the
                // LocalDate.
                year = text.replace(getString(R.string.year), "");
            }
        });
        mPickerViewMonth.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                month = text.replace(getString(R.string.month), "");
            }
        });
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes focus, so back closes the popup rather than the activity.
        popupWindow.setFocusable(true);
        // Shown through the VdsAgent wrapper, anchored to the calendar view at the bottom with a
        // 10, 10 offset.
        VdsAgent.showAtLocation(popupWindow, findViewById(R.id.calendar), Gravity.BOTTOM, 10, 10);
        popupView.setFocusableInTouchMode(true);
        // Consumes the back key only while the popup is showing; other keys pass through.
        popupView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int key, KeyEvent event) {
                if (popupWindow.isShowing() && key == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }


    private class ToDoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return toDoItems.size();
        }

        @Override
        public ToDoBean.data.view getItem(int i) {
            return toDoItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // Recycled rows reuse the ViewHolder stored in their tag; new rows are inflated and
            // tagged.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_to_do, null);
                viewHolder = new ViewHolder();
                viewHolder.titleText = (TextView) view.findViewById(R.id.title);
                viewHolder.divider = view.findViewById(R.id.bottom_divider);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            ToDoBean.data.view item = getItem(position);
            String title = "";
            // When isAllDay is 0 the row reads "start-end  title"; any other value shows "start
            // title".
            if (item.isAllDay == 0) {
                title = item.startTime + "-" + item.endTime + "  " + item.title;
            } else {
                title = item.startTime + "  " + item.title;
            }
            viewHolder.titleText.setText(title);

            // Only the last row hides its divider (GONE). A single-item list overrides this with
            // INVISIBLE, which keeps the divider's space.
            if (position == toDoItems.size() - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            if (toDoItems.size() == 1) {
                viewHolder.divider.setVisibility(View.INVISIBLE);
            }
            return view;
        }

        class ViewHolder {
            public TextView titleText;
            public View divider;
        }
    }

    /**
     * 根据要跳转的日期跳转到指定月
     */
    public void toDay(LocalDate to) {
        int currentYear = to.getYear();
        int selectedYear = CalendarConfig.selectedDate.getYear();
        int currentMonth = to.getMonthOfYear();
        int selectedMonth = CalendarConfig.selectedDate.getMonthOfYear();
        // Distance in months from the selected month to the target. For example, from March to
        // January of the next year gives 1*12 + (1-3) = 10, so toNext runs ten times. A negative
        // distance steps back with toPrev, and zero makes no calls.
        int range = (currentYear - selectedYear) * 12 + (currentMonth - selectedMonth);

        for (int i = 0; i < Math.abs(range); i++) {
            if (range > 0) {
                calendarView.toNext();
            } else {
                calendarView.toPrev();
            }
        }
    }

    /**
     * Writes to the shared static title view, so initViews must have run first.
     */
    public static void setTitle(String text) {
        titleView.setText(text);
    }

    /**
     * Queries the current account's schedule for one yyyy-MM-dd day, with an empty title filter.
     */
    private void loadSchedule(String date) {
        HashMap params = new HashMap();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("searchDate", date);
        params.put("searchTitle", "");
        new NetRequest<ToDoBean>(CalendarActivity.this,
                "orderUser/getScheduleByKeeperIdAndCondition",
                params, ToDoBean.class, true) {

            @Override
            public void onSuccess(ToDoBean T) {
                // Both branches create a new list, so the previous list is replaced rather than
                // cleared.
                if (toDoItems == null) {
                    toDoItems = new ArrayList<ToDoBean.data.view>();
                } else {
                    toDoItems = new ArrayList<ToDoBean.data.view>();
                }
                if (adapter == null) {
                    adapter = new ToDoAdapter();
                    listView.setAdapter(adapter);
                }
                // Only the first data entry's view list is shown; an empty data array leaves the
                // list empty.
                if (!T.data.isEmpty()) {
                    toDoItems.addAll(T.data.get(0).view);
                }
                adapter.notifyDataSetChanged();
                // When there are no items, the placeholder layout replaces the list.
                if (toDoItems.isEmpty()) {
                    noSubscribeLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    noSubscribeLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                // A toast appears for 3 seconds only when the server supplied a message; other
                // failures show nothing.
                if (baseResponse != null && baseResponse.error_message != null) {
                    ToastUtils2.showToast(CalendarActivity.this, baseResponse.error_message, 3000);
                }
            }
        }.crmrequest();
    }

    /**
     * Fetches every date on which the account has schedule entries.
     */
    private void loadMarkedDates() {
        HashMap params = new HashMap();
        params.put("keeperId", UserPreferences.getUser_account());
        new NetRequest<ToDoTagBean>(CalendarActivity.this,
                "orderUser/getAllDate",
                params, ToDoTagBean.class, true) {

            @Override
            public void onSuccess(ToDoTagBean T) {
                if (markedDates == null) {
                    markedDates = new HashMap<LocalDate, Boolean>();
                }
                // Cleared before refilling, so a date the server no longer returns loses its mark.
                markedDates.clear();
                List<String> dates = T.getData();
                for (String date : dates) {
                    markedDates.put(new LocalDate(date), true);
                }
                // The calendar is built only after the marked dates are in place.
                initCalendar();
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                if (baseResponse != null && baseResponse.error_message != null) {
                    ToastUtils2.showToast(getApplicationContext(), baseResponse.error_message, 3000);
                }
            }
        }.crmrequest();
    }
}
