/*
 * Drives a drop-down filter where the user picks one house status from a list fetched from the
 * server, plus a check-in date range, and writes both into a request JSON. show() sends the user
 * account to the status statistics endpoint. On success it fills the list, restores the confirmed
 * choice and opens the pop under the anchor. Tapping a row only stages its code in tempStatusCode;
 * the OK button copies it into selectedStatusCode and notifies the handler. Dates picked in the
 * calendar are stored at once, without waiting for OK, and setRequestJson reads both the confirmed
 * status and the dates.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 房源状态弹框 带时间选择 用于预计可入住和预计可签约
 *
 */
public class RentConditionStatusWithTimePop extends BaseFilterPop {

    //房源状态列表
    private List<HouseStatus.HouseStatusListBean> statusList = new ArrayList<>();
    private Context context;
    private View contentView;
    private ListView listView;
    private StatusAdapter statusAdapter;
    private TextView titleView;
    private TextView startDateView;
    private TextView endDateView;

    //流程中回去到code
    private String tempStatusCode;
    //确认之后code
    private String selectedStatusCode;

    /**
     * Both dates are written by onDateSelected as year-month-day strings and cleared to empty by
     * reset().
     */
    private String checkInStartDate;
    private String checkInEndDate;

    /**
     * Only non-empty values are added, so a cleared filter leaves the keys out of the request
     * instead of sending empty strings. The dates go in only as a pair: a start date without an
     * end date sends neither.
     */
    @Override
    public void setRequestJson(JSONObject object) {
        if (!TextUtils.isEmpty(selectedStatusCode))
        {
            object.put("housingDisplayStatus", selectedStatusCode);
        }

        if (!TextUtils.isEmpty(checkInStartDate) && !TextUtils.isEmpty(checkInEndDate))
        {
            object.put("minCheckInDate", checkInStartDate);
            object.put("maxCheckInDate", checkInEndDate);
        }
    }

    /**
     * Marks the row that matches the confirmed code. If the new list no longer contains that code,
     * the confirmed code is dropped, so isCheck() turns false. A null or empty list leaves the
     * previous statusList and its flags untouched, and only the title is still updated. The filter
     * value picks the title: 8 and 2 each set their own text, and any other value keeps the
     * current title.
     */
    private void updateStatusList(List<HouseStatus.HouseStatusListBean> list,int filter) {
        if (list != null && list.size() > 0) {
            if (!TextUtils.isEmpty(selectedStatusCode)) {
                boolean isChecked = false;
                for (int j = 0; j < list.size(); j++) {
                    if (selectedStatusCode.equals(list.get(j).getHouseStatusCode())) {
                        list.get(j).setCheck(true);
                        isChecked = true;
                        break;
                    }
                }
                if (!isChecked) {
                    selectedStatusCode = "";
                }
            }
            // The list is replaced in place because the adapter, the item click listener and
            // reset() all read this same list object.
            statusList.clear();
            statusList.addAll(list);

            updateResetVisibility();
        }

        if (filter == 8)
        {
            titleView.setText("选择预计可入住时间");
        }else if (filter == 2)
        {
            titleView.setText("选择预计可签约日");
        }

    }


