/*
 * Shows a collapsible month calendar with its days marked, plus the to-do list for one day. After
 * the activity is created, the fragment binds its views, requests the dates that have items,
 * builds the calendar once they arrive, and requests today's schedule. Picking a calendar day
 * reloads the list for that day. Tapping the title opens a year/month picker popup; confirming it
 * pages the calendar one month at a time to the choice. The static markedDates, the static
 * middleTitle and CalendarConfig.selectedDate are shared beyond a single instance.
 */
package com.zaldevex.android.manager.reform;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToDoBean;
import com.zaldevex.android.manager.bean.ToDoTagBean;
import com.zaldevex.android.manager.micalender.widget.CalendarConfig;
import com.zaldevex.android.manager.micalender.widget.CollapseCalendarView;
import com.zaldevex.android.manager.user.CalendarActivity;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 日历
 */
@Instrumented
public class ScheduleFragment extends Fragment implements View.OnClickListener {
  private ScheduleAdapter adapter;
  private CollapseCalendarView calendarView;
  /**
   * Picker popup; set to null whenever it is dismissed and rebuilt from scratch by each
   * initPopupWindow call.
   */
  private PopupWindow pickerPopup;
  private View popupView;

  /**
   * Picker labels, built on the first popup and then reused, so their range stays centred on the
   * year that was selected at that time.
   */
  private ArrayList<String> years, months;
  /**
   * Picked year and month as bare numbers with the label suffix removed; seeded from
   * CalendarConfig.selectedDate when the popup opens, so confirming without scrolling keeps the
   * current month.
   */
  private String selectedYear, selectedMonth;

  private TextView dateTitle;
  /**
   * Static so that the static setTitle can reach it; it is assigned in bindViews, so setTitle
   * needs bindViews to have run first.
   */
  public static TextView middleTitle;
  private ImageView rightSearch;
  private ImageView addButton;

  private RelativeLayout noSubscribeLayout;
  private ListView listView;
  /**
   * Rows read by the adapter; null until the first schedule response, and replaced by a new list
   * on each response.
   */
  private List<ToDoBean.data.view> toDoList;

  public ScheduleFragment() {
    // Required empty public constructor
  }

