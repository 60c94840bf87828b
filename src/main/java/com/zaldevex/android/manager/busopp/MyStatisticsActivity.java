/*
 * Shows the signed-in keeper's business-opportunity statistics for a date range and an optional
 * village. onCreate wires the views, fills the date fields with today and a start two months
 * earlier, loads the village list for the picker, then requests the figures. Each accepted change
 * of start date, end date or village reruns loadPerformance. That method reads the dates from the
 * two TextViews and the village from villageId, so those views and that field hold the query
 * state. The response fills the count views, rate texts and progress bars, and builds
 * sourceSelectors, which the source dialog later lists for viewing only.
 */
package com.zaldevex.android.manager.busopp;

import android.app.Dialog;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.KeepVillage;
import com.zaldevex.android.manager.bean.PerformInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的统计页面
 *
 */
public class MyStatisticsActivity extends BaseActivity implements View.OnClickListener,DatePickerDialog.OnDateSetListener {
    private ImageView leftButton;
    private TextView middleTitle;
    private TextView startDate;
    private TextView endDate;
    private TextView buildingPick;
    private LinearLayout newAddHouseLayout;
    private TextView newAddBusopp;
    private TextView followBusopp;
    private TextView indoorLookBusopp;
    private TextView signBusopp;
    private TextView indoorCancelBusopp;
    private TextView overTimeBusopp;
    private TextView clueFollowRatio;
    private ProgressBar clueFollowProgress;
    private TextView firstFollowRatio;
    private ProgressBar firstFollowProgress;
    private TextView indoorRatio;
    private ProgressBar indoorRatioProgress;
    private TextView signConvertRatio;
    private ProgressBar signConvertProgress;
    private TextView unFollowNum;
    private TextView firstFollowNum;
    private TextView indoorLookNum;
    private TextView signNum;
    private TextView unfollowToFirstRatio;
    private TextView firstToIndoorRatio;
    private TextView indoorToSignRatio;
    private TextView bottomTip;
    /**
     * Set once in initViews, so both pickers open on the day the screen was created, not on the
     * dates currently shown.
     */
    private Calendar calendar;
    /**
     * Replaced with a new instance on each start or end date click.
     */
    private DatePickerDialog datePicker;
    /**
     * Built by loadVillages; its entry with id "0" stands for all villages.
     */
    private ArrayList<CalculatorStepSelector> villageSelectors;
    /**
     * Stays null until a statistics response arrives with a non-empty source list, and is rebuilt
     * on each such response.
     */
    private ArrayList<CalculatorStepSelector> sourceSelectors;
    /**
     * 百分比格式化
     */
    protected DecimalFormat percentFormat;
    /**
     * Null until a village is picked; null, empty or "0" all send the query without a village
     * filter.
     */
    private String villageId;
    /**
     * Rebuilt from each non-empty source list in the statistics response and used only to build
     * sourceSelectors.
     */
    private List<PerformInfo.SourceList> sourceList;
    /**
     * 选择对话框的listview
     */
    private ListView selectorListView;
    /**
     * 选择对话框的标题
     */
    private TextView dialogTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_statistics);
        initTitleBar();
        // initViews must run before both loads, because loadPerformance reads the start and end
        // date text that initViews writes.
        initViews();
        //拉取楼盘
        loadVillages();
        //请求网络数据
        loadPerformance();
    }

    /**
     * 统计
     */
    private void loadPerformance() {

        // The keeper id comes from the stored user account and is sent with every statistics
        // query.
        Map<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());

        // Dates are sent as the exact text shown in the fields, so their format is whatever
        // StringUtils produced when setting them.
        params.put("startTime", startDate.getText().toString());
        params.put("endTime", endDate.getText().toString());

        if (!StringUtils.isEmpty(villageId) && !"0".equals(villageId)) {//0表示全部楼盘
            params.put("villageId", villageId);
        }

        // The response is parsed into PerformInfo; crmrequest sends the request and later calls
        // onSuccess or onError.
        new NetRequest<PerformInfo>(this, "busopp/queryPerform", params, PerformInfo.class, true) {

            @Override
            public void onSuccess(PerformInfo response) {
                // Nothing is updated unless data, sourceList and performList are all present, so a
                // partial response leaves the previous figures on screen.
                if (response != null && response.data != null && response.data.sourceList != null && response.data.performList != null) {
                    // The same counts feed two places: addNum, trackNum, surveyNum and signNum
                    // appear both in the summary row and in the funnel row below.
                    newAddBusopp.setText(String.valueOf(response.data.performList.addNum));
                    followBusopp.setText(String.valueOf(response.data.performList.trackNum));
                    indoorLookBusopp.setText(String.valueOf(response.data.performList.surveyNum));
                    signBusopp.setText(String.valueOf(response.data.performList.signNum));
                    indoorCancelBusopp.setText(String.valueOf(response.data.performList.cancelNum));
                    overTimeBusopp.setText(String.valueOf(response.data.performList.timeOutNum));
                    unFollowNum.setText(String.valueOf(response.data.performList.addNum));
                    firstFollowNum.setText(String.valueOf(response.data.performList.trackNum));
                    signNum.setText(String.valueOf(response.data.performList.signNum));
                    indoorLookNum.setText(String.valueOf(response.data.performList.surveyNum));
                    // The pattern keeps two decimals and at least one integer digit, so a rate of
                    // 0.005 times 100 shows "0.50".
                    percentFormat = new DecimalFormat("##0.00");

                    // A rate is formatted unless it is empty or parses to exactly zero. Those get
                    // the literal "0.00%". For example, "0.756" becomes 75.60 and shows "75.60%".
                    if (!StringUtils.isEmpty(response.data.performList.clewValidFollowRate) && 0d != Double.valueOf(response.data.performList.clewValidFollowRate)){
                        clueFollowRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.clewValidFollowRate) * 100) + "%");
                    }else{
                        clueFollowRatio.setText("0.00%");
                    }
                    // The bar takes the rate times 100 truncated to an int, so "0.756" gives
                    // progress 75; an empty rate gives 0.
                    clueFollowProgress.setProgress((int) (parseRate(response.data.performList.clewValidFollowRate) * 100));
                    // Rates under 0.9 switch the bar to the red drawable; 0.85 turns red, 0.9
                    // stays normal, and an empty rate parses to 0 and turns red.
                    if (parseRate(response.data.performList.clewValidFollowRate) < 0.9){
                        clueFollowProgress.setProgressDrawable(ContextCompat.getDrawable(MyStatisticsActivity.this, R.drawable.shape_progressbar_bg_red));
                    }else{
                        clueFollowProgress.setProgressDrawable(ContextCompat.getDrawable(MyStatisticsActivity.this, R.drawable.shape_progressbar_bg));
                    }
                    if (!StringUtils.isEmpty(response.data.performList.firstInTimeRate) && 0d != Double.valueOf(response.data.performList.firstInTimeRate)){
                        firstFollowRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.firstInTimeRate) * 100) + "%");
                    }else {
                        firstFollowRatio.setText("0.00%");
                    }
                    firstFollowProgress.setProgress((int) (parseRate(response.data.performList.firstInTimeRate) * 100));
                    LogUtils.i("=====firstInTimeRate======",(parseRate(response.data.performList.firstInTimeRate) < 0.8) + "=="+response.data.performList.firstInTimeRate);
                    // This bar uses a lower threshold: under 0.8 is red, so 0.79 is red and 0.8 is
                    // normal.
                    if (parseRate(response.data.performList.firstInTimeRate) < 0.8){
                        firstFollowProgress.setProgressDrawable(ContextCompat.getDrawable(MyStatisticsActivity.this, R.drawable.shape_progressbar_bg_red));
                    }else{
                        firstFollowProgress.setProgressDrawable(ContextCompat.getDrawable(MyStatisticsActivity.this, R.drawable.shape_progressbar_bg));
                    }
                    if (!StringUtils.isEmpty(response.data.performList.addToSurveyRate) && 0d != Double.valueOf(response.data.performList.addToSurveyRate)){
                        indoorRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.addToSurveyRate) * 100) + "%");
                    }else{
                        indoorRatio.setText("0.00%");
                    }

                    // The survey and sign bars only get a progress value; their drawable is never
                    // switched by rate.
                    indoorRatioProgress.setProgress((int) (parseRate(response.data.performList.addToSurveyRate) * 100));
                    if (!StringUtils.isEmpty(response.data.performList.signRate) && 0d != Double.valueOf(response.data.performList.signRate)){
                        signConvertRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.signRate) * 100) + "%");
                    }else{
                        signConvertRatio.setText("0.00%");
                    }

                    signConvertProgress.setProgress((int) (parseRate(response.data.performList.signRate) * 100));
                    // The three step-to-step ratios are text only and use the same empty-or-zero
                    // rule as the rates above.
                    if (!StringUtils.isEmpty(response.data.performList.needToFirstRate) && 0d != Double.valueOf(response.data.performList.needToFirstRate)){
                        unfollowToFirstRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.needToFirstRate) * 100) + "%");
                    }else{
                        unfollowToFirstRatio.setText("0.00%");
                    }

                    if (!StringUtils.isEmpty(response.data.performList.firstToSurveyRate) && 0d != Double.valueOf(response.data.performList.firstToSurveyRate)){
                        firstToIndoorRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.firstToSurveyRate) * 100) + "%");
                    }else{
                        firstToIndoorRatio.setText("0.00%");
                    }
                    if (!StringUtils.isEmpty(response.data.performList.surveyToSign) && 0d != Double.valueOf(response.data.performList.surveyToSign)){
                        indoorToSignRatio.setText(percentFormat.format(Double.valueOf(response.data.performList.surveyToSign) * 100) + "%");
                    }else{
                        indoorToSignRatio.setText("0.00%");
                    }
                    // An empty source list leaves the previously built selectors unchanged.
                    if (!response.data.sourceList.isEmpty()){
                        sourceList = new ArrayList<>();
                        sourceList.clear();
                        sourceList.addAll(response.data.sourceList);
                        sourceSelectors = new ArrayList<>();
                        sourceSelectors.clear();
                        for (int i = 0; i < sourceList.size();i++){
                            // Each selector's id holds the source count and its value the source
                            // name; SelectorAdapter shows the name beside the count.
                            sourceSelectors.add(new CalculatorStepSelector(String.valueOf(sourceList.get(i).sourceNum),sourceList.get(i).sourceName));
                        }
                    }
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError ex) {
                // An error toast appears only when the server sends a message; otherwise the
                // screen stays silent and keeps its previous figures.
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Empty text counts as 0; other text goes through Double.valueOf, which throws
     * NumberFormatException on non-numeric input.
     */
    private double parseRate(String rate) {
        return StringUtils.isEmpty(rate) ? 0d : Double.valueOf(rate);
    }

    /**
     * 查询楼盘列表
     */
    private void loadVillages() {
        Map<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("stewardType", UserPreferences.stewardType);
        // A fresh list is made before the request, so the success callback appends fetched
        // villages to this list.
        villageSelectors = new ArrayList<>();
        new NetRequest<KeepVillage>(this, "house/querySelfVillageList", params, KeepVillage.class) {

            @Override
            public void onSuccess(KeepVillage response) {
                // Each village becomes a selector with its resblock id as the id and its name as
                // the shown value.
                for (KeepVillage.Data village : response.data) {
                    villageSelectors.add(new CalculatorStepSelector(village.resblockId, village.resblockName));
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError ex) {
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
        // Adds the all-villages choice with id "0", which loadPerformance treats as no filter;
        // where it sits among fetched villages depends on when the callback runs.
        CalculatorStepSelector calculatorFirstStepSelector = new CalculatorStepSelector("0", "全部楼盘");
        villageSelectors.add(calculatorFirstStepSelector);
    }

    private void initViews() {
        // Captures the current time; later date picks do not update it.
        calendar = Calendar.getInstance();
        startDate = (TextView) findViewById(R.id.tv_start_date);
        startDate.setOnClickListener(this);
        endDate = (TextView) findViewById(R.id.tv_end_date);
        endDate.setOnClickListener(this);
        // End date defaults to today, and the start is derived from that text by shifting it back
        // two months.
        endDate.setText(StringUtils.getCurrentTime());
        startDate.setText(StringUtils.getAfterMonth(endDate.getText().toString(), -2));
        buildingPick = (TextView) findViewById(R.id.tv_pick_build);
        buildingPick.setOnClickListener(this);
        newAddHouseLayout = (LinearLayout) findViewById(R.id.ll_new_add_house);
        newAddHouseLayout.setOnClickListener(this);
        newAddBusopp = (TextView) findViewById(R.id.tv_new_add_busopp);
        followBusopp = (TextView) findViewById(R.id.tv_follow_busopp);
        indoorLookBusopp = (TextView) findViewById(R.id.tv_indoor_look_busopp);
        signBusopp = (TextView) findViewById(R.id.tv_sign_busopp);
        indoorCancelBusopp = (TextView) findViewById(R.id.tv_indoor_cancel_busopp);
        overTimeBusopp = (TextView) findViewById(R.id.tv_over_time_busopp);
        clueFollowRatio = (TextView) findViewById(R.id.tv_clue_follow_ratio);
        clueFollowProgress = (ProgressBar) findViewById(R.id.pb_clue_follow_ratio);
        firstFollowRatio = (TextView) findViewById(R.id.tv_first_follow_ratio);
        firstFollowProgress = (ProgressBar) findViewById(R.id.pb_first_follow_ratio);
        indoorRatio = (TextView) findViewById(R.id.tv_indoor_ratio);
        indoorRatioProgress = (ProgressBar) findViewById(R.id.pb_indoor_ratio);
        signConvertRatio = (TextView) findViewById(R.id.tv_sign_convert_ratio);
        signConvertProgress = (ProgressBar) findViewById(R.id.pb_sign_convert_ratio);
        unFollowNum = (TextView) findViewById(R.id.tv_un_follow_num);
        firstFollowNum = (TextView) findViewById(R.id.tv_first_follow_num);
        indoorLookNum = (TextView) findViewById(R.id.tv_indoor_look_num);
        signNum = (TextView) findViewById(R.id.tv_sign_num);
        unfollowToFirstRatio = (TextView) findViewById(R.id.tv_unfollow_to_first_ratio);
        firstToIndoorRatio = (TextView) findViewById(R.id.tv_first_to_indoor_ratio);
        indoorToSignRatio = (TextView) findViewById(R.id.tv_indoor_to_sign_ratio);
        bottomTip = (TextView) findViewById(R.id.tv_bottom_tip);
        // LinkMovementMethod makes the anchor inside the HTML tip respond to taps.
        bottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        bottomTip.setText(Html.fromHtml("<p>更多数据请登录 " + "<a href=\"http://portal.example/" + "\">portal.example</p>"));
    }

    private void initTitleBar() {
        leftButton = (ImageView) findViewById(R.id.left_button);
        // The back button simply finishes the activity.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is passed to VdsAgent before the screen closes.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        middleTitle = (TextView) findViewById(R.id.middle_title);
        middleTitle.setText("我的统计");
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to VdsAgent before the view id is dispatched.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_start_date://选择起始日期
                // The start picker keeps the activity as its listener, so its result goes to the
                // activity's onDateSet below.
                datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
                datePicker.setVibrate(true);
                datePicker.setYearRange(1985, 2028);
                // With single-tap close off, the dialog stays open after a day is tapped.
                datePicker.setCloseOnSingleTapDay(false);
                if (!datePicker.isResumed()) {
                    datePicker.show(getSupportFragmentManager(), "datepicker");
                }
                break;
            case R.id.tv_end_date://选择截止日期
                datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
                datePicker.setVibrate(true);
                datePicker.setYearRange(1985, 2028);
                datePicker.setCloseOnSingleTapDay(false);
                if (!datePicker.isResumed()) {
                    datePicker.show(getSupportFragmentManager(), "datepicker");
                }
                // The end picker's listener is replaced with this inner one, so end dates are
                // checked here instead of in the activity's onDateSet.
                datePicker.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        // Month is zero-based, hence the +1, and no zero padding is added: month
                        // index 2 and day 5 produce a string ending in "-3-5".
                        String date = year + "-" + (month + 1) + "-" + day;
                        try {
                            // The end must be at least one day after the start and at most 62 days
                            // after it; only then is the field set through StrToDate and the
                            // statistics reloaded.
                            if (StringUtils.getGapDays(startDate.getText().toString(), date) < 1) {
                                ToastUtils2.showToast("截止日期不能小于起始日期");
                            } else if (StringUtils.getGapDays(startDate.getText().toString(), date) > 62) {
                                ToastUtils2.showToast("所选时间段不得大于两个月");
                            } else {
                                endDate.setText(StringUtils.StrToDate(date));
                                loadPerformance();
                            }
                        } catch (Exception e) {
                            // Any parse failure is logged and the end date field keeps its old
                            // value.
                            LogUtils.e("MyHouseActivity", Log.getStackTraceString(e));
                        }
                    }
                });
                break;
            case R.id.tv_pick_build://选择楼盘
                // Type 11 routes the chosen village through onSelectResult, which stores it and
                // reloads.
                showSelectorDialog(villageSelectors, getResources().getString(R.string.buildings), 11);
                break;
            case R.id.ll_new_add_house://点击商机来源的dialog
                // Shows the business-opportunity source breakdown from the last statistics
                // response.
                showSourceDialog(sourceSelectors, getResources().getString(R.string.new_add_busopp_source), 24);
                break;
        }
    }

    /**
     * Builds a plain Dialog listing the selectors with SelectorAdapter.
     */
    private void showSourceDialog(ArrayList<CalculatorStepSelector> list, final String title, final int type) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_selector, null);
        selectorListView = (ListView) dialogView.findViewById(R.id.listview);
        // Disabling the list turns rows into display-only entries, so nothing happens when one is
        // tapped.
        selectorListView.setEnabled(false);
        dialogTitle = (TextView) dialogView.findViewById(R.id.title);
        if (!StringUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        }
        SelectorAdapter selectorAdapter = new SelectorAdapter();
        selectorAdapter.setData(list);
        selectorListView.setAdapter(selectorAdapter);
        Dialog dialog = new Dialog(this, R.style.alertdialog);
        dialog.setContentView(dialogView);
        VdsAgent.showDialog(dialog);
        // The width is set after the dialog is shown, to 80% of the screen; on a 1080-pixel-wide
        // screen that is 864 pixels, with height wrapping the content.
        dialog.getWindow().setLayout((int) (0.8d * DensityUtils.getScreenWidth(this)), ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        String date = year + "-" + (month + 1) + "-" + day;
        try {
            // Mirrors the end-date rule from the start side: the start must be at least one day
            // before the end and no more than 62 days before it.
            if (StringUtils.getGapDays(date, endDate.getText().toString()) < 1) {
                ToastUtils2.showToast("起始日期不能大约截止日期");
            } else if (StringUtils.getGapDays(date, endDate.getText().toString()) > 62) {
                ToastUtils2.showToast("所选时间段不得大于两个月");
            } else {
                startDate.setText(StringUtils.StrToDate(date));
                loadPerformance();
            }
        } catch (ParseException e) {
            LogUtils.e("MyHouseActivity", Log.getStackTraceString(e));
        }

    }

    protected void showSelectorDialog(ArrayList<CalculatorStepSelector> list, final String title, final int type) {
        // The fragment's onSelect forwards the chosen id and value with the given type, then
        // dismisses the fragment.
        final SelectorDialogFragment fragment = SelectorDialogFragment.getInstance(this);
        fragment.setData(list, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(String id, String value) {
                onSelectResult(id, value, type);
                fragment.dismiss();
            }
        });
        // The fragment is shown through a new transaction tagged "selector".
        fragment.show(getSupportFragmentManager().beginTransaction(), "selector");

    }

    /**
     * 弹出框确认选择后的结果
     *
     * @param id    要保存的id
     * @param value 要显示的名称
     * @param type  操作的类型
     */

    protected void onSelectResult(String id, String value, int type) {
        // Only type 11 acts: it shows the village name, stores its id as the filter and reloads;
        // every other type does nothing.
        switch (type) {
            case 11:
                //选择楼盘，重新请求数据
                buildingPick.setText(value);
                villageId = id;
                loadPerformance();
                break;
            default:
                break;
        }
    }

    /**
     * List adapter for the source dialog, holding the caller's list itself rather than a copy.
     */
    public class SelectorAdapter extends BaseAdapter {
        private ArrayList<CalculatorStepSelector> selectors;

        public void setData(ArrayList<CalculatorStepSelector> list) {
            // Replacing the list and calling notifyDataSetChanged makes an attached list redraw
            // with the new rows.
            this.selectors = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list yields zero rows, so the dialog opens empty.
            return selectors == null ? 0 : selectors.size();
        }

        @Override
        public Object getItem(int position) {
            // No bounds check is done, so position must be below getCount.
            return selectors.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused and only inflated when none is passed in.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.dialog_my_statistics, null);
            }
            TextView txt1 = (TextView) convertView.findViewById(R.id.textview);
            TextView txt2 = (TextView) convertView.findViewById(R.id.textviewNum);
            // The left text shows the selector's value and the right text its id, which for source
            // selectors is the count.
            txt1.setText(selectors.get(position).value);
            txt2.setText(selectors.get(position).id);
            return convertView;
        }
    }
}
