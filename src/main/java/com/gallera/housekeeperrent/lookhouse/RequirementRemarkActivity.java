/*
 * Lets a housekeeper view and edit a user's rental requirements, with grids of option tags,
 * free-text inputs and a check-in date chosen from a calendar dialog. The intent supplies userId
 * and relationCode; initViews binds the views before the presenter builds the adapters, and
 * initDatas loads the saved requirement and prepares the dialog. The presenter pushes results back
 * through setAdapter, setDataToView and saveOUserRequirementSuccess. A tap on the submit area
 * packs the text fields and the shown date into JSON for the presenter, which closes the screen
 * once the save succeeds.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.util.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class RequirementRemarkActivity extends GodActivity<RequirementPresenter> implements View.OnClickListener,RequirementRemarkContract.View2 {

    private CommonTitleView titleView;
    private RecyclerView roomTypeList;
    private EditText intentCircleInput;
    private RecyclerView areaList;
    private TextView checkInDateView;
    private RelativeLayout checkInDateLayout;
    private RecyclerView tagList;
    private RecyclerView decorationList;
    private RecyclerView orientationList;
    private EditText workPlaceInput;
    private RecyclerView moreList;
    private LinearLayout submitLayout;
    /**
     * Read from the intent in fetchIntents and sent back unchanged in every submitted JSON, so
     * they also identify which requirement record is saved.
     */
    private String userId, relationCode;
    private boolean isUpdateInfo;
    /**
     * Stays null until initDatas calls initCalendar, which is why showCalendar checks it first.
     */
    private CalendarSelectDialog calendarDialog;
    /**
     * selectedDate holds the last date picked in the dialog; checkInDate is only filled at submit
     * time from the text on screen.
     */
    private String selectedDate, checkInDate;


    @Override
    public int getLayoutId() {
        return R.layout.rent_activity_requirement_remark;
    }

    @Override
    public RequirementPresenter getPresenter() {
        return new RequirementPresenter(this);
    }


    @Override
    public void fetchIntents() {
        super.fetchIntents();
        userId = getIntent().getStringExtra("userId");
        relationCode = getIntent().getStringExtra("relationCode");
        isUpdateInfo = getIntent().getBooleanExtra("isUpdateInfo", false);
        // Hands the user id to the base class's mEchoManageUtils before any view or data setup
        // runs.
        mEchoManageUtils.putUserId(userId);
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindViews must run first so the RecyclerView fields are non-null by the time setAdapter
        // attaches grids to them.
        bindViews();
        mPresenter.initAdapter();

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Loads the stored requirement for this user and relation, which lands in setDataToView to
        // prefill the date and text inputs.
        mPresenter.getOUserRequirementData(userId, relationCode);
        initCalendar();
    }

    private void bindViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view);
        roomTypeList = (RecyclerView) findViewById(R.id.room_type_list);
        intentCircleInput = (EditText) findViewById(R.id.intent_circle_input);
        areaList = (RecyclerView) findViewById(R.id.area_list);
        checkInDateLayout = (RelativeLayout) findViewById(R.id.check_in_date_layout);
        checkInDateView = (TextView) findViewById(R.id.check_in_date_view);
        tagList = (RecyclerView) findViewById(R.id.tag_list);
        decorationList = (RecyclerView) findViewById(R.id.decoration_list);
        orientationList = (RecyclerView) findViewById(R.id.orientation_list);
        workPlaceInput = (EditText) findViewById(R.id.work_place_input);
        moreList = (RecyclerView) findViewById(R.id.more_list);
        submitLayout = (LinearLayout) findViewById(R.id.submit_layout);

        checkInDateLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);

        KeyboardUtils.hideInputWhenTouchOtherView(this);
    }

    @Override
    public void onClick(View v) {
        // Both tracking calls wrap the dispatch, so every click is reported whether or not its id
        // matches one of the two handled views.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.check_in_date_layout) {
            showCalendar();
        } else if (id == R.id.submit_layout) {
            submitRequirement();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 展示日历选择弹框
     */
    private void showCalendar() {
        // A tap that arrives before initDatas has built the dialog is ignored instead of failing.
        if (calendarDialog != null) {
            calendarDialog.show();
        }
    }


    private void initCalendar() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // Calendar is lenient by default, so an out-of-range day rolls forward: a day-of-month of
        // 10 in a 30-day month becomes 40, which lands on day 10 of the following month, giving a
        // pickable range of about 30 days from today.
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.get(Calendar.DAY_OF_MONTH) + 30);
        calendarDialog = new CalendarSelectDialog(this);
        calendarDialog.setSelectToday(calendarStart, calendarEnd);
        calendarDialog.setSelectType(1);//设置选择模式
        calendarDialog.setOnCompleteClickListener(new CalendarSelectDialog.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Only the start date is used and the end values are ignored; the string is year,
                // month and day joined by dashes, with month and day passed through
                // DateUtils.fillZero.
                selectedDate = startYear + "-" + DateUtils.fillZero(startMonth) + "-" + DateUtils.fillZero(startDay);
                checkInDateView.setText(selectedDate);
            }
        });
    }


    @Override
    public void setAdapter(RequirementRemarkAdapter roomTypeAdapter, RequirementRemarkAdapter areaAdapter, RequirementRemarkAdapter tagAdapter,
                           RequirementRemarkAdapter decorationAdapter, RequirementRemarkAdapter orientationAdapter, RequirementRemarkAdapter moreAdapter) {
        // Every option group is laid out as a four-column grid of tag buttons.
        roomTypeList.setLayoutManager(new GridLayoutManager(this, 4));
        roomTypeList.setAdapter(roomTypeAdapter);

        areaList.setLayoutManager(new GridLayoutManager(this, 4));
        areaList.setAdapter(areaAdapter);

        tagList.setLayoutManager(new GridLayoutManager(this, 4));
        tagList.setAdapter(tagAdapter);

        decorationList.setLayoutManager(new GridLayoutManager(this, 4));
        decorationList.setAdapter(decorationAdapter);

        orientationList.setLayoutManager(new GridLayoutManager(this, 4));
        orientationList.setAdapter(orientationAdapter);

        moreList.setLayoutManager(new GridLayoutManager(this, 4));
        moreList.setAdapter(moreAdapter);
    }

    @Override
    public void saveOUserRequirementSuccess() {
        // Closes the screen only after the presenter reports a successful save, so a failed save
        // leaves the user's edits in place.
        finish();
    }

    @Override
    public void setDataToView(String checkInDate, String workPlace, String intentCircle) {
        // Prefills the inputs with the stored values; the date goes straight into the text view,
        // which is also what submit reads.
        checkInDateView.setText(checkInDate);
        workPlaceInput.setText(workPlace);
        intentCircleInput.setText(intentCircle);
    }

    private void submitRequirement() {
        JSONObject jsonObject = new JSONObject();
        // keeperId comes from the logged-in account in UserPreferences, not from the intent.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("relationCode", relationCode);
        jsonObject.put("userId", userId);
        jsonObject.put("intentCircle", intentCircleInput.getText().toString());//意向商圈
        jsonObject.put("workPlace", workPlaceInput.getText().toString());//工作地点

        // The date is read from the text view rather than selectedDate, so a prefilled date is
        // resubmitted when nothing new was picked, and an empty string is sent when neither
        // exists.
        checkInDate = checkInDateView.getText().toString();
        jsonObject.put("checkInDate", checkInDate);
        mPresenter.saveOUserRequirement(jsonObject);
        // The tracking event fires as soon as the save is requested, before its result is known.
        TrackManager.trackEvent(RentTrackManger.ZOKHXQ_XQGL_click);

    }
}
