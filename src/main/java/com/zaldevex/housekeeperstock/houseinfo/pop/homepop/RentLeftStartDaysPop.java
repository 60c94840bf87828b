/*
 * Builds a single-choice drop-down filter for a start-rent day range. Each time it is shown, it
 * fetches day-range buckets from the gateway, turns each bucket into a display label and lists the
 * labels. Selection happens in two stages. A tap or Reset changes a pending label, and Done or an
 * item tap copies it to a confirmed label. Only the confirmed label counts: isCheck reports it,
 * and setRequestJson maps it back to the bucket's min and max bounds for the caller's query.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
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
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.api.StockApiPaths;
import com.zaldevex.housekeeperstock.houseinfo.model.DaysItem;
import com.zaldevex.housekeeperstock.houseinfo.model.StatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 剩余起租期限
 */

public class RentLeftStartDaysPop extends com.zaldevex.housekeeperstock.houseinfo.pop.homepop.BaseFilterPop {

    private View contentView;

    private Context context;

    private ListView listView;
    /**
     * Refilled from the server on every successful load. The adapter reads this same list, so
     * changes show once it is notified or a new adapter is set.
     */
    private List<DaysItem> daysList = new ArrayList();

    /**
     * Stays null until the first successful load, which is why reset() checks it before notifying.
     */
    private DaysListAdapter daysAdapter;

    private String pendingValue = "";//待定选中值
    /**
     * Matched to items by label, not by index. After a reload, its check mark returns only if the
     * server yields a bucket with the same bounds and so the same label.
     */
    private String confirmedValue = "";//确认选中值

