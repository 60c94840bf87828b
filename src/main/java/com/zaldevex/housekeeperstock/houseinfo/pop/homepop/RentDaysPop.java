/*
 * Drives a drop-down filter for remaining rent days. show() fetches day ranges from the statistics
 * endpoint, builds a label for each range and lists them under the anchor. Tapping a row confirms
 * it at once, passes its label to the handler and closes the pop; the OK button only commits
 * whatever is staged, which after a reset is empty. The confirmed choice is kept as the label
 * text, and setRequestJson maps it back to the range's min and max through the current daysList.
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

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.houseinfo.model.DaysItem;
import com.zaldevex.housekeeperstock.houseinfo.model.StatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 剩余租期天数筛选弹框
 */
public class RentDaysPop extends BaseFilterPop {

    private Context context;
    private View contentView;
    private ListView listView;
    private DaysAdapter daysAdapter;
    /**
     * Replaced in place on each successful fetch; the adapter, the click listener, reset() and
     * setRequestJson all read this list.
     */
    private List<DaysItem> daysList = new ArrayList<DaysItem>();
    //临时选中的文本
    private String tempValue = "";
    /**
     * Labels are compared with equals, so a choice stays selected across openings only while the
     * rebuilt label is identical.
     */
    private String selectedValue = "";

    /**
     * Every row whose label matches is applied in turn, so with duplicate labels the bounds of the
     * last match win. With no match, or before any fetch, nothing is added.
     */
    @Override
    public void setRequestJson(JSONObject object) {

        if (TextUtils.isEmpty(selectedValue))
        {
            return;
        }

        for (int i=0; i < daysList.size(); i++)
        {
            if (daysList.get(i).getShowValue().equals(selectedValue))
            {
                object.put("minLeftRentDay",daysList.get(i).getMinValue());
                object.put("maxLeftRentDay",daysList.get(i).getMaxValue());
            }
        }
    }

    /**
     * A checked row shows the check view and the highlight color. Both are set on every bind
     * because rows are recycled through the view tag.
     */
    class DaysAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return daysList == null ? 0 : daysList.size();
        }

        @Override
        public Object getItem(int position) {
            return daysList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            DaysViewHolder viewHolder = null;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.rent_days_pop_2, null);
                viewHolder = new DaysViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_view);
                viewHolder.checkView = convertView.findViewById(R.id.check_view_2);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (DaysViewHolder) convertView.getTag();
            }

            DaysItem item = (DaysItem) getItem(position);
            viewHolder.nameView.setText(item.getShowValue());
            if (item.isCheck()) {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
                viewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.management_common_pop_color));
                viewHolder.checkView.setVisibility(View.GONE);
            }

            return convertView;
        }

        class DaysViewHolder {
            TextView nameView;
            View checkView;
        }
    }

    public RentDaysPop(Context context) {
        this(context, null);
    }

    public RentDaysPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentDaysPop(final Context context, AttributeSet attrs, int defStyle) {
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
        contentView = LayoutInflater.from(context).inflate(R.layout.rent_days_pop, null);
        contentView.setOnClickListener(v -> {
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initViews();
    }

    private void initViews() {

        listView = (ListView) contentView.findViewById(R.id.list_view_2);
        // Unlike the status pop, a tap both stages and confirms the value and then dismisses, so
        // OK is not needed for a normal pick.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                for (DaysItem item : daysList) {
                    item.setCheck(false);
                }
                daysList.get(position).setCheck(true);
                tempValue = daysList.get(position).getShowValue();

                selectedValue = tempValue;
                if (handler != null) {
                    handler.select(daysList.get(position).getShowValue());
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        contentView.findViewById(R.id.edit_button).setOnClickListener(v -> {
            reset();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // After a reset this commits the empty staged value and clears the filter. handler.select
        // receives null here, but the row label on a row tap.
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            selectedValue = tempValue;

            if (handler != null) {
                handler.select(null);
            }
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setContentView(contentView);

    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        tempValue = "";
        for (int i = 0; i < daysList.size(); i++) {
            daysList.get(i).setCheck(false);
        }

        if (daysAdapter != null) {
            daysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(selectedValue);
    }

    /**
     * 弹窗显示
     */
    @Override
    public void show(final View anchor) {

        final JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());

        if (managerDataList != null) {
            managerDataList.select(popupWindow, params);
        }

        String url = ApiUrls.toreadUrl + "paladin/api/inv/leftRentDays/statistics";

        GateWayService.requestGateWayService(context, url, params, new ContextCallback<StatisticsList>(context, new ResponseParser2<>(StatisticsList.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, final StatisticsList statisticsList) {
                super.onSuccess(code, statisticsList);

                if (statisticsList != null && statisticsList.getStatisticsList() != null && statisticsList.getStatisticsList().size() > 0) {

                    daysList.clear();
                    daysList.addAll(statisticsList.getStatisticsList());

                    // The staged value is reset to the confirmed one so that an unconfirmed choice
                    // does not carry over into this opening.
                    tempValue = selectedValue;

                    for (int i = 0; i < daysList.size(); i++) {

                        DaysItem item = daysList.get(i);
                        // An empty max gives an open-ended label: min 180 with no max reads
                        // 180天以上, while min 30 and max 60 read 30-60天. Labels are rebuilt before
                        // the match below because the match compares labels.
                        item.setShowValue(TextUtils.isEmpty(item.getMaxValue()) ? (item.getMinValue() + "天以上") : (item.getMinValue() + "-" + item.getMaxValue() + "天"));

                        daysList.get(i).setCheck(false);
                        if (!TextUtils.isEmpty(selectedValue) && selectedValue.equals(daysList.get(i).getShowValue())) {
                            daysList.get(i).setCheck(true);
                        }
                    }


                    daysAdapter = new DaysAdapter();
                    listView.setAdapter(daysAdapter);
                    showAsDropDown(anchor, 0, 0);
                }
            }
        });
    }

    /**
     * Same API 24 special case as the status pop: the y position is computed by hand from the
     * anchor's window position plus its height plus yoff.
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