    /**
     * Renders statusList one name per row; the only difference between rows is that a checked row
     * gets the highlight color and the others get the normal color.
     */
    class StatusAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return statusList == null ? 0 : statusList.size();
        }

        @Override
        public Object getItem(int position) {
            return statusList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            StatusViewHolder viewHolder = null;

            // Rows are reused through the view tag, so the text color is set on every bind, in
            // both branches; otherwise a recycled row would keep the previous row's color.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.rent_condition_status_with_time_pop_2, null);
                viewHolder = new StatusViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (StatusViewHolder) convertView.getTag();
            }

            HouseStatus.HouseStatusListBean item = (HouseStatus.HouseStatusListBean) getItem(position);
            viewHolder.nameView.setText(item.getHouseStatusName());
            if (item.isCheck()) {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
            } else {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.management_common_pop_color));
            }

            return convertView;
        }

        class StatusViewHolder {
            TextView nameView;
        }
    }

    public RentConditionStatusWithTimePop(Context context) {
        this(context, null);
    }

    public RentConditionStatusWithTimePop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Height wraps content on API 24 and above and fills the parent below it. Tapping the root of
     * the inflated layout dismisses the pop; clicks consumed by inner views do not reach that
     * listener.
     */
    public RentConditionStatusWithTimePop(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.price_select_pop_style);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.rent_condition_status_with_time_pop, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        initViews();
    }


    private void initViews() {


        listView = (ListView) contentView.findViewById(R.id.list_view_2);
        // Clears every flag before setting the tapped one, so at most one row is checked. The code
        // is only staged in tempStatusCode; the confirmed filter changes only on OK.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                for (HouseStatus.HouseStatusListBean item : statusList) {
                    item.setCheck(false);
                }
                statusList.get(position).setCheck(true);
                tempStatusCode = statusList.get(position).getHouseStatusCode();
                statusAdapter.notifyDataSetChanged();
                updateResetVisibility();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        titleView = (TextView)contentView.findViewById(R.id.title_view_12);
        startDateView = (TextView) contentView.findViewById(R.id.start_date_view);
        startDateView.setText("开始日期");
        startDateView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.renew_gain_level_detail_activity_color));

        endDateView = (TextView) contentView.findViewById(R.id.end_date_view);
        endDateView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.renew_gain_level_detail_activity_color));
        endDateView.setText("结束日期");

        // The date area opens the calendar, and the chosen range arrives later through
        // onDateSelected.
        contentView.findViewById(R.id.rent_condition_status_with_time_pop_id).setOnClickListener(v -> {
            showCalendar();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Reset clears the staged status and the dates but leaves selectedStatusCode alone, so
        // isCheck() stays true until OK commits the now empty staged code.
        contentView.findViewById(R.id.edit_button).setOnClickListener(v -> {
            reset();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // OK commits the staged code; after a reset that code is empty, which removes the status
        // filter. handler.select is passed null rather than a label.
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            selectedStatusCode = tempStatusCode;

            if (handler != null) {
                handler.select(null);
            }
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setContentView(contentView);

    }

    /**
     * Shows the view with id view only while the staged code is 203 or 204, and hides it for every
     * other code, including an empty one.
     */
    private void updateResetVisibility() {
        View view = contentView.findViewById(R.id.view);

        if ("203".equals(tempStatusCode) || "204".equals(tempStatusCode)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 展示日历选择框
     */
    private void showCalendar() {

        // Each call builds a new dialog, and setSelectToday is given today and today plus 60 days
        // as the default range.
        final CalendarSelectDialog calendarSelectDialog = new CalendarSelectDialog(context);
        calendarSelectDialog.setOnCompleteClickListener((startYear, startMonth, startDay, endYear, endMonth, endDay) -> onDateSelected(startYear, startMonth, startDay, endYear, endMonth, endDay));
        calendarSelectDialog.show();

        // 设置默认选择日期
        Calendar instanceStart = Calendar.getInstance();
        Calendar instanceEnd = Calendar.getInstance();
        instanceEnd.add(Calendar.DATE,60);
        calendarSelectDialog.setSelectToday(instanceStart,instanceEnd);
    }

    /**
     * 预计入住日期
     */
    private void onDateSelected(int start_year, int start_month, int start_day, int end_year, int end_month, int end_day) {

        String startDateStr = start_year + "-" + DateUtils.fillZero(start_month) + "-" + DateUtils.fillZero(start_day);
        String endDateStr = end_day == 0 ? startDateStr : end_year + "-" + DateUtils.fillZero(end_month) + "-" + DateUtils.fillZero(end_day);

        checkInStartDate = startDateStr;
        checkInEndDate = endDateStr;
        startDateView.setText(startDateStr);
        startDateView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.quote_edit_presenter_impl_color));
        endDateView.setText(endDateStr);
        endDateView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.quote_edit_presenter_impl_color));
    }

    /**
     * Reflects only the confirmed status code; chosen dates on their own do not make this filter
     * report as checked.
     */
    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(selectedStatusCode);
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        tempStatusCode = "";
        startDateView.setText("开始日期");
        startDateView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.renew_gain_level_detail_activity_color));

        checkInStartDate = "";
        endDateView.setText("结束日期");
        endDateView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.renew_gain_level_detail_activity_color));

        checkInEndDate = "";

        for (int i = 0; i < statusList.size(); i++) {
            statusList.get(i).setCheck(false);
        }

        updateResetVisibility();

        if (statusAdapter != null) {
            statusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The request params start with the user account and may be extended by managerDataList before
     * the call. The same params object is read again in the callback for typeId, which chooses the
     * title. The pop opens only after a successful response with a non-null status list, so a
     * failed response shows nothing.
     */
    @Override
    public void show(final View anchor) {

        final JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());
        if (managerDataList != null) {
            managerDataList.select(popupWindow, params);
        }
        
        String url = ApiUrls.toreadUrl + "paladin/api/inv/houseStatus/statistics";

        GateWayService.requestGateWayService(context, url, params, new ContextCallback<HouseStatus>(context, new ResponseParser2<>(HouseStatus.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, final HouseStatus houseStatus) {
                super.onSuccess(code, houseStatus);

                if (houseStatus != null && houseStatus.getHouseStatusList() != null) {

                    updateStatusList(houseStatus.getHouseStatusList(),params.getInteger("typeId"));

                    // Staging is reset to the confirmed code on every opening, discarding any
                    // unconfirmed tap from the previous opening. The flags are then rebuilt from
                    // the confirmed code alone.
                    tempStatusCode = selectedStatusCode;

                    for (int i = 0; i < statusList.size(); i++) {
                        statusList.get(i).setCheck(false);
                        if (!TextUtils.isEmpty(selectedStatusCode) && selectedStatusCode.equals(statusList.get(i).getHouseStatusCode())) {
                            statusList.get(i).setCheck(true);
                        }
                    }

                    // A fresh adapter is attached on every opening, bound to the same statusList
                    // object.
                    statusAdapter = new StatusAdapter();
                    listView.setAdapter(statusAdapter);

                    showAsDropDown(anchor, 0, 0);
                }
            }
        });
    }

    /**
     * On API 24 exactly, the pop is placed at an absolute window position instead. The y value is
     * the anchor's top in its window plus its height plus yoff; for example, top 300, height 120
     * and yoff 0 give y 420. Other versions use the normal drop-down.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, 0, xoff, a[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
