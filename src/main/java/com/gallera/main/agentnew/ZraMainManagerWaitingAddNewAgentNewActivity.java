/*
 * Records how an agent handled a pending business item. The launching Intent supplies the
 * business, status and project identifiers, and the presenter loads a ZraBacklogDisposeInitV1Bean
 * with option lists, time ranges, preselected values and four status tabs. Each form row's click
 * handler reads the current initBean when it is clicked, shows a wheel popup, a time picker or an
 * address picker, and writes the chosen value into the shared handleResult. The status tabs decide
 * which rows and the bottom section are visible. Saving adds the typed fields and the agent
 * identity from preferences to handleResult and hands it to the presenter. The screen closes once
 * the presenter reports success.
 */
package com.gallera.main.agentnew;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.AddressPickerDialog;
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog;
import com.gallera.main.R;
import com.gallera.main.agentnew.adapter.ZraManagerWaitingAddnewTabAdapter;
import com.gallera.main.agentnew.datetime.TimePickerDialog2;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;
import com.gallera.main.agentnew.model.ZraSaveBusinessHandleResultV2;
import com.gallera.main.agentnew.model.ZraTextValueBean;
import com.gallera.housekeeperstore.view.WheelPickerPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of BacklogDisposeContract: the presenter calls back into
 * getbacklogDisposeInitV1DataSuccess after loading and into
 * getSaveBusinessHandleResultV1DataSuccess after saving. Its own click handling goes through
 * onClick, which acts only on the save button.
 */
public class ZraMainManagerWaitingAddNewAgentNewActivity extends GodActivity<BacklogDisposeContract.BacklogDisposePresenter> implements View.OnClickListener,BacklogDisposeContract.BacklogDisposeView {

    private ReformCommonTitles commonTitles;
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    private LinearLayout middleLayout;
    private RecyclerView tabRecyclerView;
    private ZraManagerWaitingAddnewTabAdapter tabAdapter;
    private RelativeLayout showTimeLayout;
    private TextView showTimeText;
    private RelativeLayout followTimeLayout;
    private TextView followTimeText;
    private RelativeLayout intentionLayout;
    private TextView intentionText;
    private RelativeLayout returnTimeLayout;
    private TextView returnTimeText;
    private RelativeLayout loseCauseLayout;
    private TextView loseCauseText;
    private RelativeLayout recommendLayout;
    private TextView recommendYesText;
    private TextView recommendNoText;
    private RelativeLayout communicationLayout;
    private TextView communicationYesText;
    private TextView communicationNoText;
    private RelativeLayout projectLayout;
    private TextView projectText;
    private RelativeLayout genderLayout;
    private TextView maleText;
    private TextView femaleText;
    private RelativeLayout channelLayout;
    private TextView channelText;
    private RelativeLayout commuterWayLayout;
    private TextView commuterWayText;
    private RelativeLayout commutingDurationLayout;
    private TextView commutingDurationText;
    private RelativeLayout workAddressLayout;
    private TextView workAddressText;
    private RelativeLayout currentStatusLayout;
    private TextView currentStatusText;
    private RelativeLayout checkInTimeLayout;
    private TextView checkInTimeText;
    private RelativeLayout budgetLayout;
    private TextView budgetText;
    private RelativeLayout rentTypeLayout;
    private TextView rentTypeText;
    private RelativeLayout rentNumberLayout;
    private TextView rentNumberText;
    private RelativeLayout lookTimeLayout;
    private TextView lookTimeText;
    private RelativeLayout checkInNumLayout;
    private TextView checkInNumText;
    private RelativeLayout houseTypeLayout;
    private TextView houseTypeText;
    private RelativeLayout checkInAreaLayout;
    private TextView checkInAreaText;
    private EditText customerNameEdit;
    private EditText customerPhoneEdit;
    private EditText handleRecordEdit;
    private TextView actionText;
    private Button saveButton;
    private String businessFid;
    private long statusCode;
    private String projectFid;
    /**
     * Starts as an empty bean so the field is never null before loading.
     * getbacklogDisposeInitV1DataSuccess replaces it as a whole. Handlers read this field when
     * clicked, not when registered, so they see the loaded data.
     */
    private ZraBacklogDisposeInitV1Bean initBean = new ZraBacklogDisposeInitV1Bean();
    /**
     * One mutable request object for the whole screen. Each picker, toggle and tab writes its own
     * field here. saveResult fills the remaining fields and sends this same instance, so values
     * chosen earlier and never cleared are included.
     */
    private ZraSaveBusinessHandleResultV2 handleResult = new ZraSaveBusinessHandleResultV2();
    /**
     * Rebuilt on each callPhone call and dismissed in onDestroy, so no dialog window outlives the
     * activity.
     */
    private PhoneConfirmDialog phoneDialog;
    /**
     * A new popup is built on every showSelectDialog call. The field holds the most recent one so
     * its confirm listener can hide it.
     */
    private WheelPickerPopup selectPopup;
    /**
     * Text of the last confirmed popup option. It is passed to the row callback and then shown in
     * the row.
     */
    private String selectedItem;
    /**
     * Created lazily once and reused. showTimePicker reconfigures it with new bounds and a new
     * listener on every call.
     */
    private TimePickerDialog2 timePickerDialog;
    /**
     * One list shared by every select row: it is cleared and refilled just before each popup
     * opens. The confirm listener reads this same list by position, so it must not be refilled
     * while a popup is open.
     */
    private List<String> optionTexts = new ArrayList<>();
    /**
     * Created on the first address pick and given that call's data only once. Later calls reuse it
     * with the first data set and replace only the confirm listener.
     */
    private AddressPickerDialog addressPickerDialog;

