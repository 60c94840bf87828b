/*
 * Shows and saves the follow-up form for one backlog item. It reads businessFid, statusCode and
 * projectFid from the launching intent, asks the presenter for init data, and binds that data into
 * status tabs, yes/no toggles, wheel pickers, date pickers and a two-level address picker. Each
 * choice is written at once into one shared save bean, and each picked display text is mapped back
 * to its server value. Which rows show depends on two pieces of state, the selected status tab
 * value and whether the customer was contacted, and the init callback, the contact toggles and the
 * tab click each reapply those visibility rules. Pressing save copies the typed fields into the
 * bean and submits it through the presenter, and the save success callback closes the screen.
 */
package com.gallera.main.agentnew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.AddressPickerDialog;
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog;
import com.gallera.main.R;
import com.gallera.main.agentnew.adapter.ZraManagerWaitingAddnewTabAdapter;
import com.gallera.main.agentnew.adapter.ZraManagerWaitingFollowInformationYhxxAdapter;
import com.gallera.main.agentnew.datetime.TimePickerDialog2;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;
import com.gallera.main.agentnew.model.ZraSaveBusinessHandleResultV2;
import com.gallera.main.agentnew.model.ZraTextValueBean;
import com.gallera.housekeeperstore.view.WheelPickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 待办新建页面-跟进信息
 */
public class ZraMainManagerWaitingFollowInformationAgentNewActivity extends GodActivity<BacklogContract.Presenter> implements View.OnClickListener, BacklogContract.View2 {
    /**
     * Taken from the launching intent in fetchIntents and passed unchanged to every init request,
     * to the sign invitation route and into the save bean, so all requests made from this screen
     * refer to the same item.
     */
    private String businessFid;
    /**
     * Defaults to 0 when the intent carries no "statusCode" extra, and is only forwarded to the
     * presenter, never read here.
     */
    private long statusCode;
    private String projectFid;
    private String titleText;
    /**
     * Starts as an empty bean so that fields exist before the first response arrives. It is
     * replaced by each successful init response, and every click listener reads it at click time,
     * so pickers always offer the options from the latest response.
     */
    private ZraBacklogDisposeInitV1Bean backlogInitData = new ZraBacklogDisposeInitV1Bean();
    /**
     * The one object that is sent on save. Listeners, preselect loops and saveResult all write
     * into it, and nothing here ever resets it, so a value set by an earlier choice stays in it
     * until another choice overwrites it.
     */
    private ZraSaveBusinessHandleResultV2 saveResultBean = new ZraSaveBusinessHandleResultV2();
    private PhoneConfirmDialog callDialog;
    private WheelPickerPopup selectPop;
    /**
     * Scratch list shared by all wheel pickers. Each picker click clears it and refills it with
     * the display texts of its own option rows before opening the popup.
     */
    private List<String> selectOptions = new ArrayList<>();
    private TimePickerDialog2 timeDialog;
    private AddressPickerDialog addressDialog;
    /**
     * Value of the status tab currently in force, compared against "1", "2", "3" and "5" to decide
     * which detail rows show. It is set from the selected status row on each init response and
     * from the tapped tab, and stays null if no row is marked selected.
     */
    private String currentStatusValue;
    /**
     * Index into the status list of the last row marked selected in the init response. It is used
     * to read the value written to twoLevelhandleResult, and it stays 0 when no row is marked
     * selected.
     */
    private int selectedStatusIndex;
    private LinearLayout contactDetailLayout;
    private LinearLayout communicationLayout;
    private LinearLayout recommendLayout;
    private RecyclerView tabRecycler;
    private ZraManagerWaitingAddnewTabAdapter tabAdapter;
    private LinearLayout couponLayout;
    private RecyclerView couponRecycler;
    private ZraManagerWaitingFollowInformationYhxxAdapter couponAdapter;
    private RelativeLayout contactCustomerLayout;
    private TextView contactYesText;
    private TextView contactNoText;
    private RelativeLayout visitTimeLayout;
    private TextView appointVisitTimeText;
    private RelativeLayout followTimeLayout;
    private TextView followTimeText;
    private RelativeLayout intentionLayout;
    private TextView intentionText;
    private RelativeLayout returnTimeLayout;
    private TextView returnTimeText;
    private RelativeLayout loseCauseLayout;
    private TextView loseCauseText;
    private RelativeLayout loseDetailLayout;
    private TextView recommendYesText;
    private TextView recommendNoText;
    private RelativeLayout recommendProjectLayout;
    private TextView communicationYesText;
    private TextView communicationNoText;
    private RelativeLayout projectLayout;
    private TextView projectText;
    private RelativeLayout genderLayout;
    private TextView maleText;
    private TextView femaleText;
    private RelativeLayout commuterLayout;
    private TextView commuterText;
    private RelativeLayout durationLayout;
    private TextView durationText;
    private RelativeLayout addressLayout;
    private TextView liveAddressText;
    private RelativeLayout workStatusLayout;
    private TextView workStatusText;
    private RelativeLayout checkInTimeLayout;
    private TextView checkInTimeText;
    private RelativeLayout budgetLayout;
    private TextView budgetText;
    private RelativeLayout rentTypeLayout;
    private TextView rentTypeText;
    private RelativeLayout rentNumLayout;
    private TextView rentNumText;
    private RelativeLayout lookTimeLayout;
    private TextView lookTimeText;
    private ReformCommonTitles titleBar;
    /**
     * Text of the last row confirmed in any wheel picker. It is passed to that picker's callback
     * and shown in its target TextView.
     */
    private String selectedValue;
    private RelativeLayout checkinNumLayout;
    private TextView checkinNumText;
    private RelativeLayout houseTypeLayout;
    private TextView houseTypeText;
    private RelativeLayout checkInAreaLayout;
    private TextView checkInAreaText;
    private EditText customerNameEdit;
    /**
     * Set from the init data when the server sends a name, and set again from the edit box on
     * save.
     */
    private String customerName;
    private EditText customerPhoneEdit;
    /**
     * Holds the phone from the init data, or the edit box text as of the last save. The call
     * button dials this field, not the live edit box text, so an edited number is only dialled
     * after a save.
     */
    private String customerPhone;
    private EditText handleRecordEdit;
    private TextView callPhoneText;
    private TextView sendSignText;
    private Button saveButton;

    /**
     * Supplies the presenter that the base activity stores as mPresenter. This activity is passed
     * in as the view that receives the init and save callbacks.
     */
    @Override
    public BacklogPresenter getPresenter() {
        return new BacklogPresenter(this);
    }

