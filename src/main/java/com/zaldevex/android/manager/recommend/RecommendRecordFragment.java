/*
 * Shows five recommendation counts for a date range chosen with two date pickers. onCreateView
 * inflates and binds the views, then onActivityCreated sets the range to the first day of the
 * current month through today, shows it in two labels and builds both pickers. onResume and every
 * picker selection call requestReport, which sends the current range to the gateway and writes
 * each count with the "套" suffix. The range is kept twice in shared fields: yyyy-MM-dd for the
 * request and yyyy/MM/dd for display. Each picker's listener may also move the other picker, so
 * both must be built before the user can pick.
 */
package com.zaldevex.android.manager.recommend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetThirdPartRecommendedReportBean;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.Calendar;
import java.util.Date;

/**
 * 推荐记录列表
 */
public class RecommendRecordFragment extends BaseFragment{


    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_time_section)
    TextView mTvTimeSection;
    @BindView(R.id.ll_time_section_root)
    LinearLayout mLlTimeSectionRoot;
    @BindView(R.id.tv_time_section1)
    TextView mTvTimeSection1;
    @BindView(R.id.tv_one_num)
    TextView mTvOneNum;
    @BindView(R.id.tv_two_num)
    TextView mTvTwoNum;
    @BindView(R.id.tv_three_num)
    TextView mTvThreeNum;
    @BindView(R.id.tv_four_num)
    TextView mTvFourNum;
    @BindView(R.id.tv_kman_num)
    TextView mTvKmanNum;

    private TimePickerView startPicker;  //<!--开始日期-->
    private TimePickerView endPicker; //<!--结束日期-->
    /**
     * Filled once in onActivityCreated from today's date; month is the 1-based value from
     * TimeUtils2, so every Calendar call below passes month-1.
     */
    private Integer year,month,day;  //<!--当前的 年 月 日 -->
    private String startDate;//<!-- 开始时间 - 接口调用传参 格式 yyyy-MM-dd -->
    private String endDate; //<!-- 结束时间 - 接口调用传参 格式 yyyy-MM-dd -->
    private String startDateText;//<!--开始时间 --- 文本框显示 格式 yyyy/MM/dd -->
    private String endDateText;//<!--结束时间 --- 文本框显示 格式 yyyy/MM/dd -->

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns the rootView field inherited from BaseFragment, which the ButterKnife binding on
        // the next line needs.
        rootView = inflater.inflate(R.layout.fragment_third_part_recomment_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Date today=new Date();
//      2.准备日期数据
//        今天的年
        year = TimeUtils2.getYear(today);
//          今天的月
        month = TimeUtils2.getMonth(today);
//          今天的日
        day = TimeUtils2.getDay(today);
//        3.开始日期值
        startDateText=TimeUtils2.getFirstDayOfMonth(year,(month-1),"yyyy/MM/dd");
        // The start label carries the " - " separator, so the two labels read as one range.
        mTvTimeSection.setText(startDateText+" - ");
//        4.结束日期值
        endDateText=TimeUtils2.getFormatDayOfMonth(year,(month-1),day,"yyyy/MM/dd");
        startDate=TimeUtils2.getFirstDayOfMonth(year,(month-1),"yyyy-MM-dd");
        endDate=TimeUtils2.getFormatDayOfMonth(year,(month-1),day,"yyyy-MM-dd");
        mTvTimeSection1.setText(endDateText);
        // Both pickers need year, month and day, so they are built only after these fields are
        // set.
        initStartTimePicker();
        initEndTimePicker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the counts are refetched for whatever range is
        // selected at that point.
        requestReport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why onSuccess checks mTvOneNum for null
        // before writing.
        unbinder.unbind();
    }

    /**
     * Empty BaseFragment hooks; views are bound through ButterKnife in onCreateView instead.
     */
    @Override
    protected void fillData() {
    }

    @Override
    protected void findView() {
    }

    //1.初始化开始日期
    private void initStartTimePicker() {
        Calendar selectCalendar=Calendar.getInstance();
        // Calendar.getMinimum(DATE) is 1, so the next line sets the picker's initial value to the
        // first of the current month, matching startDateText.
        LogUtils.d("RecommendRecordFragment","====每月第一天的值========"+selectCalendar.getMinimum(Calendar.DATE));
        selectCalendar.set(year,(month-1),selectCalendar.getMinimum(Calendar.DATE));//开始日期

        Calendar rangeStart=Calendar.getInstance();
        // Calendar months start at 0, so month index 10 is the eleventh month. The same lower
        // bound is used by the end picker.
        rangeStart.set(2017,10,01);
        Calendar rangeEnd=Calendar.getInstance();
        // Neither picker can go later than today.
        rangeEnd.set(year,(month-1),day);//结束日期
        // No activity means no picker; onViewClicked then skips showing it.
        if(activity==null){
            return ;
        }
        startPicker=new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // These locals shadow the fields, so the fields stay at today's date.
                int year = TimeUtils2.getYear(date);
                int month = TimeUtils2.getMonth(date);
                int day = TimeUtils2.getDay(date);
                LogUtils.d("RecommendRecordFragment","=====选中的开始的时间=======year=="+year+"==month=="+month+"===day==="+day);

                startDateText = TimeUtils2.getFormatDayOfMonth(year, (month - 1), day, "yyyy/MM/dd");
                startDate=TimeUtils2.getFormatDayOfMonth(year, (month - 1), day, "yyyy-MM-dd");
                // 开始日期晚于结束日期时，结束日期重置为今天
                if (1 == TimeUtils2.compare_date(startDate,endDate,"yyyy-MM-dd")) {
                    endDateText = TimeUtils2.getCurrentDate("yyyy/MM/dd");
                    mTvTimeSection1.setText(endDateText);

                    endDate=TimeUtils2.getCurrentDate("yyyy-MM-dd");
                    Date startYear = TimeUtils2.String2Date(startDate,"yyyy-MM-dd");
                    Calendar start = Calendar.getInstance();
                    start.set(TimeUtils2.getYear(startYear), TimeUtils2.getMonth(startYear) - 1, TimeUtils2.getDay(startYear));
                    // Re-parses the chosen start so this picker matches the stored string.
                    // endPicker must already exist, which holds because both pickers are built
                    // together in onActivityCreated.
                    startPicker.setDate(start);

                    //把结束日期也要同步修改
                    Date endYear = TimeUtils2.String2Date(endDate, "yyyy-MM-dd");
                    Calendar end = Calendar.getInstance();
                    end.set(TimeUtils2.getYear(endYear), TimeUtils2.getMonth(endYear) - 1, TimeUtils2.getDay(endYear));
                    endPicker.setDate(end);
                }
                mTvTimeSection.setText(startDateText +" - ");
                LogUtils.d("RecommendRecordFragment", "======选中开始时间======beginTime=="+startDate + "====endTime=====" + endDate);
                // Refetches after every selection, whether or not the end was moved.
                requestReport();
            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY).setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(20).setDate(selectCalendar).isCyclic(false)
                .setRangDate(rangeStart, rangeEnd).build();
    }


    //2.初始化结束日期
    private void initEndTimePicker() {
        Calendar selectCalendar=Calendar.getInstance();
        // Starts on today, the same value as endDate.
        selectCalendar.set(year,(month-1),day);
        Calendar rangeStart=Calendar.getInstance();
        rangeStart.set(2017,10,01);
        Calendar rangeEnd=Calendar.getInstance();
        rangeEnd.set(year,(month-1),day);//结束日期

        if(activity==null){
            return;
        }
        endPicker=new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                int year = TimeUtils2.getYear(date);
                int month = TimeUtils2.getMonth(date);
                int day = TimeUtils2.getDay(date);
                LogUtils.d("RecommendRecordFragment","=====选中的结束的时间=======year=="+year+"==month=="+month+"===day==="+day);

                endDateText=TimeUtils2.getFormatDayOfMonth(year,(month-1),day,"yyyy/MM/dd");
                endDate=TimeUtils2.getFormatDayOfMonth(year,(month-1),day,"yyyy-MM-dd");
                // 结束日期早于开始日期时，开始日期重置为所选月份的第一天
                if (1 == TimeUtils2.compare_date(startDate,endDate,"yyyy-MM-dd")) {
                    startDateText = TimeUtils2.getFirstDayOfMonth(year, (month - 1), "yyyy/MM/dd");
                    startDate=TimeUtils2.getFirstDayOfMonth(year, (month - 1), "yyyy-MM-dd");
                    mTvTimeSection.setText(startDateText +" - ");

                    Date startYear = TimeUtils2.String2Date(startDate,"yyyy-MM-dd");
                    Calendar start = Calendar.getInstance();
                    start.set(TimeUtils2.getYear(startYear), TimeUtils2.getMonth(startYear) - 1, TimeUtils2.getDay(startYear));
                    // startPicker must already be built for this call to work. Both pickers are
                    // created in onActivityCreated.
                    startPicker.setDate(start);

                    //把结束日期也要同步修改
                    Date endYear = TimeUtils2.String2Date(endDate, "yyyy-MM-dd");
                    Calendar end = Calendar.getInstance();
                    end.set(TimeUtils2.getYear(endYear), TimeUtils2.getMonth(endYear) - 1, TimeUtils2.getDay(endYear));
                    endPicker.setDate(end);
                }
                mTvTimeSection1.setText(endDateText);
                LogUtils.d("RecommendRecordFragment", "======选中结束时间======beginTime=="+startDate + "====endTime=====" +endDate);
                requestReport();
            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY).setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(20).setDate(selectCalendar).isCyclic(false)
                .setRangDate(rangeStart, rangeEnd).build();
    }

    /**
     * Builds the request body before checking for an activity. If the activity is null it returns
     * without sending anything, so the labels keep their old values.
     */
    private void requestReport(){
        JSONObject obj=new JSONObject();
        // Identifies the logged-in account to the report endpoint.
        obj.put("keeperCode",UserPreferences.getUser_account());
        // Fixed resource id, sent as a string.
        obj.put("resourceId","2218");
        // Sends the yyyy-MM-dd forms, not the slash-separated display text.
        obj.put("beginTime",startDate);
        obj.put("endTime",endDate);
        if(activity==null){
            return;
        }

        // The endpoint is the base URL followed by the report path. The response is parsed into
        // GetThirdPartRecommendedReportBean through ModelHandlerParser and GateWayHandler before
        // onSuccess runs.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.thirdPartRecommendedReportPath, obj,
                new GateWayCallback<GetThirdPartRecommendedReportBean>(activity,
                        new ModelHandlerParser<>(GetThirdPartRecommendedReportBean.class,new GateWayHandler())){
            @Override
            public void onSuccess(GetThirdPartRecommendedReportBean bean){
                // Covers a missing body and a response that arrives after onDestroyView has
                // unbound the views.
                if(bean==null||mTvOneNum==null){
                    return;
                }
                if(bean.getDetail()==null){
                    return;
                }
                // Each count is written only when present, so a null field leaves that label's
                // previous text unchanged.
                if(bean.getDetail().getOne()!=null){
                    mTvOneNum.setText(bean.getDetail().getOne()+"套");
                }

                if(bean.getDetail().getTwo()!=null){
                    mTvTwoNum.setText(bean.getDetail().getTwo()+"套");
                }
                if(bean.getDetail().getThree()!=null){
                    mTvThreeNum.setText(bean.getDetail().getThree()+"套");
                }
                if(bean.getDetail().getFour()!=null){
                    mTvFourNum.setText(bean.getDetail().getFour()+"套");
                }
                if(bean.getDetail().getFive()!=null){
                    // The fifth count fills mTvKmanNum.
                    mTvKmanNum.setText(bean.getDetail().getFive()+"套");
                }
            }
        });
    }

    /**
     * One handler serves both range labels: tapping the start label opens the start picker, and
     * tapping the end label opens the end picker.
     */
    @OnClick({R.id.tv_time_section,R.id.tv_time_section1})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_time_section:  //弹出选择开始时间
                LogUtils.d("RecommendRecordFragment","=======startTimePickerView======"+(startPicker==null));
                if(startPicker!=null){
                    startPicker.show();
                }
                break;
            case R.id.tv_time_section1: //弹出选择结束时间
                LogUtils.d("RecommendRecordFragment","=======endTimePickerView======"+(endPicker==null));
                if(endPicker!=null){
                    endPicker.show();
                }
                break;
        }
    }

}