    /**
     * Height is WRAP_CONTENT from API 24 up and MATCH_PARENT below it. A tap on the root view that
     * no child handles dismisses the popup without committing anything.
     */
    public RentLeftStartDaysPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.price_select_pop_style);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.rent_left_start_days_pop, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initViews();
    }

    public RentLeftStartDaysPop(Context context) {
        this(context, null);
    }

    public RentLeftStartDaysPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Looks up the confirmed label in the current list and writes that bucket's bounds into
     * params. Nothing is written when no value is confirmed or the label no longer matches any
     * item. The loop does not stop at a match, so if several buckets shared a label, the last
     * one's bounds would win.
     */
    @Override
    public void setRequestJson(JSONObject params) {
        if(TextUtils.isEmpty(confirmedValue)) return;
        for(int i = 0; i < daysList.size(); i++) {
            if(daysList.get(i).getShowValue().equals(confirmedValue)) {
                params.put("minStartRentDay", daysList.get(i).getMinValue());
                params.put("maxStartRentDay", daysList.get(i).getMaxValue());
            }
        }
    }

    private void initViews() {
        listView = (ListView) contentView.findViewById(R.id.list_content);
        // A tap on an item is single choice and commits at once. All checks are cleared, the
        // tapped row is checked, and both pending and confirmed take its label before the popup
        // closes.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                VdsAgent.onItemClick(this, parent, view, position, l);
                for (DaysItem item : daysList) {
                    item.setCheck(false);
                }
                daysList.get(position).setCheck(true);
                pendingValue = daysList.get(position).getShowValue();
                confirmedValue = pendingValue;
                // A direct tap hands the chosen label to the handler, whereas Done passes null.
                if (handler != null) handler.select(daysList.get(position).getShowValue());
                RentLeftStartDaysPop.this.dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        contentView.findViewById(R.id.btn_reset).setOnClickListener(view -> reset(view));
        contentView.findViewById(R.id.btn_done).setOnClickListener(view -> done(view));
        setContentView(contentView);
    }

    private void reset(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Promotes whatever is pending to confirmed. After Reset that is the empty string, so Done
     * then clears the filter and isCheck becomes false.
     */
    private void done(View view) {
        confirmedValue = pendingValue;
        if(handler != null) handler.select(null);
        RentLeftStartDaysPop.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void reset() {
        // Only the pending value and the check marks are cleared. The confirmed value stays, so
        // dismissing after Reset keeps the old filter, and the next load restores its check mark.
        pendingValue = "";
        for (int i = 0; i < daysList.size(); i++) {
            daysList.get(i).setCheck(false);
        }
        if (daysAdapter != null) {
            daysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(confirmedValue);
    }


    @Override
    public void show(View view) {
        // The request body carries the current user's account under empCode. It is passed to
        // managerDataList, when one is set, before the request is sent.
        JSONObject paramsT = new JSONObject();
        paramsT.put("empCode", UserPreferences.getUser_account());
        if (managerDataList != null) managerDataList.select(popupWindow, paramsT);
        //从网络加载数据
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + StockApiPaths.leftStartDaysStatisticsPath, paramsT, new ContextCallback<StatisticsList>(context, new ResponseParser2<>(StatisticsList.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, StatisticsList list) {
                super.onSuccess(i, list);
                // A null, missing or empty statistics list leaves the old items in place, and the
                // popup is not shown for this call.
                if (list != null && list.getStatisticsList() != null && list.getStatisticsList().size() > 0) {
                    daysList.clear();
                    daysList.addAll(list.getStatisticsList());
                    // Drops any pending choice left from an earlier showing that was dismissed
                    // without Done, and starts again from the confirmed one.
                    pendingValue = confirmedValue;
                    for (int i2 = 0; i2 < daysList.size(); i2++) {
                        DaysItem daysItem = daysList.get(i2);
                        // Builds labels from the bounds: min 7 and max 30 give "7-30" with a days
                        // suffix, while an empty max gives "7" with an open-ended suffix.
                        // setRequestJson later matches on exactly this text.
                        daysItem.setShowValue(TextUtils.isEmpty(daysItem.getMaxValue()) ? (daysItem.getMinValue() + "天以上") : (daysItem.getMinValue() + "-" + daysItem.getMaxValue() + "天"));
                        daysList.get(i2).setCheck(false);
                        if (!TextUtils.isEmpty(confirmedValue) && confirmedValue.equals(daysList.get(i2).getShowValue())) {
                            daysList.get(i2).setCheck(true);
                        }
                    }
                    // Sets a fresh adapter on each load. The popup opens below the anchor passed
                    // to show only after the data has arrived.
                    daysAdapter = new DaysListAdapter();
                    listView.setAdapter(daysAdapter);
                    showAsDropDown(view, 0, 0);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API level 24 exactly, the window is placed at an absolute position. Its y is the
        // anchor's top in its window plus the anchor's height plus yoff, so a top of 300, height
        // 120 and yoff 0 give 420. Every other level uses the platform drop-down.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }


    /**
     * Reads daysList directly and keeps no copy, so it always shows the list's current contents.
     */
    class DaysListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return null == daysList ? 0 : daysList.size();
        }

        @Override
        public Object getItem(int i) {
            return daysList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder2 holder2;
            // Recycles rows: a new row stores its holder as its tag, and a reused row reads the
            // holder back instead of looking up its views again.
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.rent_days_pop_2, null);
                holder2 = new ViewHolder2();
                holder2.label = (TextView) view.findViewById(R.id.txt_label);
                holder2.checkMark = view.findViewById(R.id.check_mark);
               view.setTag(holder2);
            }else{
                holder2 = (ViewHolder2) view.getTag();
            }
            DaysItem daysItem = (DaysItem) getItem(i);
            holder2.label.setText(daysItem.getShowValue());
            // A checked row gets the highlight color and a visible check mark. An unchecked row
            // gets the normal color, and its mark is removed from layout with GONE.
            if (daysItem.isCheck()){
                holder2.label.setTextColor(context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
                holder2.checkMark.setVisibility(View.VISIBLE);
            }else {
                holder2.label.setTextColor(context.getResources().getColor(R.color.management_common_pop_color));
                holder2.checkMark.setVisibility(View.GONE);
            }
            return view;
        }

        class ViewHolder2 {
            TextView label;
            View checkMark;
        }
    }
}