    /**
     * Reads the three identifiers before initDatas uses them for the first request. A missing
     * string extra leaves the field null.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        businessFid = getIntent().getStringExtra("businessFid");
        statusCode = getIntent().getLongExtra("statusCode", 0L);
        projectFid = getIntent().getStringExtra("projectFid");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dismisses any dialog still open so that none outlives the activity. The call and address
     * dialogs are also dropped, so a later call builds a new one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callDialog != null) {
            callDialog.dismiss();
            callDialog = null;
        }
        if (timeDialog != null) {
            timeDialog.dismiss();
        }
        if (addressDialog != null) {
            addressDialog.dismiss();
            addressDialog = null;
        }
    }

    /**
     * Binds only the views needed before any data arrives. The remaining rows are looked up in the
     * init success callback.
     */
    @Override
    public void initViews() {
        super.initViews();
        contactDetailLayout = findViewById(R.id.contact_detail_layout);
        communicationLayout = findViewById(R.id.communication_layout);
        recommendLayout = findViewById(R.id.recommend_layout);
        tabRecycler = findViewById(R.id.tab_recycler);
        couponLayout = findViewById(R.id.coupon_layout);
        couponRecycler = findViewById(R.id.coupon_recycler);
        customerNameEdit = findViewById(R.id.customer_name_edit);
        customerPhoneEdit = findViewById(R.id.customer_phone_edit);
        handleRecordEdit = findViewById(R.id.handle_record_edit);
        callPhoneText = findViewById(R.id.call_phone_text);
        sendSignText = findViewById(R.id.send_sign_text);
        saveButton = findViewById(R.id.save_button);
        callPhoneText.setOnClickListener(this);
        sendSignText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // Must run after tabRecycler and couponRecycler are bound above, because initAdapter
        // attaches layout managers and adapters to them.
        initAdapter();
    }