    @Override
    public BacklogDisposePresenterImpl getPresenter() {
        return new BacklogDisposePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        // Layout holding every row found in initViews and in the success callback.
        return R.layout.zra_main_activity_manager_ai_backlog_new_agent;
    }

    @Override
    public void fetchIntents() {
        // Let the base class read its own extras first.
        super.fetchIntents();
        // Absent extras give null for the two strings and 0 for statusCode. These values go
        // unchanged to the presenter and into handleResult on save.
        businessFid = getIntent().getStringExtra("businessFid");
        statusCode = getIntent().getLongExtra("statusCode", 0);
        projectFid = getIntent().getStringExtra("projectFid");
    }

    @Override
    protected void onResume() {
        // Adds nothing to the base behaviour.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open dialog while the activity is being destroyed. The phone dialog field
        // is also cleared. The time picker is kept because it is reused.
        if (phoneDialog != null) {
            phoneDialog.dismiss();
            phoneDialog = null;
        }
        if (timePickerDialog != null) {
            timePickerDialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // These three containers are found first. The status logic shows and hides bottomLayout,
        // so it must exist before data arrives.
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        middleLayout = (LinearLayout) findViewById(R.id.ll_middle);

        customerNameEdit = (EditText) findViewById(R.id.et_customer_name);
        customerPhoneEdit = (EditText) findViewById(R.id.et_customer_phone);
        handleRecordEdit = (EditText) findViewById(R.id.et_handle_remark);
        actionText = (TextView) findViewById(R.id.tv_send_care_code);
        saveButton = (Button) findViewById(R.id.btn_save_result);

        // Both clicks go to onClick, which acts only when the id is the save button's id.
        actionText.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The tab list is set up in initAdapter at the end of this method. It must be found before
        // that call.
        tabRecyclerView = (RecyclerView) findViewById(R.id.rv);

        showTimeLayout = (RelativeLayout) findViewById(R.id.rl_appoint_look_time);
        showTimeText = (TextView) findViewById(R.id.tv_appoint_look_time);
        // Time-row pattern: open the picker bounded by the range list, check the returned time
        // against the same list, and show a toast with the first entry's subText if the time is
        // outside. Otherwise show the time and store it.
        showTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("请选择带看时间", initBean.getShowTime(), new ValueCallback2() {
                    @Override
                    public void callback(String time) {
                        // isOutOfRange compares the time's milliseconds with the first and last
                        // entries. For range values "100" and "200", a time parsing to 150 is kept
                        // and 250 is rejected.
                        if (isOutOfRange(initBean.getShowTime(), time)) {
                            ToastUtils2.showToast(initBean.getShowTime().get(0).getSubText());
                        } else {
                            showTimeText.setText(time);
                            // Stored as the formatted string the picker returned, not as
                            // milliseconds.
                            handleResult.setAppointVisitTime(time);
                        }
                    }
                });
            }
        });
        followTimeLayout = (RelativeLayout) findViewById(R.id.rl_next_follow_time);
        followTimeText = (TextView) findViewById(R.id.tv_next_follow_time);
        // Shown only under the first status tab.
        followTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("下次跟进时间", initBean.getFollow(), new ValueCallback2() {
                    @Override
                    public void callback(String time) {
                        if (isOutOfRange(initBean.getFollow(), time)) {
                            ToastUtils2.showToast(initBean.getFollow().get(0).getSubText());
                        } else {
                            followTimeText.setText(time);
                            // Stored through setReturnVisitTime, the same setter the return-visit
                            // row uses. Whichever of the two rows was confirmed last is the value
                            // that gets saved.
                            handleResult.setReturnVisitTime(time);
                        }
                    }
                });
            }
        });
        intentionLayout = (RelativeLayout) findViewById(R.id.rl_contract_intention);
        intentionText = (TextView) findViewById(R.id.tv_contract_intention);
        // Select-row pattern: rebuild the option texts from the bean list, then map the confirmed
        // text back to its value by text equality. The loop does not break, so if two entries
        // share a text, the last one wins. If the list is empty, showSelectDialog shows a toast
        // and returns.
        intentionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.IntentionBean intentionBean : initBean.getIntention()) {
                    optionTexts.add(intentionBean.getText());
                }
                showSelectDialog("成交意向", optionTexts, intentionText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.IntentionBean intentionBean : initBean.getIntention()) {
                            if (intentionBean.getText().equals(item)) {
                                // Only the code is stored; the row displays the text.
                                handleResult.setContractIntention(intentionBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        returnTimeLayout = (RelativeLayout) findViewById(R.id.rl_next_contact_time);
        returnTimeText = (TextView) findViewById(R.id.tv_next_contact_time);
        // Shown only under the third status tab. Its range list comes from getReturnTime.
        returnTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("回访时间", initBean.getReturnTime(), new ValueCallback2() {
                    @Override
                    public void callback(String time) {
                        if (isOutOfRange(initBean.getReturnTime(), time)) {
                            ToastUtils2.showToast(initBean.getReturnTime().get(0).getSubText());
                        } else {
                            returnTimeText.setText(time);
                            handleResult.setReturnVisitTime(time);
                        }
                    }
                });
            }
        });
        loseCauseLayout = (RelativeLayout) findViewById(R.id.rl_lose_reason);
        loseCauseText = (TextView) findViewById(R.id.tv_lose_reason);
        // Shown only under the fourth status tab.
        loseCauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.LoseCauseBean loseCauseBean : initBean.getLoseCause()) {
                    optionTexts.add(loseCauseBean.getText());
                }
                showSelectDialog("丢单原因", optionTexts, loseCauseText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.LoseCauseBean loseCauseBean : initBean.getLoseCause()) {
                            if (loseCauseBean.getText().equals(item)) {
                                // Unlike the other select rows, this stores both the display text
                                // and the code.
                                handleResult.setLoseOrderReasonText(loseCauseBean.getText());
                                handleResult.setLoseOrderReasonCode(loseCauseBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        projectLayout = (RelativeLayout) findViewById(R.id.rl_recommend_project_name);
        projectText = (TextView) findViewById(R.id.tv_recommend_project_name);
        // Shown under the fourth tab, or when the recommend toggle is set to yes.
        projectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.ProjectBean projectBean : initBean.getProject()) {
                    optionTexts.add(projectBean.getText());
                }
                showSelectDialog("推荐项目", optionTexts, projectText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.ProjectBean projectBean : initBean.getProject()) {
                            if (projectBean.getText().equals(item)) {
                                // Stores the project's identifier, which is separate from the
                                // projectFid that came from the Intent.
                                handleResult.setRecommendProjectFid(projectBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        channelLayout = (RelativeLayout) findViewById(R.id.rl_contact_channel);
        channelText = (TextView) findViewById(R.id.tv_contact_channel);
        // This row and the customer rows below read their options from getFollowCustomer(), not
        // from the bean's top level.
        channelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.ChannelBean channelBean : initBean.getFollowCustomer().getChannel()) {
                    optionTexts.add(channelBean.getText());
                }
                showSelectDialog("请选择渠道", optionTexts, channelText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.ChannelBean channelBean : initBean.getFollowCustomer().getChannel()) {
                            if (channelBean.getText().equals(item)) {
                                handleResult.setBusinessFromChannelForLive(channelBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        commuterWayLayout = (RelativeLayout) findViewById(R.id.rl_commuting_way);
        commuterWayText = (TextView) findViewById(R.id.tv_commuting_way);
        // Same lookup as the other select rows: the text is mapped back to its code.
        commuterWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommuterWayBean commuterWayBean : initBean.getFollowCustomer().getCommuterWay()) {
                    optionTexts.add(commuterWayBean.getText());
                }
                showSelectDialog("请选择通勤方式", optionTexts, commuterWayText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommuterWayBean commuterWayBean : initBean.getFollowCustomer().getCommuterWay()) {
                            if (commuterWayBean.getText().equals(item)) {
                                handleResult.setCommutingMode(commuterWayBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        commutingDurationLayout = (RelativeLayout) findViewById(R.id.rl_commuting_duration);
        commutingDurationText = (TextView) findViewById(R.id.tv_commuting_duration);
        // Stores the matching code for the chosen duration text.
        commutingDurationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommutingDurationBean commutingDurationBean : initBean.getFollowCustomer().getCommutingDuration()) {
                    optionTexts.add(commutingDurationBean.getText());
                }
                showSelectDialog("请选择通勤时长", optionTexts, commutingDurationText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CommutingDurationBean commutingDurationBean : initBean.getFollowCustomer().getCommutingDuration()) {
                            if (commutingDurationBean.getText().equals(item)) {
                                handleResult.setCommutingDuration(commutingDurationBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        workAddressLayout = (RelativeLayout) findViewById(R.id.rl_live_address);
        workAddressText = (TextView) findViewById(R.id.tv_live_address);
        // Opens the two-level address picker. It does nothing if the address list is null or
        // empty.
        workAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressPicker(initBean.getFollowCustomer().getWorkAddressList(), workAddressText);
            }
        });
        currentStatusLayout = (RelativeLayout) findViewById(R.id.rl_work_status);
        currentStatusText = (TextView) findViewById(R.id.tv_work_status);
        // Stores the matching code for the chosen work status.
        currentStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CurrentStatusBean currentStatusBean : initBean.getFollowCustomer().getCurrentStatus()) {
                    optionTexts.add(currentStatusBean.getText());
                }
                showSelectDialog("请选择工作状态", optionTexts, currentStatusText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CurrentStatusBean currentStatusBean : initBean.getFollowCustomer().getCurrentStatus()) {
                            if (currentStatusBean.getText().equals(item)) {
                                handleResult.setCurrentStatus(currentStatusBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        checkInTimeLayout = (RelativeLayout) findViewById(R.id.rl_move_time);
        checkInTimeText = (TextView) findViewById(R.id.tv_move_time);
        // Same validation as the other time rows, against the expected check-in range.
        checkInTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("期望入住时间", initBean.getFollowCustomer().getExpectCheckInRange(), new ValueCallback2() {
                    @Override
                    public void callback(String time) {
                        if (isOutOfRange(initBean.getFollowCustomer().getExpectCheckInRange(), time)) {
                            ToastUtils2.showToast(initBean.getFollowCustomer().getExpectCheckInRange().get(0).getSubText());
                        } else {
                            checkInTimeText.setText(time);
                            handleResult.setExpectCheckinTimeStr(time);
                        }
                    }
                });
            }
        });
        budgetLayout = (RelativeLayout) findViewById(R.id.rl_budget_range);
        budgetText = (TextView) findViewById(R.id.tv_budget_range);
        // Stores the code for the budget text.
        budgetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerBudgetBean customerBudgetBean : initBean.getFollowCustomer().getCustomerBudget()) {
                    optionTexts.add(customerBudgetBean.getText());
                }
                showSelectDialog("请选择预算范围", optionTexts, budgetText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerBudgetBean customerBudgetBean : initBean.getFollowCustomer().getCustomerBudget()) {
                            if (customerBudgetBean.getText().equals(item)) {
                                handleResult.setBudgetRange(customerBudgetBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        rentTypeLayout = (RelativeLayout) findViewById(R.id.rl_rent_type);
        rentTypeText = (TextView) findViewById(R.id.tv_rent_type);
        // This row's displayed text is what the rent-number row reads later, so changing its
        // wording changes that row's branch.
        rentTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.RentTypeBean rentTypeBean : initBean.getFollowCustomer().getRentType()) {
                    optionTexts.add(rentTypeBean.getText());
                }
                showSelectDialog("请选择租房类型", optionTexts, rentTypeText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.RentTypeBean rentTypeBean : initBean.getFollowCustomer().getRentType()) {
                            if (rentTypeBean.getText().equals(item)) {
                                // The rent-type code goes to rentPeriod, while the rent-number row
                                // below stores the count.
                                handleResult.setRentPeriod(rentTypeBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        rentNumberLayout = (RelativeLayout) findViewById(R.id.rl_rent_period);
        rentNumberText = (TextView) findViewById(R.id.tv_rent_period);
        // The options depend on the rent type already shown in its row. An exact "短租" builds
        // months from 1 to shortRentInt, and any other non-empty text builds years from 1 to
        // longRentInt.
        rentNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rentTypeText.getText().equals("") || rentTypeText.getText() == null) {
                    ToastUtils2.showToast("请先选择租房类型！");
                } else {
                    // For example, shortRentInt 3 gives the texts "1月", "2月", "3月" with values
                    // "1", "2", "3". A count of 0 or less leaves the list empty, and
                    // showSelectDialog then shows its no-data toast.
                    if (rentTypeText.getText().equals("短租")) {
                        List<ZraTextValueBean> rentOptions = new ArrayList<>();
                        int maxRentPeriod = initBean.getFollowCustomer().getShortRentInt();
                        for (int i = 0; i < maxRentPeriod; i++) {
                            ZraTextValueBean item = new ZraTextValueBean();
                            item.setText((i + 1) + "月");
                            item.setValue((i + 1) + "");
                            rentOptions.add(item);
                        }
                        optionTexts.clear();
                        for (ZraTextValueBean zraTextValueBean : rentOptions) {
                            optionTexts.add(zraTextValueBean.getText());
                        }
                        showSelectDialog("请选租住时长", optionTexts, rentNumberText, new ValueCallback2() {
                            @Override
                            public void callback(String item) {
                                for (ZraTextValueBean rentOption : rentOptions) {
                                    if (rentOption.getText().equals(item)) {
                                        // Only the bare number is stored. Whether it means months
                                        // or years is carried by the rent-type code.
                                        handleResult.setRentNumber(rentOption.getValue());
                                    }
                                }
                            }
                        });
                    } else {
                        // Year branch: same build as the month branch, but with longRentInt and a
                        // "年" suffix.
                        List<ZraTextValueBean> rentOptions = new ArrayList<>();
                        int maxRentYears = initBean.getFollowCustomer().getLongRentInt();
                        for (int i = 0; i < maxRentYears; i++) {
                            ZraTextValueBean item = new ZraTextValueBean();
                            item.setText((i + 1) + "年");
                            item.setValue((i + 1) + "");
                            rentOptions.add(item);
                        }
                        optionTexts.clear();
                        for (ZraTextValueBean zraTextValueBean : rentOptions) {
                            optionTexts.add(zraTextValueBean.getText());
                        }
                        showSelectDialog("请选租房类型", optionTexts, rentNumberText, new ValueCallback2() {
                            @Override
                            public void callback(String item) {
                                for (ZraTextValueBean rentOption : rentOptions) {
                                    if (rentOption.getText().equals(item)) {
                                        handleResult.setRentNumber(rentOption.getValue());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
        lookTimeLayout = (RelativeLayout) findViewById(R.id.rl_expect_see_house_time);
        lookTimeText = (TextView) findViewById(R.id.tv_expect_see_house_time);
        // Same time-row pattern, bounded by the expected viewing range.
        lookTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("期望看房时间", initBean.getFollowCustomer().getExpectLookRange(), new ValueCallback2() {
                    @Override
                    public void callback(String time) {
                        if (isOutOfRange(initBean.getFollowCustomer().getExpectLookRange(), time)) {
                            ToastUtils2.showToast(initBean.getFollowCustomer().getExpectLookRange().get(0).getSubText());
                        } else {
                            lookTimeText.setText(time);
                            handleResult.setExpectVisitTime(time);
                        }
                    }
                });
            }
        });
        checkInNumLayout = (RelativeLayout) findViewById(R.id.rl_population);
        checkInNumText = (TextView) findViewById(R.id.tv_population);
        // Stores the code for the chosen number of occupants.
        checkInNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInNumBean checkInNumBean : initBean.getFollowCustomer().getCheckInNum()) {
                    optionTexts.add(checkInNumBean.getText());
                }
                showSelectDialog("请选择几人居住", optionTexts, checkInNumText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInNumBean checkInNumBean : initBean.getFollowCustomer().getCheckInNum()) {
                            if (checkInNumBean.getText().equals(item)) {
                                handleResult.setCheckinNum(checkInNumBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        houseTypeLayout = (RelativeLayout) findViewById(R.id.rl_house_type);
        houseTypeText = (TextView) findViewById(R.id.tv_house_type);
        // Stores the code for the chosen house type.
        houseTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.HouseTypeBean houseTypeBean : initBean.getFollowCustomer().getHouseType()) {
                    optionTexts.add(houseTypeBean.getText());
                }
                showSelectDialog("请选择意向户型", optionTexts, houseTypeText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.HouseTypeBean houseTypeBean : initBean.getFollowCustomer().getHouseType()) {
                            if (houseTypeBean.getText().equals(item)) {
                                handleResult.setHouseType(houseTypeBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        checkInAreaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        checkInAreaText = (TextView) findViewById(R.id.tv_area);
        // Stores the code for the chosen area option.
        checkInAreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTexts.clear();
                for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInAreaBean checkInAreaBean : initBean.getFollowCustomer().getCheckInArea()) {
                    optionTexts.add(checkInAreaBean.getText());
                }
                showSelectDialog("请选择意向面积", optionTexts, checkInAreaText, new ValueCallback2() {
                    @Override
                    public void callback(String item) {
                        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CheckInAreaBean checkInAreaBean : initBean.getFollowCustomer().getCheckInArea()) {
                            if (checkInAreaBean.getText().equals(item)) {
                                handleResult.setIntentionArea(checkInAreaBean.getValue());
                            }
                        }
                    }
                });
            }
        });
        commonTitles = (ReformCommonTitles) findViewById(R.id.rct);
        commonTitles.setMiddleTitle("新增行程");
        // Back closes the screen without saving. Anything chosen is lost.
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must run after tabRecyclerView is found. The success callback later fills tabAdapter, so
        // the adapter has to exist before data arrives.
        initAdapter();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Loads the init data with the three Intent values. The result arrives in
        // getbacklogDisposeInitV1DataSuccess.
        mPresenter.getbacklogDisposeInitV1Data(businessFid, statusCode, projectFid);
    }

    @Override
    public void getbacklogDisposeInitV1DataSuccess(ZraBacklogDisposeInitV1Bean backlogInitBean) {
        // A null result leaves the screen with the empty initBean. None of the toggles below are
        // wired and no tabs appear.
        if (backlogInitBean == null) {
            return;
        }
        initBean = backlogInitBean;
        // The gender, recommend and communication views are looked up and wired only here, so
        // these toggles respond only after a successful load.
        genderLayout = (RelativeLayout) findViewById(R.id.rl_customer_gender);
        maleText = (TextView) findViewById(R.id.tv_customer_gender_male);
        femaleText = (TextView) findViewById(R.id.tv_customer_gender_female);
        maleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maleText.setTextColor(getResources().getColor(R.color.white));
                maleText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                femaleText.setTextColor(getResources().getColor(R.color.text_dark));
                femaleText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                // The male button writes "2" and the female button writes "1". The preselection
                // below uses the same codes.
                handleResult.setCustomerGender("2");
            }
        });
        femaleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                femaleText.setTextColor(getResources().getColor(R.color.white));
                femaleText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                maleText.setTextColor(getResources().getColor(R.color.text_dark));
                maleText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                handleResult.setCustomerGender("1");
            }
        });
        // Preselects from the entries marked selected == 1. The text "男" picks the male style, and
        // any other text picks female. If several entries are marked, the last one wins. If none
        // are, no gender is written.
        for (ZraBacklogDisposeInitV1Bean.FollowCustomerBean.CustomerSexBean customerSexBean : initBean.getFollowCustomer().getCustomerSex()) {
            if (1 == customerSexBean.getSelected()) {
                if (TextUtils.equals(customerSexBean.getText(), "男")) {
                    // 选中男
                    maleText.setTextColor(getResources().getColor(R.color.white));
                    maleText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                    femaleText.setTextColor(getResources().getColor(R.color.text_dark));
                    femaleText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                    handleResult.setCustomerGender("2");
                } else {
                    // 选中女
                    femaleText.setTextColor(getResources().getColor(R.color.white));
                    femaleText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                    maleText.setTextColor(getResources().getColor(R.color.text_dark));
                    maleText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                    handleResult.setCustomerGender("1");
                }
            }
        }
        recommendLayout = (RelativeLayout) findViewById(R.id.rl_recommended_project);
        recommendYesText = (TextView) findViewById(R.id.tv_recommended_project);
        recommendNoText = (TextView) findViewById(R.id.tv_recommended_project_no);
        recommendYesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendYesText.setTextColor(getResources().getColor(R.color.white));
                recommendYesText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                recommendNoText.setTextColor(getResources().getColor(R.color.text_dark));
                recommendNoText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                // communicationLayout is assigned later in this method, but before this listener
                // can ever fire.
                communicationLayout.setVisibility(View.VISIBLE);
                projectLayout.setVisibility(View.VISIBLE);
                handleResult.setIsRecommend("1");
            }
        });
        recommendNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendNoText.setTextColor(getResources().getColor(R.color.white));
                recommendNoText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                recommendYesText.setTextColor(getResources().getColor(R.color.text_dark));
                recommendYesText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                communicationLayout.setVisibility(View.GONE);
                projectLayout.setVisibility(View.GONE);
                handleResult.setIsRecommend("0");
            }
        });
        // Preselection sets only the styling and the value. It does not change row visibility; the
        // status block below decides that.
        for (ZraBacklogDisposeInitV1Bean.IsRecommendBean isRecommendBean : initBean.getIsRecommend()) {
            if (1 == isRecommendBean.getSelected()) {
                if (TextUtils.equals(isRecommendBean.getText(), "是")) {
                    // 选中是
                    recommendYesText.setTextColor(getResources().getColor(R.color.white));
                    recommendYesText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                    recommendNoText.setTextColor(getResources().getColor(R.color.text_dark));
                    recommendNoText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                    handleResult.setIsRecommend("1");
                } else {
                    // 选中否
                    recommendNoText.setTextColor(getResources().getColor(R.color.white));
                    recommendNoText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                    recommendYesText.setTextColor(getResources().getColor(R.color.text_dark));
                    recommendYesText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                    handleResult.setIsRecommend("0");
                }
            }
        }
        communicationLayout = (RelativeLayout) findViewById(R.id.rl_whether_communicate);
        communicationYesText = (TextView) findViewById(R.id.tv_whether_communicate);
        communicationNoText = (TextView) findViewById(R.id.tv_whether_communicate_no);
        // The yes/no pair writes "1" or "0" to isCommunication. It has no effect on other rows.
        communicationYesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                communicationYesText.setTextColor(getResources().getColor(R.color.white));
                communicationYesText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                communicationNoText.setTextColor(getResources().getColor(R.color.text_dark));
                communicationNoText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                handleResult.setIsCommunication("1");
            }
        });
        communicationNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                communicationNoText.setTextColor(getResources().getColor(R.color.white));
                communicationNoText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                communicationYesText.setTextColor(getResources().getColor(R.color.text_dark));
                communicationYesText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                handleResult.setIsCommunication("0");
            }
        });
        // Same rule as the recommend preselection: the last entry marked selected decides the
        // choice.
        for (ZraBacklogDisposeInitV1Bean.IsCommunicationBean isCommunicationBean : initBean.getIsCommunication()) {
            if (1 == isCommunicationBean.getSelected()) {
                if (TextUtils.equals(isCommunicationBean.getText(), "是")) {
                    // 选中是
                    communicationYesText.setTextColor(getResources().getColor(R.color.white));
                    communicationYesText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                    communicationNoText.setTextColor(getResources().getColor(R.color.text_dark));
                    communicationNoText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                    handleResult.setIsCommunication("1");
                } else {
                    // 选中否
                    communicationNoText.setTextColor(getResources().getColor(R.color.white));
                    communicationNoText.setBackground(getResources().getDrawable(R.drawable.sp_maincolor_corners2));
                    communicationYesText.setTextColor(getResources().getColor(R.color.text_dark));
                    communicationYesText.setBackground(getResources().getDrawable(R.drawable.sp_darkdividealllinewhitebg_corner2));
                    handleResult.setIsCommunication("0");
                }
            }
        }
        // Loads the tabs. The bottom section is shown by default and hidden only under the fourth
        // status.
        tabAdapter.setNewInstance(backlogInitBean.getStatusList());
        bottomLayout.setVisibility(View.VISIBLE);
        // The tabs are expected in the order follow-up, viewing, return visit, lost order. The
        // checks stop at the first selected entry, so the list needs only as many entries as the
        // checks reach. If none is selected, visibility is left as the layout set it and no handle
        // status is written.
        if (1 == backlogInitBean.getStatusList().get(0).getSelected()) {
            // 跟进
            showTimeLayout.setVisibility(View.GONE);
            followTimeLayout.setVisibility(View.VISIBLE);
            intentionLayout.setVisibility(View.VISIBLE);
            returnTimeLayout.setVisibility(View.GONE);
            loseCauseLayout.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.GONE);
            communicationLayout.setVisibility(View.GONE);
            projectLayout.setVisibility(View.GONE);
            handleResult.setHandleStatus(backlogInitBean.getStatusList().get(0).getValue());
        } else if (1 == backlogInitBean.getStatusList().get(1).getSelected()) {
            // 带看
            showTimeLayout.setVisibility(View.VISIBLE);
            followTimeLayout.setVisibility(View.GONE);
            intentionLayout.setVisibility(View.VISIBLE);
            returnTimeLayout.setVisibility(View.GONE);
            loseCauseLayout.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.GONE);
            communicationLayout.setVisibility(View.GONE);
            projectLayout.setVisibility(View.GONE);
            handleResult.setHandleStatus(backlogInitBean.getStatusList().get(1).getValue());
        } else if (1 == backlogInitBean.getStatusList().get(2).getSelected()) {
            // 回访
            showTimeLayout.setVisibility(View.GONE);
            followTimeLayout.setVisibility(View.GONE);
            intentionLayout.setVisibility(View.VISIBLE);
            returnTimeLayout.setVisibility(View.VISIBLE);
            loseCauseLayout.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.GONE);
            communicationLayout.setVisibility(View.GONE);
            projectLayout.setVisibility(View.GONE);
            handleResult.setHandleStatus(backlogInitBean.getStatusList().get(2).getValue());
        } else if (1 == backlogInitBean.getStatusList().get(3).getSelected()) {
            // 丢单
            showTimeLayout.setVisibility(View.GONE);
            followTimeLayout.setVisibility(View.GONE);
            intentionLayout.setVisibility(View.GONE);
            returnTimeLayout.setVisibility(View.GONE);
            loseCauseLayout.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.VISIBLE);
            communicationLayout.setVisibility(View.VISIBLE);
            projectLayout.setVisibility(View.VISIBLE);
            handleResult.setHandleStatus(backlogInitBean.getStatusList().get(3).getValue());
            // The lost-order status is the only case that hides the bottom section.
            bottomLayout.setVisibility(View.GONE);
        }
    }

    public void initAdapter() {
        // Wraps the tabs in a flexbox layout, where direction 0 is the row direction.
        tabAdapter = new ZraManagerWaitingAddnewTabAdapter(R.layout.zra_main_layout_manager_ai_backlog_tab);
        tabRecyclerView.setLayoutManager(new FlexboxLayoutManager(getMvpContext(), 0));
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: the tapped tab is marked 1 and all others 0. The handle status
                // is taken from initBean's status list at the same position, so that list must be
                // in the same order as the adapter's data.
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    if (position == i) {
                        tabAdapter.getData().get(i).setSelected(1);
                        handleResult.setHandleStatus(initBean.getStatusList().get(position).getValue());
                    } else {
                        tabAdapter.getData().get(i).setSelected(0);
                    }
                }
                tabAdapter.notifyDataSetChanged();
                // Re-shown first so that leaving the lost-order tab brings the bottom section
                // back.
                bottomLayout.setVisibility(View.VISIBLE);
                // Same visibility table as the preselection in the success callback. Positions 0
                // to 3 map to follow-up, viewing, return visit and lost order, and any other
                // position changes only the selection.
                if (position == 0) {
                    // 跟进
                    showTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.VISIBLE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.GONE);
                    communicationLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                }
                if (1 == position) {
                    // 带看
                    showTimeLayout.setVisibility(View.VISIBLE);
                    followTimeLayout.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.GONE);
                    communicationLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                }
                if (2 == position) {
                    // 回访
                    showTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.VISIBLE);
                    loseCauseLayout.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.GONE);
                    communicationLayout.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                }
                if (3 == position) {
                    // 丢单
                    showTimeLayout.setVisibility(View.GONE);
                    followTimeLayout.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.GONE);
                    returnTimeLayout.setVisibility(View.GONE);
                    loseCauseLayout.setVisibility(View.VISIBLE);
                    recommendLayout.setVisibility(View.VISIBLE);
                    communicationLayout.setVisibility(View.VISIBLE);
                    projectLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 展示地址选择器
     *
     * @param data    地址数据
     * @param address 展示的地址
     */
    private void showAddressPicker(List<WorkAddressListBean> data, TextView address) {
        // Returns without a toast when there is nothing to pick, unlike showSelectDialog.
        if (data == null || data.size() == 0) {
            return;
        }
        // The data is set only when the dialog is first created. Each later call must pass the
        // same list, because the confirm listener indexes into this call's data.
        if (addressPickerDialog == null) {
            addressPickerDialog = new AddressPickerDialog(this);
            addressPickerDialog.setData(data);
        }
        addressPickerDialog.setOnConfirmClickListener(new AddressPickerDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int firstIndex, int secondIndex) {
                // Negative indices mean nothing was picked, and the result is ignored. Without
                // children, the residence code stays "" and only the first label is shown. For
                // example, first {label "A", value "10"} with child {label "B", value "11"} gives
                // area "10", residence "11" and the text "AB".
                if (firstIndex >= 0 && secondIndex >= 0) {
                    WorkAddressListBean firstItem = data.get(firstIndex);
                    String area = firstItem.getValue();
                    String addressName = firstItem.getLabel();
                    String code = "";
                    List<WorkAddressListBean> secondData = firstItem.getChildren();
                    if (secondData != null && secondData.size() != 0) {
                        WorkAddressListBean secondItem = secondData.get(secondIndex);
                        code = secondItem.getValue();
                        addressName += secondItem.getLabel();
                    }
                    handleResult.setResidenceArea(area);
                    handleResult.setResidence(code);
                    address.setText(addressName);
                }
            }
        });
        addressPickerDialog.show();
    }

    /**
     * Empty or null options show the title plus a no-data toast instead of a popup. Otherwise a
     * new wheel popup is anchored on the content view.
     */
    public void showSelectDialog(String title, List<String> options, TextView textView, ValueCallback2 callback) {
        if (options == null || options.size() == 0) {
            ToastUtils2.showToast(title + "没有数据！");
            return;
        }
        View view = findViewById(android.R.id.content);
        selectPopup = new WheelPickerPopup();
        selectPopup.init(this);
        selectPopup.setPopTitle(title);
        selectPopup.setPopList(options);
        selectPopup.showPop(view);
        selectPopup.setOnConfirmPopListener(new WheelPickerPopup.ConfirmListener() {
            @Override
            public void onConfirm(int position) {
                // The callback runs before the row text is set, so it sees the row's previous
                // text. The row then gets the chosen text and the dark colour used for filled
                // rows.
                selectedItem = options.get(position);
                if (callback != null) {
                    callback.callback(selectedItem);
                }
                textView.setText(selectedItem);
                textView.setTextColor(getResources().getColor(R.color.text_dark));
                selectPopup.hidePop();
            }
        });
    }

    /**
     * Quietly does nothing for an empty or null list. Otherwise entries 0 and 1 are parsed as long
     * bounds, so the list needs at least two numeric values. isOutOfRange uses the first and the
     * last entry, and the two agree when the list has exactly two.
     */
    private void showTimePicker(String title, List<ZraTextValueBean> options, ValueCallback2 callback) {
        if (options == null || options.size() == 0) {
            return;
        }
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog2();
        }
        timePickerDialog.initDialog(this, title, Long.parseLong(options.get(0).getValue()), Long.parseLong(options.get(1).getValue()));
        timePickerDialog.setOnSelectTimeListener(new TimePickerDialog2.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String dateStr, String time) {
                if (callback != null) {
                    callback.callback(time);
                }
            }
        });
        timePickerDialog.show();
    }

    /**
     * Does nothing for an empty number. Otherwise a new confirm dialog replaces the field, and its
     * buttons are handled by onCallDialogClick.
     */
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        phoneDialog = new PhoneConfirmDialog(this, "联系客户", phone, true, v -> onCallDialogClick(phone, v));
        if (!phoneDialog.isShowing()) {
            phoneDialog.show();
        }
    }

    /**
     * The call button opens the dialer with the number through ACTION_DIAL, which does not place
     * the call itself. The cancel button only closes the dialog. Any other view id does nothing.
     */
    private void onCallDialogClick(String phone, View v) {
        if (v.getId() == R.id.tv_call) {
            phoneDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_cancel) {
            phoneDialog.dismiss();
        }
    }

    /**
     * Returns true for a null or empty range. Time-row callbacks can only run after showTimePicker
     * opened, which requires a non-empty list, so they never reach the get(0) toast with an empty
     * list.
     */
    private boolean isOutOfRange(List<ZraTextValueBean> range, String date) {
        if (range == null || range.size() == 0) {
            return true;
        }
        long minTime = Long.parseLong(range.get(0).getValue());
        // A new formatter per call, in the device's default time zone. The range values are
        // compared with Date.getTime(), so they are in epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dateTemp = format.parse(date);
            long longTime = dateTemp.getTime();
            long maxTime = Long.parseLong(range.get(range.size() - 1).getValue());
            if (longTime < minTime) {
                return true;
            }
            if (longTime > maxTime) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void getSaveBusinessHandleResultV1DataSuccess() {
        finish();
    }

    /**
     * Nothing is checked here: empty text fields are sent as empty strings, and unset pickers
     * leave their fields as they were in handleResult.
     */
    public void saveResult() {
        handleResult.setBusinessFid(businessFid);
        handleResult.setProjectFid(projectFid);
        // 客户姓名
        handleResult.setCustomerName(customerNameEdit.getText().toString());
        // 客户电话
        handleResult.setCustomerPhone(customerPhoneEdit.getText().toString());
        // 处理备注
        handleResult.setHandleRecord(handleRecordEdit.getText().toString());
        // 经纪人工号
        handleResult.setHandleZoCode(UserPreferences.getUser_account());
        // 经纪人名称
        handleResult.setHandleZoName(UserPreferences.getAgentName());
        mPresenter.getSaveBusinessHandleResultV1Data(handleResult);
    }

    @Override
    public void onClick(View v) {
        // Only the save button's id leads to saveResult. Any other id, including the action
        // text's, does nothing.
        int id = v.getId();
        if (id != R.id.btn_call && id == R.id.btn_save_result) {
            saveResult();
        }
    }

    /**
     * Carries the chosen text, or the formatted time, from a popup or picker back to the row that
     * opened it.
     */
    interface ValueCallback2 {
        /**
         * 回调
         */
        void callback(String value);
    }

}
