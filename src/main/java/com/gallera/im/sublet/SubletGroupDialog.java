/*
 * Shows a bottom-anchored dialog with two wheel pickers where a keeper picks a viewing day and a
 * half-hour time slot, then posts that time to the gateway to create a sublet group chat and opens
 * the group after it is looked up. setFirstList builds the day list (a "请选择" placeholder followed
 * by today and the next dayCount days) and a map from each day label to its still-future time
 * labels, and updatePickers loads these into the wheels. onItemSelected keeps selectedDate,
 * selectedTime, dateIndex and timeIndex in step with the wheels. On confirm, computeWatchTime
 * turns the indexes back into a timestamp before submitCreateGroup sends it.
 */
package com.gallera.im.sublet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.im.R;
import com.gallera.im.model.CustomerData;
import com.gallera.im.model.KeeperCreateGroupBean;
import com.gallera.im.model.SecondData;
import com.aigestudio.wheelpicker.WheelPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SubletGroupDialog extends BaseDialog implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    private View closeView;
    private ZOTextView confirmView;
    /**
     * dateFormat and timeFormat are joined with a space in computeWatchTime, which gives the
     * "yyyy-MM-dd HH:mm" pattern that parseToMillis expects.
     */
    private String dateFormat = "yyyy-MM-dd";
    private String timeFormat = "HH:mm";
    private WheelPicker datePicker;
    private WheelPicker timePicker;

    private String selectedDate;
    private String selectedTime;
    private String title;

    /**
     * dateIndex indexes dateList and dateLabels alike, since both follow the same order; timeIndex
     * indexes the chosen day's filtered slot list, which matches its label list in dateTimeMap.
     */
    private int dateIndex;
    private int timeIndex;
    private Context context;
    private long stepMinutes = 30; //时间间隔步距（分钟）
    /**
     * Maps each day label to the time labels still open on that day; it stays null until
     * setFirstList runs.
     */
    private HashMap<String, ArrayList<String>> dateTimeMap;
    /**
     * Index 0 holds the placeholder entry with time -1, so real days sit at 1 to dayCount+1.
     */
    private ArrayList<CustomerData> dateList = new ArrayList<>();
    private ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Set by computeWatchTime just before submitCreateGroup reads it; 0 when the date and time
     * could not be parsed.
     */
    private long watchTime;
    private int dayCount;
    private String invNo;
    private String userId;
    private String keeperId;

    public SubletGroupDialog(Context context,String title,int dayCount,String userId,String keeperId,String invNo) {
        super(context);
        this.title=title;
        this.context=context;
        this.dayCount=dayCount;
        this.userId=userId;
        this.keeperId=keeperId;
        this.invNo=invNo;
    }

    /**
     * Stretches the window to the full screen width, keeps the layout's height, makes the
     * background transparent and pins it to the bottom; clearing the decor padding lets it reach
     * both screen edges.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.zrs_dialogWindowAnim);
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keeper_look_house_time);
        // Touches outside do not close the dialog; only the close view does.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    protected void initViews() {

        ZOTextView add_image_dialog_tv_fun = findViewById(R.id.add_image_dialog_tv_fun);
        closeView = findViewById(R.id.close_view_keeper_home);
        ZOTextView pop_up_title = findViewById(R.id.pop_up_title);
        datePicker = findViewById(R.id.date_picker);
        timePicker = findViewById(R.id.time_picker);
        confirmView = findViewById(R.id.txt_sure);

        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        pop_up_title.setText(title);
        // Order matters: setFirstList must fill dateLabels and dateTimeMap before updatePickers
        // reads them, otherwise dateTimeMap.get fails on a null map.
        setupPickers();
        setFirstList();
        updatePickers();
        add_image_dialog_tv_fun.setText("邀请找房客&转租者群聊");
    }

    /**
     * Restores a date and time given earlier through setSecondMapList by matching label strings;
     * without one, it falls back to the first entry of each list.
     */
    private void updatePickers() {
            datePicker.setData(dateLabels);
            if (!TextUtils.isEmpty(selectedDate)) {
                for (int i=0; i<dateLabels.size();i++) {
                    String data = dateLabels.get(i);
                    if (selectedDate.equals(data)) {
                        datePicker.setSelectedItemPosition(i);
                        dateIndex = i;
                    }
                }
            } else {
                // With no preset date, the first label is the placeholder, so dateIndex stays 0
                // and the confirm button is not enabled by this path.
                if (dateLabels.size() > 0) {
                    selectedDate = dateLabels.get(0);
                }
            }
            Log.d("###", "获取到的mFirstSelectString是 " + selectedDate);
            ArrayList<String> citys = dateTimeMap.get(selectedDate);
            // If the label has no entry in the map, the time wheel is left without data and no
            // time is preselected.
            if (citys == null) {
                Log.d("###", "获取到的citys是 null");
                return;

            } else {
                timePicker.setData(citys);
            }
            if (!TextUtils.isEmpty(selectedTime)) {
                for (int i=0; i<citys.size();i++) {
                    String data = citys.get(i);
                    if (selectedTime.equals(data)) {
                        timePicker.setSelectedItemPosition(i);
                        timeIndex = i;
                    }
                }
            } else {
                if (citys.size() > 0) {
                    selectedTime = citys.get(0);
                }
            }
    }
    /**
     * Both wheels report to this dialog's onItemSelected, which tells them apart by view id.
     */
    private void setupPickers() {
        datePicker.setCyclic(false);
        timePicker.setCyclic(false);
        datePicker.setIndicatorSize(2);
        timePicker.setIndicatorSize(2);
        datePicker.setIndicator(true);
        timePicker.setIndicator(true);
        datePicker.setIndicatorColor(ContextCompat.getColor(context, R.color.oil_3));
        timePicker.setIndicatorColor(ContextCompat.getColor(context, R.color.oil_3));
        datePicker.setOnItemSelectedListener(this);
        timePicker.setOnItemSelectedListener(this);
    }
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // computeWatchTime must run first because submitCreateGroup sends the watchTime field it
        // sets.
        if (v.getId() == R.id.txt_sure) {
            computeWatchTime();
            submitCreateGroup();
        } else if (v.getId() == R.id.close_view_keeper_home) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads the midnight timestamp of the chosen day and the timestamp of the chosen slot, formats
     * them as date and time text, and parses the joined text back into milliseconds.
     */
    private void computeWatchTime() {
        String dateString=DateUtils.getDateByTimestamp(dateList.get(dateIndex).getFirstTime(),dateFormat);
        String timeString="";
        // When timeIndex is past the end of the day's slots, timeString stays empty; "yyyy-MM-dd "
        // then fails to parse, and watchTime becomes 0.
        if (dateList.get(dateIndex).getSecondList() != null && dateList.get(dateIndex).getSecondList().size() > timeIndex) {
            if (dateIndex != -1 && timeIndex != -1) {
                timeString=DateUtils.getDateByTimestamp(dateList.get(dateIndex).getSecondList().get(timeIndex).getTime(),timeFormat);
            }
        }
        watchTime=parseToMillis(dateString+" "+timeString);
    }

    /**
     * 字符串转时间戳
     * @param startTime
     *  yyyy-MM-dd HH:mm
     * @return 毫秒时间戳，为空或解析失败时返回 0
     */
    private long parseToMillis(String startTime) {
        // Returns 0 for empty or unparsable input; parsing uses the default time zone, the same
        // zone Calendar.getInstance uses in setFirstList.
        long millis=0;
        if (TextUtils.isEmpty(startTime)) {
            return millis;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            millis=sdf.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Sends the user, keeper, inventory number and chosen viewing time to the keeper create-group
     * endpoint; the response is parsed into KeeperCreateGroupBean.
     */
    private void submitCreateGroup() {
        JSONObject object = new JSONObject();
        object.put("userId",userId);
        object.put("keeperId",keeperId);
        object.put("invNo",invNo);
        object.put("subletExceptWatchTime",watchTime);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/subletGroup/keeperCreateGroup", object, new ContextCallback<KeeperCreateGroupBean>(context, new ResponseParser2<>(KeeperCreateGroupBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, KeeperCreateGroupBean bean) {
                super.onSuccess(statusCode, bean);
                // A null bean leaves the dialog open and shows no message.
                if (bean != null) {
                    String subletGroupId = bean.getSubletGroupId();
                   String platformGroupId = bean.getPlatformGroupId();
                    List<String> groupIds=new ArrayList<>();
                    groupIds.add(subletGroupId);
                    // Looks up the new group by its sublet group id (page 1, size 100); navigation
                    // happens only when this lookup succeeds, and a failure shows the returned
                    // message.
                    GroupRepositoryImpl.instance().getGroups(UserPreferences.getUser_account(), groupIds, 1, 100, new GenericResultCallback<GroupPageResult>() {
                        @Override
                        public void onSuccess(GroupPageResult model) {

                            Bundle bundle = new Bundle();
                            bundle.putString("groupId",subletGroupId);
                            bundle.putString("conversationId",platformGroupId);
                            // The group id and the platform conversation id are passed to the
                            // group chat screen through the router bundle.
                            ActivityRouter.open(SubletGroupDialog.this.context,"zaldevexCustomer://SubletImGroupActivity", bundle);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage, Throwable exception) {
                            ToastHelper.showToast(errorMessage);
                        }
                    });
                    // Dismisses right after starting the lookup without waiting for its answer;
                    // the callback then uses the context field stored by the constructor.
                    SubletGroupDialog.this.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // Shows the throwable's message as a toast.
                ToastHelper.showToast(error.getMessage());
            }
        });
    }

    @Override
    public void onItemSelected(WheelPicker p, Object data, int position) {
        if (p.getId() == R.id.date_picker) {
            selectedDate = (String)data;
            dateIndex=position;
            ArrayList<String> citys = dateTimeMap.get(selectedDate);
            timePicker.setData(citys);
            // timeIndex follows the time wheel's current position, but selectedTime is updated
            // only when that position is above 0; at position 0 it keeps its earlier value.
            timeIndex=timePicker.getCurrentItemPosition();
            if(citys!=null && timeIndex < citys.size() && timeIndex>0){
                selectedTime = citys.get(timeIndex);
            }
            // Confirm is enabled only for a real day (not the placeholder at position 0) that
            // still has open slots; today can have none late in the evening.
            if (position == 0 || citys == null || citys.size()==0) {
                confirmView.setEnabled(false);
                confirmView.setBackgroundResource(R.drawable.button_unavailable_shape);
            } else {
                confirmView.setEnabled(true);
                confirmView.setBackgroundResource(R.drawable.button_style_level_three);
            }
        } else if (p.getId() == R.id.time_picker) {
            selectedTime = (String)data;
            timeIndex=position;
        }
    }

    /**
     * Expects text of the form "<day label>-<time label>" split on '-'. selectedDate and
     * selectedTime are stored in any case, while the index lookups only match after setFirstList
     * has filled dateLabels and dateTimeMap.
     */
    public void setSecondMapList(String originalTime){
        if(!TextUtils.isEmpty(originalTime)){
            String[] split = originalTime.split("-");
            selectedDate=split[0];
            selectedTime=split[1];
            for (int i = 0; i <dateLabels.size() ; i++) {
                String data = dateLabels.get(i);
                if (selectedDate.equals(data)) {
                    dateIndex=i;
                }
            }
            if(dateTimeMap==null){
                return;
            }
            ArrayList<String> citys = dateTimeMap.get(selectedDate);
            for (int j=0; citys!=null && j<citys.size(); j++) {
                String data = citys.get(j);
                if (selectedTime.equals(data)) {
                    timeIndex = j;
                }
            }
        }
    }

    // 生成可选日期及每天 8:00 至 22:00 按步距排列的时间，过滤掉已过去的时间
    public void setFirstList() {
        // Formats slot timestamps as "HH:mm" in the default time zone for the time labels.
        SimpleDateFormat sdf = new SimpleDateFormat(this.timeFormat);
        for (int i = 0; i < dayCount+1; i++) {
            List<SecondData> secondDatas = new ArrayList<>();
            //先获取年月日
            Calendar cal = Calendar.getInstance();
            // Calendar is lenient by default, so adding i to the day of month rolls over into the
            // next month or year.
            cal.set(Calendar.DATE, cal.get(Calendar.DATE) + i);
            // Calendar.MONTH is zero-based, hence the +1; the label is month, a dot, day, two
            // spaces and the weekday name.
            String dayTime = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "  " + getWeekOfDate(cal.get(Calendar.DAY_OF_WEEK));
            CustomerData cd = new CustomerData();
            cd.setFirstName(dayTime);
            // Zeroes hour, minute and second but not milliseconds; the division on the next lines
            // truncates to whole minutes, so slot times fall exactly on the minute.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
            cd.setFirstTime(cal.getTime().getTime());
            long min = cal.getTime().getTime() / 1000 / 60;//当天00点的分钟数
            // With stepMinutes 30 the bound is 60/30×22.5 = 45, so j runs 16 to 44, which gives
            // 480 to 1320 minutes after midnight, 8:00 to 22:00, or 29 slots. The start index 16
            // is not scaled by stepMinutes.
            for (int j = 16; j <60.0f/stepMinutes*22.5; j++) {
                SecondData sd = new SecondData();
                // Converts midnight minutes plus j steps into epoch milliseconds; for example, j =
                // 29 gives 870 minutes after midnight, 14:30.
                long mill = (j * stepMinutes+min)* 1000*60;
                sd.setName(sdf.format(mill));
                sd.setTime(mill);
                secondDatas.add(sd);
            }
            cd.setSecondList(secondDatas);
            dateList.add(cd);
        }
        // Placeholder day whose only slot is also "请选择"; its -1 times let it pass the past-time
        // filter below.
        CustomerData c = new CustomerData();
        c.setFirstName("请选择");
        c.setFirstTime(-1);
        SecondData secondData = new SecondData();
        secondData.setName("请选择");
        secondData.setTime(-1);
        List<SecondData> secondList = new ArrayList<>();
        secondList.add(0,secondData);
        c.setSecondList(secondList);
        dateList.add(0,c);
        long currentTimestamp = Calendar.getInstance().getTime().getTime();
        dateTimeMap = new HashMap<>();
        for(CustomerData date:dateList){
            dateLabels.add(date.getFirstName());
            ArrayList<String> times=new ArrayList<>();
            List<SecondData> secondDataList=new ArrayList<>();
            for(SecondData stime:date.getSecondList()){
                // Drops slots at or before now; at 14:10, today's 8:00 to 14:00 slots are removed
                // and 14:30 comes first.
                if(stime.getTime()<=currentTimestamp && stime.getTime()!=-1){
                    continue;
                }
                SecondData timeData=new SecondData();
                timeData.setTime(stime.getTime());
                timeData.setName(stime.getName());
                times.add(stime.getName());
                secondDataList.add(stime);
            }
            // Replacing the slot list with the filtered one keeps timeIndex aligned between
            // dateList's slots and the labels in dateTimeMap.
            date.setSecondList(secondDataList);
            dateTimeMap.put(date.getFirstName(), times);
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so i - 1 indexes the array from 星期日 to
     * 星期六.
     */
    public String getWeekOfDate(int i) {
        String[] strArray = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return strArray[i - 1];
    }

}