  private View rootView;
  /**
   * Static and shared; cleared and refilled on each successful date request, then passed into the
   * calendar configuration.
   */
  public static HashMap<LocalDate, Boolean> markedDates;//对应有待办事项的日期

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    rootView = inflater.inflate(R.layout.fragment_schedule, null);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Views must be bound before either request starts, because both callbacks write into them.
    bindViews();//初始化事件
    loadMarkedDates();//加载日历
    loadSchedule(TimeUtils2.getCurrentDate());//加载日程
  }

  private void bindViews() {
    calendarView = (CollapseCalendarView) rootView.findViewById(R.id.calendar);
    listView = (ListView) rootView.findViewById(R.id.listview);
    noSubscribeLayout = (RelativeLayout) rootView.findViewById(R.id.no_subscribe);
    middleTitle = (TextView) rootView.findViewById(R.id.middle_title);
    // Pattern yyyy-MM pads the month to two digits, the same form the picker's confirm button
    // writes.
    middleTitle.setText(new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis())));
    dateTitle = (TextView) rootView.findViewById(R.id.date_title);
    rightSearch = (ImageView) rootView.findViewById(R.id.right_search);
    addButton = (ImageView) rootView.findViewById(R.id.btn_add);
    Calendar calendar = Calendar.getInstance();
    // Calendar months are zero-based, hence the +1; neither part is padded here, unlike
    // onDateSelected, so month 3, day 7 shows as 3-7.
    dateTitle.setText((calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + "  "
            + TimeUtils2.getCurrentWeekDay());

    middleTitle.setOnClickListener(this);
    rightSearch.setOnClickListener(this);
    addButton.setOnClickListener(this);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        if ("order".equals(toDoList.get(i).sourceType)) {
          IntentUtils.startSeeDetailActivity(getActivity(), null, "1", toDoList.get(i).sourceKey);//跳转到带看详情页
        }
      }
    });
  }

  /**
   * 加载对应事件的日期列表
   */
  private void loadMarkedDates() {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("keeperId", UserPreferences.getUser_account());
    NetRequest<ToDoTagBean> request = new NetRequest<ToDoTagBean>(getActivity(), "orderUser/getAllDate", params, ToDoTagBean.class, true) {

      @Override
      public void onSuccess(ToDoTagBean response) {
        //初始化有事件的日期
        if (markedDates == null)
          markedDates = new HashMap<>();
        markedDates.clear();

        List<String> data = response.getData();
        for (String str : data) {
          markedDates.put(new LocalDate(str), true);
        }
        // setupCalendar is called only here, so the calendar is configured only after this request
        // succeeds.
        setupCalendar();//设置日历
      }

      @Override
      public void onError(BaseJson response, VolleyError error) {
        if (null != response && null != response.error_message) {
          ToastUtils2.showToast(response.error_message);
        }
      }
    };
    request.crmrequest();
  }

  private void setupCalendar() {
    // Starts on today in month mode, allows a range from today to thirty years ahead, and carries
    // the marked days.
    CalendarConfig config = new CalendarConfig(LocalDate.now(), CalendarConfig.CalendarMode.MONTH, LocalDate.now(), LocalDate.now().plusYears(30), markedDates);
    calendarView = (CollapseCalendarView) rootView.findViewById(R.id.calendar);
    calendarView.init(config);
    calendarView.setListener(new CollapseCalendarView.OnDateSelectedListener() {
      @Override
      public void onDateSelected(LocalDate date) {
        // Weekday name from pattern E, with one resource string swapped for another before it is
        // shown.
        String tmpWeek = new SimpleDateFormat("E").format(date.toDate()).replace(UserPreferences.appContext.getString(R.string.week), UserPreferences.appContext.getString(R.string.week2));
        int tmpMonth = date.getMonthOfYear();
        int tmpDay = date.getDayOfMonth();
        // Month and day are padded to two digits, so month 3 and day 7 give 03-07.
        String strMonth = tmpMonth < 10 ? "0" + tmpMonth : "" + tmpMonth;
        String strDay = tmpDay < 10 ? "0" + tmpDay : "" + tmpDay;

        dateTitle.setText(strMonth + "-" + strDay + "  " + tmpWeek);
        // Reloads the list for the tapped day, sent in yyyy-MM-dd form.
        loadSchedule(new SimpleDateFormat("yyyy-MM-dd").format(date.toDate()));
      }
    });
  }

  private void loadSchedule(String date) {
    final HashMap<String, String> params = new HashMap<String, String>();
    params.put("keeperId", UserPreferences.getUser_account());
    params.put("searchDate", date);
    params.put("searchTitle", "");
    NetRequest<ToDoBean> request = new NetRequest<ToDoBean>(getActivity(), "orderUser/getScheduleByKeeperIdAndCondition", params, ToDoBean.class, true) {

      @Override
      public void onSuccess(ToDoBean response) {
        if (null == toDoList) {
          toDoList = new ArrayList<>();
        } else {
          toDoList = new ArrayList<>();
        }
        if (adapter == null) {
          adapter = new ScheduleAdapter();
          listView.setAdapter(adapter);
        }
        // Only the first element's view list is shown; an empty data list shows no items.
        if (!response.data.isEmpty()) {
          toDoList.addAll(response.data.get(0).view);
        }
        adapter.notifyDataSetChanged();

        // An empty result shows the no-data layout and sets a generated empty view; otherwise the
        // layout is hidden and the list is shown.
        if (null != toDoList && toDoList.isEmpty()) {
          noSubscribeLayout.setVisibility(View.VISIBLE);
          listView.setEmptyView(ViewUtils.getListNoDataOrSearchWithoutResultView(getActivity(), ""));
        } else {
          noSubscribeLayout.setVisibility(View.GONE);
          listView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onError(BaseJson response, VolleyError error) {
        if (null != response && null != response.error_message) {
          ToastUtils2.showToast(response.error_message);
        }
      }
    };
    request.crmrequest();

  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case R.id.middle_title:
        initPopupWindow();
        break;
      case R.id.right_search:
        IntentUtils.startSearchActivity(getActivity(), 1);
        break;
      case R.id.btn_add:
        IntentUtils.startAddToDoActivity(getActivity());
        break;
    }
  }


  /**
   * Each call inflates and shows a new popup. Cancel, confirm and the back key all dismiss it and
   * set the field to null.
   */
  public void initPopupWindow() {
    LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    popupView = mInflater.inflate(R.layout.pop_custom_dialog, null);
    //连接滚轮和数据
    final PickerView pickerView1 = (PickerView) popupView.findViewById(R.id.my_picker);
    final PickerView pickerView2 = (PickerView) popupView.findViewById(R.id.my_picker2);
    //初始化日期
    TextView tv_title = (TextView) popupView.findViewById(R.id.tv_title);
    tv_title.setText("选择日期");
    TextView tv_cancel = (TextView) popupView.findViewById(R.id.btn_cancel);
    TextView tv_ok = (TextView) popupView.findViewById(R.id.btn_ok);
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (pickerPopup.isShowing()) {
          pickerPopup.dismiss();
          pickerPopup = null;
        }
      }
    });
    tv_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // No day is given, so the date falls on the first day of the picked month.
        LocalDate newDate = new LocalDate(selectedYear + "-" + selectedMonth);
        // toDay must run before selectedDate is replaced, because it measures the distance from
        // the old selected month; swapping these two lines would page by zero months.
        toDay(newDate);
        CalendarConfig.selectedDate = newDate;
        // Padding happens after the parse and only affects the title, so month 3 becomes 03 to
        // match yyyy-MM.
        if (selectedMonth.length() < 2)
          selectedMonth = "0" + selectedMonth;
        middleTitle.setText(selectedYear + "-" + selectedMonth);
        if (pickerPopup.isShowing()) {
          pickerPopup.dismiss();
          pickerPopup = null;
        }
      }
    });
    int cYear = CalendarConfig.selectedDate.getYear();
    int cMonth = CalendarConfig.selectedDate.getMonthOfYear();
    selectedYear = cYear + "";
    selectedMonth = cMonth + "";
    //设置最大和最小月份
    if (null == years || null == months) {
      years = new ArrayList<>();
      months = new ArrayList<>();
      // Fifteen years, from five before the selected year through nine after it, which puts the
      // selected year at index 5.
      for (int i = cYear - 5; i < cYear + 10; i++) {
        years.add(String.valueOf(i) + getString(R.string.year));
      }
      // Appending the list to itself leaves every label twice, 30 entries in all, and indexOf
      // finds the first copy.
      years.addAll(years);
      for (int i = 1; i < 13; i++) {
        months.add(String.valueOf(i) + getString(R.string.month));
      }
      months.addAll(months);
    }
    // Month m sits at index m-1, so March is at index 2.
    pickerView2.setData(months, cMonth - 1);
    int yearIndex = years.indexOf(cYear + getString(R.string.year));
    // If the reused list was built around a different year, the lookup can miss; index 5 then
    // points at the year the list was built around.
    pickerView1.setData(years, yearIndex < 0 ? 5 : yearIndex);

    //滚轮联动监听
    pickerView1.setOnSelectListener(new PickerView.OnSelectListener() {
      @Override
      public void onSelect(String text) {
        // Stores the bare year by stripping the suffix that the labels carry.
        selectedYear = text.replace(getString(R.string.year), "");
      }
    });
    pickerView2.setOnSelectListener(new PickerView.OnSelectListener() {
      @Override
      public void onSelect(String text) {
        selectedMonth = text.replace(getString(R.string.month), "");
      }
    });
    pickerPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The window takes focus, so back closes the popup rather than the activity.
    pickerPopup.setFocusable(true);
    VdsAgent.showAtLocation(pickerPopup, rootView.findViewById(R.id.calendar), Gravity.BOTTOM, 10, 10);
    //监听返回键
    popupView.setFocusableInTouchMode(true);
    popupView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Consumes only the back key while the popup is showing; every other key returns false and
        // passes on.
        if (pickerPopup.isShowing()) {
          switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
              pickerPopup.dismiss();
              pickerPopup = null;
              return true;
          }
        }
        return false;
      }
    });
  }

  /**
   * 将日历翻到指定日期所在的月份
   *
   * @param date 目标日期
   */
  public void toDay(LocalDate date) {
    int targetYear = date.getYear();
    int nowYear = CalendarConfig.selectedDate.getYear();
    int targetMonth = date.getMonthOfYear();
    int nowMonth = CalendarConfig.selectedDate.getMonthOfYear();
    int diffMonth = 0;
    // Months from the selected month to the target. For example, month 11 to month 2 of the next
    // year gives 12 + (2 - 11) = 3 steps forward; a negative value steps back the same number of
    // times.
    diffMonth = (targetYear - nowYear) * 12 + (targetMonth - nowMonth);
    for (int i = 0; i < Math.abs(diffMonth); i++) {
      if (diffMonth > 0)
        calendarView.toNext();
      else
        calendarView.toPrev();
    }
  }

  public static void setTitle(String title) {
    middleTitle.setText(title);
  }

  private class ScheduleAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return toDoList.size();
    }

    @Override
    public ToDoBean.data.view getItem(int i) {
      return toDoList.get(i);
    }

    @Override
    public long getItemId(int i) {
      // Every row reports id 0.
      return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      ViewHolder holder = null;
      // A new row gets a holder stored in its tag; a recycled row reuses the holder instead of
      // looking its views up again.
      if (view == null) {
        view = getActivity().getLayoutInflater().inflate(R.layout.item_to_do, null);
        holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.title);
        holder.bottomDivider = view.findViewById(R.id.bottom_divider);
        view.setTag(holder);
      } else {
        holder = (ViewHolder) view.getTag();
      }
      ToDoBean.data.view entity = getItem(i);
      String titleStr = "";
      // isAllDay 0 shows a start-end range before the title; any other value shows only the start
      // time.
      if (entity.isAllDay == 0) {
        //时间间隔模式
        titleStr = entity.startTime + "-" + entity.endTime + "  " + entity.title;
      } else {
        //全天模式
        titleStr = entity.startTime + "  " + entity.title;
      }
      holder.titleView.setText(titleStr);

      // The last row hides its divider (GONE) and every other row shows it.
      if (i == toDoList.size() - 1)
        holder.bottomDivider.setVisibility(View.GONE);
      else
        holder.bottomDivider.setVisibility(View.VISIBLE);

      // A single row keeps its divider's space but hides it, overriding the GONE set just above.
      if (toDoList.size() == 1)//只有一个item
        holder.bottomDivider.setVisibility(View.INVISIBLE);
      return view;
    }

    class ViewHolder {
      public TextView titleView;
      public View bottomDivider;
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    VdsAgent.onFragmentHiddenChanged(this, hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    VdsAgent.onFragmentPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    VdsAgent.onFragmentResume(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
  }
}