    /**
     * First init request. It passes "3" as the last argument, while the contact toggles later pass
     * "1" or "0" for the same request.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getbacklogDisposeInitV1Data(businessFid, statusCode, projectFid, "3");
    }

    /**
     * Binds a full init response to the form. It finds the row views, installs every click
     * listener, preselects each option the server marks with selected == 1, copies those choices
     * into the save bean, and finally fills the tab and coupon adapters and applies the
     * contact-based visibility. A null response is ignored and leaves the current form as it is.
     * Because the contact toggles request init data again, this method can run many times. Each
     * run rebinds the same views and replaces their listeners, and each preselect loop overwrites
     * the bean values it covers.
     */
    @Override
    public void getbacklogDisposeInitV1DataSuccess(ZraBacklogDisposeInitV1Bean backlogDisposeInitV1Bean) {
        if (backlogDisposeInitV1Bean == null) {
            return;
        }
        backlogInitData = backlogDisposeInitV1Bean;

        // Finds the status row marked selected. Only values "1", "2", "3" and "5" update
        // currentStatusValue, but selectedStatusIndex follows any selected row, and when several
        // rows are selected the last one wins. For example, rows with values "1", "5" where only
        // the second is selected give currentStatusValue "5" and index 1.
        for (int i = 0; i < backlogInitData.getStatusList().size(); i++) {
            if (1 == backlogInitData.getStatusList().get(i).getSelected()) {
                if (TextUtils.equals(backlogInitData.getStatusList().get(i).getValue(), "1")) {
                    currentStatusValue = "1";
                } else if (TextUtils.equals(backlogInitData.getStatusList().get(i).getValue(), "2")) {
                    currentStatusValue = "2";
                } else if (TextUtils.equals(backlogInitData.getStatusList().get(i).getValue(), "3")) {
                    currentStatusValue = "3";
                } else if (TextUtils.equals(backlogInitData.getStatusList().get(i).getValue(), "5")) {
                    currentStatusValue = "5";
                }
                selectedStatusIndex = i;
            }
        }
        // A handle status of "0" gives the first follow-up title; any other value, including null,
        // gives the plain follow-up title.
        if (TextUtils.equals("0", backlogInitData.getHandleStatus())) {
            titleText = "首次跟进信息";
        } else {
            titleText = "跟进信息";
        }

        // The title bar's left button only finishes the activity, so leaving this way submits
        // nothing.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setMiddleTitle(titleText);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These row views are bound here, not in initViews, so the listeners and visibility code
        // below, and the tab click listener from initAdapter, can touch them only after the first
        // response. The tab adapter is filled at the end of this method, so no tab can be tapped
        // before these fields are set.
        visitTimeLayout = findViewById(R.id.visit_time_layout);
        appointVisitTimeText = findViewById(R.id.appoint_visit_time_text);
        followTimeLayout = findViewById(R.id.follow_time_layout);
        followTimeText = findViewById(R.id.follow_time_text);
        intentionLayout = findViewById(R.id.intention_layout);
        intentionText = findViewById(R.id.intention_text);
        returnTimeLayout = findViewById(R.id.return_time_layout);
        returnTimeText = findViewById(R.id.return_time_text);
        loseCauseLayout = findViewById(R.id.lose_cause_layout);
        loseCauseText = findViewById(R.id.lose_cause_text);
        loseDetailLayout = findViewById(R.id.lose_detail_layout);
        recommendYesText = findViewById(R.id.recommend_yes_text);
        recommendNoText = findViewById(R.id.recommend_no_text);
        recommendProjectLayout = findViewById(R.id.recommend_project_layout);
        communicationYesText = findViewById(R.id.communication_yes_text);
        communicationNoText = findViewById(R.id.communication_no_text);
        projectLayout = findViewById(R.id.project_layout);
        projectText = findViewById(R.id.project_text);
        genderLayout = findViewById(R.id.gender_layout);
        maleText = findViewById(R.id.male_text);
        femaleText = findViewById(R.id.female_text);
        commuterLayout = findViewById(R.id.commuter_layout);
        commuterText = findViewById(R.id.commuter_text);
        durationLayout = findViewById(R.id.duration_layout);
        durationText = findViewById(R.id.duration_text);
        addressLayout = findViewById(R.id.address_layout);
        liveAddressText = findViewById(R.id.live_address_text);
        workStatusLayout = findViewById(R.id.work_status_layout);
        workStatusText = findViewById(R.id.work_status_text);
        checkInTimeLayout = findViewById(R.id.check_in_time_layout);
        checkInTimeText = findViewById(R.id.check_in_time_text);
        budgetLayout = findViewById(R.id.budget_layout);
        budgetText = findViewById(R.id.budget_text);
        rentTypeLayout = findViewById(R.id.rent_type_layout);
        rentTypeText = findViewById(R.id.rent_type_text);
        rentNumLayout = findViewById(R.id.rent_num_layout);
        rentNumText = findViewById(R.id.rent_num_text);
        lookTimeLayout = findViewById(R.id.look_time_layout);
        lookTimeText = findViewById(R.id.look_time_text);
        checkinNumLayout = findViewById(R.id.checkin_num_layout);
        checkinNumText = findViewById(R.id.checkin_num_text);
        houseTypeLayout = findViewById(R.id.house_type_layout);
        houseTypeText = findViewById(R.id.house_type_text);
        checkInAreaLayout = findViewById(R.id.check_in_area_layout);
        checkInAreaText = findViewById(R.id.check_in_area_text);
        contactCustomerLayout = findViewById(R.id.contact_customer_layout);
        contactYesText = findViewById(R.id.contact_yes_text);
        contactNoText = findViewById(R.id.contact_no_text);

        // Marks the customer as contacted. It restyles the toggle pair, clears any picked
        // follow-up time, shows the rows for the current status value, writes handle status,
        // status value and contact flag "1" into the bean, and then requests the init data again
        // with "1".
        contactYesText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                contactYesText.setTextColor(getResources().getColor(R.color.text_selected));
                contactYesText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                contactNoText.setTextColor(getResources().getColor(R.color.c_666666));
                contactNoText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                // The follow-time and return-time pickers both write returnVisitTime. Clearing the
                // label and that bean value stops a time picked before the toggle from being
                // saved.
                followTimeText.setText("请选择");
                saveResultBean.setReturnVisitTime("");
                // Each status value gets its own set of rows. "1" shows next follow time and
                // intention, "2" shows visit time and intention, "3" shows return time and
                // intention, and "5" shows lose cause, lose detail and the recommended project
                // rows. A value outside these four leaves the row visibility as it was, but the
                // contacted sections below are still shown.
                if (TextUtils.equals(currentStatusValue, "1")) {
                    visitTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.VISIBLE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.GONE);
                    loseDetailLayout.setVisibility(View.GONE);
                    recommendProjectLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                    saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                    // Reads the status list of the bean this listener was created with, which is
                    // the same object as backlogInitData while no newer response has arrived.
                    saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                }
                if (TextUtils.equals(currentStatusValue, "2")) {
                    visitTimeLayout.setVisibility(View.VISIBLE);
                    followTimeLayout.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.GONE);
                    loseDetailLayout.setVisibility(View.GONE);
                    recommendProjectLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                    saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                    saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                }
                if (TextUtils.equals(currentStatusValue, "3")) {
                    visitTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.VISIBLE);
                    loseCauseLayout.setVisibility(View.GONE);
                    loseDetailLayout.setVisibility(View.GONE);
                    recommendProjectLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                    saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                    saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                }
                if (TextUtils.equals(currentStatusValue, "5")) {
                    visitTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.GONE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.VISIBLE);
                    loseDetailLayout.setVisibility(View.VISIBLE);
                    recommendProjectLayout.setVisibility(View.VISIBLE);
                    projectLayout.setVisibility(View.VISIBLE);
                    saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                    saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                }
                // After the status block, this handler shows the contact detail, communication,
                // recommend and coupon sections and the sign invitation button for every status
                // value, including "5".
                contactDetailLayout.setVisibility(View.VISIBLE);
                communicationLayout.setVisibility(View.VISIBLE);
                recommendLayout.setVisibility(View.VISIBLE);
                couponLayout.setVisibility(View.VISIBLE);
                sendSignText.setVisibility(View.VISIBLE);
                saveResultBean.setIsContactCustomer("1");
                // Asks for init data with "1". When the presenter answers through the success
                // callback, the whole form is rebound and the server's preselected values
                // overwrite the matching bean fields.
                mPresenter.getbacklogDisposeInitV1Data(businessFid, statusCode, projectFid, "1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Marks the customer as not contacted. Whatever the status value, only the next follow-up
        // time row stays visible among the status rows. The contact detail, communication,
        // recommend and coupon sections and the sign invitation button are hidden, the contact
        // flag "0" is written, and the init data is requested with "0".
        contactNoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                contactNoText.setTextColor(getResources().getColor(R.color.text_selected));
                contactNoText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                contactYesText.setTextColor(getResources().getColor(R.color.c_666666));
                contactYesText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                followTimeText.setText("请选择");
                saveResultBean.setReturnVisitTime("");
                visitTimeLayout.setVisibility(View.GONE);
                followTimeLayout.setVisibility(View.VISIBLE);
                intentionLayout.setVisibility(View.GONE);
                returnTimeLayout.setVisibility(View.GONE);
                loseCauseLayout.setVisibility(View.GONE);
                loseDetailLayout.setVisibility(View.GONE);
                recommendProjectLayout.setVisibility(View.GONE);
                projectLayout.setVisibility(View.GONE);
                saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                contactDetailLayout.setVisibility(View.GONE);
                communicationLayout.setVisibility(View.GONE);
                recommendLayout.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                sendSignText.setVisibility(View.GONE);
                saveResultBean.setIsContactCustomer("0");
                mPresenter.getbacklogDisposeInitV1Data(businessFid, statusCode, projectFid, "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Opens the date picker bounded by the show time range. A picked time outside that range
        // is refused with the sub text of the range's first entry, and an accepted time goes to
        // the label and to appointVisitTime.
        visitTimeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showTimePicker("请选择带看时间", backlogInitData.getShowTime(), new StringCallback() {

                    @Override
                    public void callback(String date) {
                        //判断用户选择的时间是否在范围之内，不在弹toast
                        if (isTimeOutOfRange(backlogInitData.getShowTime(), date)) {
                            ToastUtils2.showToast(backlogInitData.getShowTime().get(0).getSubText());
                        } else {
                            appointVisitTimeText.setText(date);
                            saveResultBean.setAppointVisitTime(date);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same picker flow as the visit time, bounded by the follow range. An accepted time is
        // written to returnVisitTime.
        followTimeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showTimePicker("下次跟进时间", backlogInitData.getFollow(), new StringCallback() {

                    @Override
                    public void callback(String date) {
                        //判断用户选择的时间是否在范围之内，不在弹toast
                        if (isTimeOutOfRange(backlogInitData.getFollow(), date)) {
                            ToastUtils2.showToast(backlogInitData.getFollow().get(0).getSubText());
                        } else {
                            followTimeText.setText(date);
                            // Shares returnVisitTime with the return time picker, so the bean
                            // keeps whichever of the two times was accepted last.
                            saveResultBean.setReturnVisitTime(date);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fills the shared option list with intention texts and opens a wheel picker. The callback
        // looks the chosen text up again to store its value as the contract intention.
        intentionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.IntentionBean row : backlogInitData.getIntention()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("成交意向", selectOptions, intentionText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        // Matching is by display text. If two rows carry the same text, the loop
                        // keeps going and the value of the last matching row is stored.
                        for (ZraBacklogDisposeInitV1Bean.IntentionBean row : backlogInitData.getIntention()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setContractIntention(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Applies the server's preselected intention to the label and the bean. When no row is
        // selected, the label keeps its layout text and the bean keeps any earlier value.
        for (ZraBacklogDisposeInitV1Bean.IntentionBean row : backlogInitData.getIntention()) {
            if (1 == row.getSelected()) {
                intentionText.setText(row.getText());
                saveResultBean.setContractIntention(row.getValue());
            }
        }
        // Return visit picker bounded by the return time range. An accepted time overwrites
        // returnVisitTime, the same field the follow-time picker writes.
        returnTimeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showTimePicker("回访时间", backlogInitData.getReturnTime(), new StringCallback() {

                    @Override
                    public void callback(String date) {
                        //判断用户选择的时间是否在范围之内，不在弹toast
                        if (isTimeOutOfRange(backlogInitData.getReturnTime(), date)) {
                            ToastUtils2.showToast(backlogInitData.getReturnTime().get(0).getSubText());
                        } else {
                            returnTimeText.setText(date);
                            saveResultBean.setReturnVisitTime(date);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Lose cause picker. Unlike the other pickers, its callback stores both the chosen text
        // and its code in the bean.
        loseCauseLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.LoseCauseBean row : backlogInitData.getLoseCause()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("丢单原因", selectOptions, loseCauseText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.LoseCauseBean row : backlogInitData.getLoseCause()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setLoseOrderReasonText(row.getText());
                                saveResultBean.setLoseOrderReasonCode(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The preselect step stores only the lose cause code. The reason text reaches the bean
        // only when the user confirms a choice in the picker.
        for (ZraBacklogDisposeInitV1Bean.LoseCauseBean row : backlogInitData.getLoseCause()) {
            if (1 == row.getSelected()) {
                loseCauseText.setText(row.getText());
                saveResultBean.setLoseOrderReasonCode(row.getValue());
            }
        }
        // Recommend toggle. "Yes" shows the recommended project rows and writes "1", and "no"
        // hides them and writes "0". The status handlers above can show or hide the same rows
        // again.
        recommendYesText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                recommendYesText.setTextColor(getResources().getColor(R.color.text_selected));
                recommendYesText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                recommendNoText.setTextColor(getResources().getColor(R.color.c_666666));
                recommendNoText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                recommendProjectLayout.setVisibility(View.VISIBLE);
                projectLayout.setVisibility(View.VISIBLE);
                saveResultBean.setIsRecommend("1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        recommendNoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                recommendNoText.setTextColor(getResources().getColor(R.color.text_selected));
                recommendNoText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                recommendYesText.setTextColor(getResources().getColor(R.color.c_666666));
                recommendYesText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                recommendProjectLayout.setVisibility(View.GONE);
                projectLayout.setVisibility(View.GONE);
                saveResultBean.setIsRecommend("0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Restores the recommend toggle from the server row marked selected. Only the text "是"
        // (yes) counts as yes, and any other selected text takes the "no" branch.
        for (ZraBacklogDisposeInitV1Bean.IsRecommendBean row : backlogInitData.getIsRecommend()) {
            if (1 == row.getSelected()) {
                if (TextUtils.equals(row.getText(), "是")) {
                    recommendYesText.setTextColor(getResources().getColor(R.color.text_selected));
                    recommendYesText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    recommendNoText.setTextColor(getResources().getColor(R.color.c_666666));
                    recommendNoText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    recommendProjectLayout.setVisibility(View.VISIBLE);
                    projectLayout.setVisibility(View.VISIBLE);
                    saveResultBean.setIsRecommend("1");
                } else {
                    recommendNoText.setTextColor(getResources().getColor(R.color.text_selected));
                    recommendNoText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    recommendYesText.setTextColor(getResources().getColor(R.color.c_666666));
                    recommendYesText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    recommendProjectLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                    saveResultBean.setIsRecommend("0");
                }
            }
        }
        // Communication toggle. It only restyles the pair and writes "1" or "0" to the bean, with
        // no effect on visibility.
        communicationYesText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                communicationYesText.setTextColor(getResources().getColor(R.color.text_selected));
                communicationYesText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                communicationNoText.setTextColor(getResources().getColor(R.color.c_666666));
                communicationNoText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                saveResultBean.setIsCommunication("1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        communicationNoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                communicationNoText.setTextColor(getResources().getColor(R.color.text_selected));
                communicationNoText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                communicationYesText.setTextColor(getResources().getColor(R.color.c_666666));
                communicationYesText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                saveResultBean.setIsCommunication("0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Restores the communication toggle. As with the recommend toggle, only the text "是"
        // counts as yes.
        for (ZraBacklogDisposeInitV1Bean.IsCommunicationBean row : backlogInitData.getIsCommunication()) {
            if (1 == row.getSelected()) {
                if (TextUtils.equals(row.getText(), "是")) {
                    communicationYesText.setTextColor(getResources().getColor(R.color.text_selected));
                    communicationYesText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    communicationNoText.setTextColor(getResources().getColor(R.color.c_666666));
                    communicationNoText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    saveResultBean.setIsCommunication("1");
                } else {
                    communicationNoText.setTextColor(getResources().getColor(R.color.text_selected));
                    communicationNoText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    communicationYesText.setTextColor(getResources().getColor(R.color.c_666666));
                    communicationYesText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    saveResultBean.setIsCommunication("0");
                }
            }
        }
        // Recommended project picker. The chosen text is mapped back to a project value that is
        // stored as recommendProjectFid.
        projectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.ProjectBean row : backlogInitData.getProject()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("推荐项目", selectOptions, projectText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.ProjectBean row : backlogInitData.getProject()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setRecommendProjectFid(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.ProjectBean row : backlogInitData.getProject()) {
            if (1 == row.getSelected()) {
                projectText.setText(row.getText());
                saveResultBean.setRecommendProjectFid(row.getValue());
            }
        }
        // Prefills the name only when the server sends a non-empty one. Otherwise the bean name
        // stays as it was until saveResult reads the edit box.
        if (!TextUtils.isEmpty(backlogInitData.getFollowCustomer().getCustomerName())) {
            customerName = backlogInitData.getFollowCustomer().getCustomerName();
            saveResultBean.setCustomerName(customerName);
            customerNameEdit.setText(customerName);
        }
        // Gender toggles store "2" for the male button and "1" for the female button. The
        // preselect loop below uses the same mapping.
        maleText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                maleText.setTextColor(getResources().getColor(R.color.text_selected));
                maleText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                femaleText.setTextColor(getResources().getColor(R.color.c_666666));
                femaleText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                saveResultBean.setCustomerGender("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        femaleText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                femaleText.setTextColor(getResources().getColor(R.color.text_selected));
                femaleText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                maleText.setTextColor(getResources().getColor(R.color.c_666666));
                maleText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                saveResultBean.setCustomerGender("1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Restores gender from the row marked selected. Only the text "男" (male) maps to "2", and
        // any other selected text maps to "1".
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerSexBean row : backlogInitData.getFollowCustomer().getCustomerSex()) {
            if (1 == row.getSelected()) {
                if (TextUtils.equals(row.getText(), "男")) {
                    maleText.setTextColor(getResources().getColor(R.color.text_selected));
                    maleText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    femaleText.setTextColor(getResources().getColor(R.color.c_666666));
                    femaleText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    saveResultBean.setCustomerGender("2");

                } else {
                    femaleText.setTextColor(getResources().getColor(R.color.text_selected));
                    femaleText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    maleText.setTextColor(getResources().getColor(R.color.c_666666));
                    maleText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    saveResultBean.setCustomerGender("1");
                }
            }
        }
        // Prefills the phone in the field, the bean and the edit box only when the server sends a
        // non-empty one. This field is what the call button dials.
        if (!TextUtils.isEmpty(backlogInitData.getFollowCustomer().getCustomerPhone())) {
            customerPhone = backlogInitData.getFollowCustomer().getCustomerPhone();
            saveResultBean.setCustomerPhone(customerPhone);
            customerPhoneEdit.setText(customerPhone);
        }
        // Commuting mode picker. It follows the same text-to-value lookup as the other wheel
        // pickers.
        commuterLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommuterWayBean row : backlogInitData.getFollowCustomer().getCommuterWay()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择通勤方式", selectOptions, commuterText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommuterWayBean row : backlogInitData.getFollowCustomer().getCommuterWay()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setCommutingMode(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommuterWayBean row : backlogInitData.getFollowCustomer().getCommuterWay()) {
            if (1 == row.getSelected()) {
                commuterText.setText(row.getText());
                saveResultBean.setCommutingMode(row.getValue());
            }
        }
        // Commuting duration picker. The chosen text's value is stored as commutingDuration.
        durationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommutingDurationBean row : backlogInitData.getFollowCustomer().getCommutingDuration()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择通勤时长", selectOptions, durationText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommutingDurationBean row : backlogInitData.getFollowCustomer().getCommutingDuration()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setCommutingDuration(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommutingDurationBean row : backlogInitData.getFollowCustomer().getCommutingDuration()) {
            if (1 == row.getSelected()) {
                durationText.setText(row.getText());
                saveResultBean.setCommutingDuration(row.getValue());
            }
        }
        // Opens the two-level work address picker. Its confirm handler writes the area and
        // residence codes and shows the joined label here.
        addressLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showWorkAddressPicker(backlogInitData.getFollowCustomer().getWorkAddressList(), liveAddressText);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Prefills only the label from liveAddress. The residence fields in the bean are written
        // only when the user confirms the address picker.
        if (!TextUtils.isEmpty(backlogInitData.getFollowCustomer().getLiveAddress())) {
            liveAddressText.setText(backlogInitData.getFollowCustomer().getLiveAddress());
        }
        // Work status picker. The chosen text's value is stored as currentStatus.
        workStatusLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CurrentStatusBean row : backlogInitData.getFollowCustomer().getCurrentStatus()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择工作状态", selectOptions, workStatusText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CurrentStatusBean row : backlogInitData.getFollowCustomer().getCurrentStatus()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setCurrentStatus(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CurrentStatusBean row : backlogInitData.getFollowCustomer().getCurrentStatus()) {
            if (1 == row.getSelected()) {
                workStatusText.setText(row.getText());
                saveResultBean.setCurrentStatus(row.getValue());
            }
        }
        // Expected check-in picker bounded by the check-in range. Out-of-range picks show that
        // range's first sub text and change nothing.
        checkInTimeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showTimePicker("期望入住时间", backlogInitData.getFollowCustomer().getExpectCheckInRange(), new StringCallback() {

                    @Override
                    public void callback(String date) {
                        if (isTimeOutOfRange(backlogInitData.getFollowCustomer().getExpectCheckInRange(), date)) {
                            ToastUtils2.showToast(backlogInitData.getFollowCustomer().getExpectCheckInRange().get(0).getSubText());
                        } else {
                            checkInTimeText.setText(date);
                            saveResultBean.setExpectCheckinTimeStr(date);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Prefills the check-in label and bean from the server time string without range checking.
        if (!TextUtils.isEmpty(backlogInitData.getFollowCustomer().getCheckInTime())) {
            saveResultBean.setExpectCheckinTimeStr(backlogInitData.getFollowCustomer().getCheckInTime());
            checkInTimeText.setText(backlogInitData.getFollowCustomer().getCheckInTime());
        }
        // Budget picker. The chosen text's value is stored as budgetRange.
        budgetLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerBudgetBean row : backlogInitData.getFollowCustomer().getCustomerBudget()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择预算范围", selectOptions, budgetText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerBudgetBean row : backlogInitData.getFollowCustomer().getCustomerBudget()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setBudgetRange(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerBudgetBean row : backlogInitData.getFollowCustomer().getCustomerBudget()) {
            if (1 == row.getSelected()) {
                budgetText.setText(row.getText());
                saveResultBean.setBudgetRange(row.getValue());
            }
        }
        // Rent type picker. Its chosen text also controls the unit and the option count offered by
        // the rent length picker below.
        rentTypeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.RentTypeBean row : backlogInitData.getFollowCustomer().getRentType()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择租房类型", selectOptions, rentTypeText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.RentTypeBean row : backlogInitData.getFollowCustomer().getRentType()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setRentPeriod(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.RentTypeBean row : backlogInitData.getFollowCustomer().getRentType()) {
            if (1 == row.getSelected()) {
                rentTypeText.setText(row.getText());
                saveResultBean.setRentPeriod(row.getValue());
            }
        }
        // Rent length picker. Its options are built here from counts in the init data rather than
        // taken from a server list, and it requires a rent type label to be chosen first. When the
        // label is empty, it shows a toast and returns, and the tracking call runs before the
        // early return.
        rentNumLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (rentTypeText.getText().equals("") || rentTypeText.getText() == null) {
                    ToastUtils2.showToast("请先选择租房类型！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // For the short-rent text "短租", the options are numbered months. For example, a
                // short-rent count of 3 gives texts "1月", "2月", "3月" with values "1", "2", "3", so
                // choosing "2月" stores rentNumber "2". A count of 0 leaves the list empty, and
                // showSelectDialog then shows its no-data toast.
                if (rentTypeText.getText().equals("短租")) {
                    List<ZraTextValueBean> list = new ArrayList<>();
                    int shortRent = backlogInitData.getFollowCustomer().getShortRentInt();
                    for (int i = 0; i < shortRent; i++) {
                        ZraTextValueBean item = new ZraTextValueBean();
                        item.setText(i + 1 + "月");
                        item.setValue(i + 1 + "");
                        list.add(item);
                    }
                    selectOptions.clear();
                    for (ZraTextValueBean row : list) {
                        selectOptions.add(row.getText());
                    }
                    showSelectDialog("请选择租住时长", selectOptions, rentNumText, new StringCallback() {

                        @Override
                        public void callback(String value) {
                            for (ZraTextValueBean row : list) {
                                if (row.getText().equals(value)) {
                                    saveResultBean.setRentNumber(row.getValue());
                                }
                            }
                        }
                    });
                } else {
                    // Any other rent type uses numbered years built the same way from the
                    // long-rent count. For example, a count of 2 gives "1年" and "2年" with values
                    // "1" and "2".
                    List<ZraTextValueBean> list = new ArrayList<>();
                    int longRent = backlogInitData.getFollowCustomer().getLongRentInt();
                    for (int i = 0; i < longRent; i++) {
                        ZraTextValueBean item = new ZraTextValueBean();
                        item.setText(i + 1 + "年");
                        item.setValue(i + 1 + "");
                        list.add(item);
                    }
                    selectOptions.clear();
                    for (ZraTextValueBean row : list) {
                        selectOptions.add(row.getText());
                    }
                    showSelectDialog("请选租房类型", selectOptions, rentNumText, new StringCallback() {

                        @Override
                        public void callback(String value) {
                            for (ZraTextValueBean row : list) {
                                if (row.getText().equals(value)) {
                                    saveResultBean.setRentNumber(row.getValue());
                                }
                            }
                        }
                    });
                }
            }
        });
        // Relies on the rent type preselect above having already set rentTypeText. A rent number
        // of "6" shows as "6月" when the type text is "短租" and as "6年" otherwise, while the bean
        // keeps the bare "6".
        if (!TextUtils.isEmpty(backlogInitData.getFollowCustomer().getRentNum())) {
            if (TextUtils.equals(rentTypeText.getText(), "短租")) {
                rentNumText.setText(backlogInitData.getFollowCustomer().getRentNum() + "月");
            } else {
                rentNumText.setText(backlogInitData.getFollowCustomer().getRentNum() + "年");
            }
            saveResultBean.setRentNumber(backlogInitData.getFollowCustomer().getRentNum());
        }
        // Expected viewing time picker bounded by its own range. An accepted time is stored as
        // expectVisitTime.
        lookTimeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showTimePicker("期望看房时间", backlogInitData.getFollowCustomer().getExpectLookRange(), new StringCallback() {

                    @Override
                    public void callback(String date) {
                        if (isTimeOutOfRange(backlogInitData.getFollowCustomer().getExpectLookRange(), date)) {
                            ToastUtils2.showToast(backlogInitData.getFollowCustomer().getExpectLookRange().get(0).getSubText());
                        } else {
                            lookTimeText.setText(date);
                            saveResultBean.setExpectVisitTime(date);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!TextUtils.isEmpty(backlogInitData.getFollowCustomer().getExpectVisitTime())) {
            saveResultBean.setExpectVisitTime(backlogInitData.getFollowCustomer().getExpectVisitTime());
            lookTimeText.setText(backlogInitData.getFollowCustomer().getExpectVisitTime());
        }
        // Occupant count picker. The chosen text's value is stored as checkinNum.
        checkinNumLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInNumBean row : backlogInitData.getFollowCustomer().getCheckInNum()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择几人居住", selectOptions, checkinNumText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInNumBean row : backlogInitData.getFollowCustomer().getCheckInNum()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setCheckinNum(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInNumBean row : backlogInitData.getFollowCustomer().getCheckInNum()) {
            if (1 == row.getSelected()) {
                checkinNumText.setText(row.getText());
                saveResultBean.setCheckinNum(row.getValue());
            }
        }
        // House type picker. The chosen text's value is stored as houseType.
        houseTypeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.HouseTypeBean row : backlogInitData.getFollowCustomer().getHouseType()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择意向户型", selectOptions, houseTypeText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.HouseTypeBean row : backlogInitData.getFollowCustomer().getHouseType()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setHouseType(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.HouseTypeBean row : backlogInitData.getFollowCustomer().getHouseType()) {
            if (1 == row.getSelected()) {
                houseTypeText.setText(row.getText());
                saveResultBean.setHouseType(row.getValue());
            }
        }
        // Intended area picker. The chosen text's value is stored as intentionArea.
        checkInAreaLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectOptions.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInAreaBean row : backlogInitData.getFollowCustomer().getCheckInArea()) {
                    selectOptions.add(row.getText());
                }
                showSelectDialog("请选择意向面积", selectOptions, checkInAreaText, new StringCallback() {

                    @Override
                    public void callback(String value) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInAreaBean row : backlogInitData.getFollowCustomer().getCheckInArea()) {
                            if (row.getText().equals(value)) {
                                saveResultBean.setIntentionArea(row.getValue());
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInAreaBean row : backlogInitData.getFollowCustomer().getCheckInArea()) {
            if (1 == row.getSelected()) {
                checkInAreaText.setText(row.getText());
                saveResultBean.setIntentionArea(row.getValue());
            }
        }
        // Shows the coupon section only when the response has at least one coupon. The contact
        // restore below may hide it again.
        if (backlogInitData.getCouponList() == null || backlogInitData.getCouponList().size() == 0) {
            couponLayout.setVisibility(View.GONE);
        } else {
            couponLayout.setVisibility(View.VISIBLE);
        }
        // The adapters are filled last, so tab clicks only become possible after every row view
        // and listener above is in place.
        tabAdapter.setNewInstance(backlogDisposeInitV1Bean.getStatusList());
        couponAdapter.setNewInstance(backlogDisposeInitV1Bean.getCouponList());
        // The contact toggle row is hidden only when the flag is exactly "0", and a null flag
        // keeps it visible.
        if (TextUtils.equals(backlogInitData.getIsShowContactCustomer(), "0")) {
            contactCustomerLayout.setVisibility(View.GONE);
        } else {
            contactCustomerLayout.setVisibility(View.VISIBLE);
        }
        // Restores the contact state from the row marked selected and applies the same
        // status-based visibility as the contact click handlers. When no row is selected, none of
        // this runs, and the contact flag in the bean is left as it was.
        for (ZraBacklogDisposeInitV1Bean.IsContactCustomerListBean row : backlogInitData.getIsContactCustomerList()) {
            if (1 == row.getSelected()) {
                if (TextUtils.equals(row.getText(), "是")) {
                    contactYesText.setTextColor(getResources().getColor(R.color.text_selected));
                    contactYesText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    contactNoText.setTextColor(getResources().getColor(R.color.c_666666));
                    contactNoText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    contactDetailLayout.setVisibility(View.VISIBLE);
                    communicationLayout.setVisibility(View.VISIBLE);
                    if (backlogInitData.getCouponList() == null || backlogInitData.getCouponList().size() == 0) {
                        couponLayout.setVisibility(View.GONE);
                    } else {
                        couponLayout.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(currentStatusValue, "1")) {

                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.VISIBLE);
                        intentionLayout.setVisibility(View.VISIBLE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                        saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                        saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                    }
                    if (TextUtils.equals(currentStatusValue, "2")) {

                        visitTimeLayout.setVisibility(View.VISIBLE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.VISIBLE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);

                        saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                        saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                    }
                    if (TextUtils.equals(currentStatusValue, "3")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.VISIBLE);
                        returnTimeLayout.setVisibility(View.VISIBLE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                        saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                        saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                    }
                    // Under "contacted", status "5" also hides the contact detail, communication
                    // and coupon sections. The recommend section stays visible because it is shown
                    // after this block.
                    if (TextUtils.equals(currentStatusValue, "5")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.GONE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.VISIBLE);
                        loseDetailLayout.setVisibility(View.VISIBLE);
                        recommendProjectLayout.setVisibility(View.VISIBLE);
                        projectLayout.setVisibility(View.VISIBLE);
                        saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                        saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                        contactDetailLayout.setVisibility(View.GONE);
                        communicationLayout.setVisibility(View.GONE);
                        couponLayout.setVisibility(View.GONE);
                    }
                    recommendLayout.setVisibility(View.VISIBLE);
                    saveResultBean.setIsContactCustomer("1");
                    sendSignText.setVisibility(View.VISIBLE);
                } else {
                    // Not contacted: the same layout as the "no" click handler. Only the
                    // follow-time row is shown, all contact-dependent sections are hidden, and
                    // contact flag "0" is written.
                    contactNoText.setTextColor(getResources().getColor(R.color.text_selected));
                    contactNoText.setBackground(getResources().getDrawable(R.drawable.bg_22b784));
                    contactYesText.setTextColor(getResources().getColor(R.color.c_666666));
                    contactYesText.setBackground(getResources().getDrawable(R.drawable.bg_999999));
                    visitTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.VISIBLE);
                    intentionLayout.setVisibility(View.GONE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.GONE);
                    loseDetailLayout.setVisibility(View.GONE);
                    recommendProjectLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                    saveResultBean.setHandleStatus(backlogInitData.getHandleStatus());
                    saveResultBean.setTwoLevelhandleResult(backlogDisposeInitV1Bean.getStatusList().get(selectedStatusIndex).getValue());
                    contactDetailLayout.setVisibility(View.GONE);
                    communicationLayout.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    saveResultBean.setIsContactCustomer("0");
                    sendSignText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets up both lists. The status tabs wrap in rows, and a tab tap switches the status value
     * and reapplies visibility using the contact flag already in the bean, without a new request.
     */
    public void initAdapter() {
        tabAdapter = new ZraManagerWaitingAddnewTabAdapter(R.layout.item_zra_manager_waiting_follow_information_new_tab);
        tabRecycler.setLayoutManager(new FlexboxLayoutManager(getMvpContext(), FlexDirection.ROW));
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Takes the new status value from backlogInitData at the tapped position. This
                // lines up with the adapter rows because the adapter was filled from that same
                // status list.
                currentStatusValue = backlogInitData.getStatusList().get(position).getValue();
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    if (position == i) {
                        tabAdapter.getData().get(i).setSelected(1);
                        // Only the tapped row is marked selected and its value is written as
                        // twoLevelhandleResult. The handle status in the bean is not touched here.
                        saveResultBean.setTwoLevelhandleResult(backlogInitData.getStatusList().get(position).getValue());
                    } else {
                        tabAdapter.getData().get(i).setSelected(0);
                    }
                }
                tabAdapter.notifyDataSetChanged();
                // For a contacted customer, the contact sections are shown first and the status
                // block then adjusts them, with "5" hiding contact detail, communication and
                // coupons. Coupons show only when the list is non-empty.
                if (TextUtils.equals(saveResultBean.getIsContactCustomer(), "1")) {
                    contactDetailLayout.setVisibility(View.VISIBLE);
                    communicationLayout.setVisibility(View.VISIBLE);
                    recommendLayout.setVisibility(View.VISIBLE);
                    if (backlogInitData.getCouponList() == null || backlogInitData.getCouponList().size() == 0) {
                        couponLayout.setVisibility(View.GONE);
                    } else {
                        couponLayout.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(currentStatusValue, "1")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.VISIBLE);
                        intentionLayout.setVisibility(View.VISIBLE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(currentStatusValue, "2")) {
                        visitTimeLayout.setVisibility(View.VISIBLE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.VISIBLE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(currentStatusValue, "3")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.VISIBLE);
                        returnTimeLayout.setVisibility(View.VISIBLE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(currentStatusValue, "5")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.GONE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.VISIBLE);
                        loseDetailLayout.setVisibility(View.VISIBLE);
                        recommendProjectLayout.setVisibility(View.VISIBLE);
                        projectLayout.setVisibility(View.VISIBLE);
                        contactDetailLayout.setVisibility(View.GONE);
                        communicationLayout.setVisibility(View.GONE);
                        couponLayout.setVisibility(View.GONE);
                    }
                } else {
                    // When the bean's contact flag is not "1", including when it was never set,
                    // the contact sections are hidden. Only "1" and "5" then change the status
                    // rows, so tapping a "2" or "3" tab leaves the rows as they were.
                    contactDetailLayout.setVisibility(View.GONE);
                    communicationLayout.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    if (TextUtils.equals(currentStatusValue, "1")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.VISIBLE);
                        intentionLayout.setVisibility(View.GONE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.GONE);
                        loseDetailLayout.setVisibility(View.GONE);
                        recommendProjectLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(currentStatusValue, "5")) {
                        visitTimeLayout.setVisibility(View.GONE);
                        followTimeLayout.setVisibility(View.GONE);
                        intentionLayout.setVisibility(View.GONE);
                        returnTimeLayout.setVisibility(View.GONE);
                        loseCauseLayout.setVisibility(View.VISIBLE);
                        loseDetailLayout.setVisibility(View.VISIBLE);
                        recommendProjectLayout.setVisibility(View.VISIBLE);
                        projectLayout.setVisibility(View.VISIBLE);
                        recommendLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Coupon list with a vertical layout. Its item click handler is empty, so tapping a coupon
        // does nothing here.
        couponAdapter = new ZraManagerWaitingFollowInformationYhxxAdapter(R.layout.item_zra_manager_waiting_follow_info_coupon);
        couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        couponRecycler.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    /**
     * 工作地址两级选择器
     */
    private void showWorkAddressPicker(List<WorkAddressListBean> workAddressList, TextView textView) {
        // Does nothing when there are no addresses, so the row is then inert.
        if (workAddressList == null || workAddressList.size() == 0) {
            return;
        }

        // The dialog and its data are created only on the first call. Later calls reuse it with
        // the first list, while the confirm listener is replaced each time and indexes into the
        // list passed in this call.
        if (addressDialog == null) {
            addressDialog = new AddressPickerDialog(this);
            addressDialog.setData(workAddressList);
        }
        addressDialog.setOnConfirmClickListener(new AddressPickerDialog.OnConfirmClickListener() {

            @Override
            public void onConfirmClick(int firstPosition, int lastPosition) {
                // Negative positions mean nothing was chosen and change nothing. Otherwise, for
                // example, parent position 1 and child position 0 store the parent value as
                // residenceArea and the child value as residence, and show the parent label
                // followed by the child label. A parent without children stores an empty residence
                // and shows only its label.
                if (firstPosition >= 0 && lastPosition >= 0) {
                    WorkAddressListBean listBean = workAddressList.get(firstPosition);
                    String zoneCode = listBean.getValue();
                    String text = listBean.getLabel();
                    List<WorkAddressListBean> children = listBean.getChildren();
                    String villageFid = "";
                    if (children != null && children.size() != 0) {
                        WorkAddressListBean childrenBean = children.get(lastPosition);
                        villageFid = childrenBean.getValue();
                        text = text + childrenBean.getLabel();
                    }
                    saveResultBean.setResidenceArea(zoneCode);
                    saveResultBean.setResidence(villageFid);
                    textView.setText(text);
                }
            }
        });
        addressDialog.show();
    }

    /**
     * Opens a wheel popup over the content view, built anew on each call. On confirm it runs the
     * callback with the chosen text, shows that text in the given TextView in the normal text
     * colour, and hides the popup. An empty or null list only shows a "no data" toast with the
     * title.
     */
    public void showSelectDialog(String title, List<String> contentList, TextView textView, StringCallback callback) {
        if (contentList == null || contentList.size() == 0) {
            ToastUtils2.showToast(title + "没有数据！");
            return;
        }

        // mDatas is the list passed in, here the shared selectOptions, so the confirmed position
        // is read from whatever that list holds at confirm time.
        final List<String> mDatas = contentList;
        View cvBottom = findViewById(android.R.id.content);
        selectPop = new WheelPickerPopup();
        selectPop.init(this);
        selectPop.setPopTitle(title);
        selectPop.setPopList(mDatas);
        selectPop.showPop(cvBottom);
        selectPop.setOnConfirmPopListener(new WheelPickerPopup.ConfirmListener() {

            @Override
            public void onConfirm(int pos) {
                selectedValue = mDatas.get(pos);
                if (callback != null) {
                    callback.callback(selectedValue);
                }
                textView.setText(selectedValue);
                textView.setTextColor(getResources().getColor(R.color.c_666666));
                selectPop.hidePop();
            }
        });
    }

    /**
     * Opens the date picker bounded by the first two entries of the given range, and hands the
     * picker's second string to the callback. A null or empty range makes the row do nothing.
     */
    private void showTimePicker(String title, List<ZraTextValueBean> dateList, StringCallback callback) {
        if (dateList == null || dateList.size() == 0) {
            return;
        }

        if (timeDialog == null) {
            timeDialog = new TimePickerDialog2();
        }

        // Reads entries 0 and 1 as long bounds, so the range list must hold at least two numeric
        // values. isTimeOutOfRange checks against the first and last entries instead, which are
        // the same two entries when the list has exactly two.
        timeDialog.initDialog(this, title, Long.parseLong(dateList.get(0).getValue()), Long.parseLong(dateList.get(1).getValue()));
        timeDialog.setOnSelectTimeListener(new TimePickerDialog2.OnSelectTimeListener() {

            @Override
            public void onSelectTime(String s, String s1) {
                if (callback != null) {
                    callback.callback(s1);
                }
            }
        });
        timeDialog.show();
    }

    /**
     * Asks for confirmation before dialling. The left button dismisses and opens the dialer with a
     * "tel:" URI for the number, and the right button only dismisses. A null or empty number opens
     * nothing. A new dialog replaces the field on each call.
     */
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        callDialog = new PhoneConfirmDialog(this, "联系客户", phone, true, v -> {
            int id = v.getId();
            if (id == R.id.dialog_btn_left) {
                callDialog.dismiss();
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed here.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (id == R.id.dialog_btn_right) {
                callDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!callDialog.isShowing()) {
            callDialog.show();
        }
    }

    /**
     * Returns true when the picked time falls before the first entry's value or after the last
     * entry's value, both read as long millisecond bounds. A null or empty range counts as out of
     * range. For example, bounds "1000" and "5000" reject a time that parses to 6000 and accept
     * one that parses to 3000.
     */
    private boolean isTimeOutOfRange(List<ZraTextValueBean> dateList, String currentTime) {
        if (dateList == null || dateList.size() == 0) {
            return true;
        }

        //开始时间
        long startTime = Long.parseLong(dateList.get(0).getValue());
        // The picked string is parsed with the "yyyy-MM-dd HH:mm" pattern, so the time compared
        // against the bounds is minute-aligned.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long beginTime = dfs.parse(currentTime).getTime();
            //结束时间
            long endTime = Long.parseLong(dateList.get(dateList.size() - 1).getValue());
            if (beginTime < startTime) {
                return true;
            }
            if (beginTime > endTime) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Routes to the sign invitation screen with the same businessFid and projectFid this screen
     * was opened with.
     */
    private void openSignInvitation() {
        Bundle bundle = new Bundle();
        bundle.putString("businessFid", businessFid);
        bundle.putString("projectFid", projectFid);
        ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraSendSignInvitationActivity", bundle);
    }

    /**
     * Closes the screen once the presenter reports that the save succeeded.
     */
    @Override
    public void getSaveBusinessHandleResultV1DataSuccess() {
        finish();
    }
    /**
     * Fills in the fields that listeners do not maintain, namely ids, the typed name, phone and
     * record, and the handler's account and name from the stored preferences, then submits the
     * whole bean. Every other bean value is whatever the pickers and preselect loops last wrote.
     */
    public void saveResult() {
        saveResultBean.setBusinessFid(businessFid);
        saveResultBean.setProjectFid(projectFid);
        customerName = customerNameEdit.getText().toString();
        saveResultBean.setCustomerName(customerName);
        customerPhone = customerPhoneEdit.getText().toString();
        saveResultBean.setCustomerPhone(customerPhone);
        saveResultBean.setHandleRecord(handleRecordEdit.getText().toString());
        saveResultBean.setHandleZoCode(UserPreferences.getUser_account());
        saveResultBean.setHandleZoName(UserPreferences.getAgentName());
        mPresenter.getSaveBusinessHandleResultV1Data(saveResultBean);
    }

    /**
     * Routes the three buttons bound in initViews. The call check stands alone, and the sign and
     * save checks form a separate else-if pair, so each id triggers at most one action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.call_phone_text) {
            callPhone(customerPhone);
        }
        if (id == R.id.send_sign_text) {
            openSignInvitation();
        } else if (id == R.id.save_button) {
            saveResult();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_zra_mainmanager_waiting_follow_information_new;
    }

    /**
     * One-method callback that the pickers use to hand a chosen text or date string back to the
     * caller.
     */
    interface StringCallback {

        void callback(String data);
    }
}
