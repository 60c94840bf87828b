/*
 * Lets the user set an expected earliest and latest deal date and returns them to the caller.
 * Incoming extras seed the yes/no choice and both date strings. initViews builds the yes/no list,
 * the start picker and, when the preset start parses, the end picker. Picking a start clears the
 * end and rebuilds the end picker from it, so an end can only be chosen after a start and within
 * the limit buildEndTimePicker computes. The title's right action validates the choices and
 * returns them with RESULT_OK.
 */
package com.gallera.housekeeperhire.busopp.gainlevel;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.gainlevel.adapter.GainLevelIsNotAdapter;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GainLevelExpectedDealTimeSeleceActivity extends GodActivity {
    @BindView(R2.id.m_tv_expected_deal_start_time)
    TextView mTvExpectedDealStartTime;
    @BindView(R2.id.m_tv_expected_deal_start_time_value)
    TextView mTvExpectedDealStartTimeValue;
    @BindView(R2.id.m_tv_expected_deal_end_time)
    TextView mTvExpectedDealEndTime;
    @BindView(R2.id.m_tv_expected_deal_end_time_value)
    TextView mTvExpectedDealEndTimeValue;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.commonTitle)
    CommonTitleView mCommonTitle;
    @BindView(R2.id.rl_isornot_expected_deal_time)
    RelativeLayout mRlIsornotExpectedDealTime;

    /**
     * Always false after fetchIntents, so initViews hides the yes/no row and forces the choice to
     * 1.
     */
    private boolean expectedDealTimeEnabled;
    /**
     * 1 means the deal dates apply and are shown, and 0 means they are hidden; any other value
     * leaves the date views' visibility untouched.
     */
    private int expectedDealTimeChoice=1;
    private String startTime, endTime;
    private TimePickerView myStartTimePicker,myEndTimePicker;

    @Override
    public int getLayoutId() {
        return R.layout.hk_activity_gain_level_expected_deal_time_select;
    }

    @Override
    public void fetchIntents() {
        // Defaults to 1 when the caller sent no choice; either date string may be null.
        expectedDealTimeChoice = getIntent().getIntExtra("isExpectedDealTime", 1);
        startTime = getIntent().getStringExtra("expectedDealStartTimeStr");
        endTime = getIntent().getStringExtra("expectedDealEndTimeStr");
        expectedDealTimeEnabled = false;
    }

    @Override
    public void initViews() {
        if (expectedDealTimeEnabled) {
            mRlIsornotExpectedDealTime.setVisibility(View.VISIBLE);
        } else {
            mRlIsornotExpectedDealTime.setVisibility(View.GONE);
            expectedDealTimeChoice = 1;
        }
        // Row 0 is yes and row 1 is no, and each is preselected from the current choice.
        List<SurveyConfigSingleChooseModel> list = new ArrayList<>();
        list.add(new SurveyConfigSingleChooseModel("是", expectedDealTimeChoice == 1));
        list.add(new SurveyConfigSingleChooseModel("否", expectedDealTimeChoice == 0));
        GainLevelIsNotAdapter gainLevelIsNotAdapter = new GainLevelIsNotAdapter(list);
        gainLevelIsNotAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect((position == i));
                if (i == position) {
                    // Maps the row back to the choice, the reverse of the list order: tapping row
                    // 0 gives 1 and tapping row 1 gives 0.
                    expectedDealTimeChoice = 1 - position;
                    updateTimeViewsVisibility();
                }
            }
            gainLevelIsNotAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(gainLevelIsNotAdapter);
        // This runs once here so the date views match the initial choice before any tap.
        updateTimeViewsVisibility();
        mTvExpectedDealStartTimeValue.setText(startTime);
        mTvExpectedDealEndTimeValue.setText(endTime);
        // The same format parses both the preset start and each picked start, so dates from both
        // paths are read alike.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date initDateStart=null;
        try {
            // A missing or malformed preset is caught and leaves initDateStart null; the start
            // picker is still created, just without an initial date.
            initDateStart=sdf.parse(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myStartTimePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, initDateStart,null,0,14,data -> {
            mTvExpectedDealStartTimeValue.setText(data);
            startTime=data;
            // A new start invalidates any end chosen against the old one, so the end is cleared
            // before the end picker is rebuilt.
            mTvExpectedDealEndTimeValue.setText("");
            endTime="";
            Date initDateEnd=null;
            try {
                initDateEnd=sdf.parse(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            buildEndTimePicker(initDateEnd);
        });
        // No end picker exists until a start is known, and the end-value click handler relies on
        // this.
        if (initDateStart != null) {
            buildEndTimePicker(initDateStart);
        }
        mCommonTitle.setOnRightClickListener(this::submitResult);
    }

    private void buildEndTimePicker(Date startDate) {
        Calendar calendarInit=Calendar.getInstance();
        calendarInit.setTime(startDate);
        // Example: with a start ten days from today, start plus seven is day 17 and today plus
        // fourteen is day 14, so the limit becomes day 14.
        calendarInit.add(Calendar.DAY_OF_YEAR,7);
        Calendar calendarMax=Calendar.getInstance();
        calendarMax.setTime(new Date());
        calendarMax.add(Calendar.DAY_OF_YEAR,14);
        // 最晚成交时间上限：最早时间后7天与今天后14天中较早者
        Date maxDateEnd;
        if(calendarMax.compareTo(calendarInit)>0){
            maxDateEnd=calendarInit.getTime();
        }else{
            maxDateEnd=calendarMax.getTime();
        }
        // The end picker is built from the start given on opening and rebuilt whenever a start is
        // picked in this screen. It opens at that start and receives maxDateEnd as its upper limit.
        myEndTimePicker=TimePickerHelper.createSpecificTimeAndRangePicker(mContext, startDate, startDate,maxDateEnd,data1 -> {
            mTvExpectedDealEndTimeValue.setText(data1);
            endTime=data1;
        });
    }

    private void updateTimeViewsVisibility() {
        if (expectedDealTimeChoice == 1) {
            mTvExpectedDealStartTime.setVisibility(View.VISIBLE);
            mTvExpectedDealStartTimeValue.setVisibility(View.VISIBLE);
            mTvExpectedDealEndTime.setVisibility(View.VISIBLE);
            mTvExpectedDealEndTimeValue.setVisibility(View.VISIBLE);
        } else if (expectedDealTimeChoice == 0) {
            mTvExpectedDealStartTime.setVisibility(View.GONE);
            mTvExpectedDealStartTimeValue.setVisibility(View.GONE);
            mTvExpectedDealEndTime.setVisibility(View.GONE);
            mTvExpectedDealEndTimeValue.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.m_tv_expected_deal_start_time_value, R2.id.m_tv_expected_deal_end_time_value,})
    public void onClick(View view) {
        // Analytics hooks wrap the handler, with VdsAgent running first and
        // SensorsDataAutoTrackHelper last, for every click including ignored ones.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.m_tv_expected_deal_start_time_value) {
            //预计最早成交时间文字
            if (myStartTimePicker != null) {
                myStartTimePicker.show();
            }
        } else if (id == R.id.m_tv_expected_deal_end_time_value) {
            //预计最晚成交时间文字
            if(!HousekeeperUtils.isEmpty(startTime)){
                //选择最早时间之后展示
                if(myEndTimePicker !=null){
                    if (myEndTimePicker != null) {
                        myEndTimePicker.show();
                    }
                }else{
                    // Reached when the start came from the intent but could not be parsed, so
                    // no end picker was built for it.
                    ToastUtils2.showToast("请选择预计最早成交时间");
                }
            }else{
                ToastUtils2.showToast("请选择预计最早成交时间");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void submitResult() {
        Intent intent = new Intent();
        // When the choice is 1, both dates are required and a toast stops the submit at the first
        // missing one; when it is 0, no dates go into the result.
        if (expectedDealTimeChoice == 1) {
            if(HousekeeperUtils.isEmpty(startTime)){
                ToastUtils2.showToast("请选择预计最早成交时间");
                return;
            }
            if(HousekeeperUtils.isEmpty(endTime)){
                ToastUtils2.showToast("请选择预计最晚成交时间");
                return;
            }
            intent.putExtra("expectedDealStartTimeStr", startTime);
            intent.putExtra("expectedDealEndTimeStr", endTime);
        }
        // The choice is returned in every case, under the same key it was read from.
        intent.putExtra("isExpectedDealTime", expectedDealTimeChoice);
        setResult(RESULT_OK, intent);
        finish();
    }
}
