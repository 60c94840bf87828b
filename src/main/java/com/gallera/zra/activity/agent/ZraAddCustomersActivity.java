/*
 * Form for entering a new customer lead: name, phone, channel, intention, visit or follow-up time,
 * expected viewing date, budget range and commute mode, tied to a project. At startup the
 * presenter's getData loads the option lists, which arrive through setDialogDatas. Each tappable
 * field opens either one shared bottom list dialog or one shared time picker, and a pick is
 * written both to the TextView and to a matching string field. The chosen intention
 * (intentionType) decides which of the two time rows is visible and which one checkInput requires.
 * Saving validates the input, ignores fast repeated taps and passes every collected value plus a
 * project id to saveCustomers.
 */
package com.gallera.zra.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.model.ZraCustomersEnumBean;
import com.gallera.zra.model.ZraRepeatBusOppListModel;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.TimePickerHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ZraAddCustomersActivity extends BaseActivity implements View.OnClickListener, CustomersEditContract.CustomersEditView {

    private TextView channelText;
    private TextView clientNameView;
    private ImageView clearNameIcon;
    private EditText nameInput;
    private ImageView clearPhoneIcon;
    private LinearLayout formLayout;
    private ReformCommonTitles titleBar;
    private ImageView clientIcon;
    private TextView clientLabel;
    private ImageView projectIcon;
    private TextView projectNameText;
    private ImageView projectArrow;
    private ImageView phoneIcon;
    private EditText nameInputField;
    private ImageView phoneArrow;
    private ImageView phoneClearIcon;
    private EditText phoneInput;
    private ImageView phoneArrowX;
    private ImageView intentionArrow;
    private TextView channelValueText;
    private ImageView deleteIconA;
    /**
     * Despite its name, the budget_text view shows the chosen intention; tapping it opens
     * intentionOptions.
     */
    private ImageView arrowB;
    //请选择意向
    private TextView budgetText;
    private ImageView budgetArrow;
    private ImageView visitArrowE;
    private TextView expectVisitText;
    private ImageView expectVisitArrow;
    private RelativeLayout nextVisitLayout;
    private ImageView nextVisitArrow;
    private TextView nextVisitText;
    private ImageView nextVisitArrowK;
    private RelativeLayout expectVisitLayout;
    private ImageView timeArrowM;
    private TextView expectTimeText;
    private ImageView timeArrowO;
    private ImageView commuteArrowP;
    private TextView budgetValueText;
    private ImageView commuteArrowR;
    private ImageView channelArrowS;
    private TextView commuteText;
    private ImageView channelArrowU;
    private TextView saveText;
    //底部list
    private BottomListDialog bottomListDialog;
    /**
     * One builder is reused by every list dialog; each open replaces its data and click listener,
     * and bottomListDialog keeps the most recently built dialog so onDestroy can dismiss it.
     */
    private BottomListDialog.Builder bottomListBuilder;
    //时间弹框
    private TimePickerHelper timePickerDialog;

    //意向类型 默认-1，0是下次跟进时间，1是预约看房时间
    private int intentionType = -1;
    //意向时间
    List<ZraTextValueBean> intentionTimes = new ArrayList<>();
    //预约看房时间
    List<ZraTextValueBean> expectVisitTimes = new ArrayList<>();
    //下次跟进时间
    List<ZraTextValueBean> nextVisitTimes = new ArrayList<>();
    //客户渠道选项
    private List<ZraTextValueBean> channelOptions = new ArrayList<>();
    //选择意向选项
    private List<ZraTextValueBean> intentionOptions = new ArrayList<>();
    //预算范围
    private List<ZraTextValueBean> budgetRangeOptions = new ArrayList<>();
    //通勤方式
    private List<ZraTextValueBean> commuteOptions = new ArrayList<>();

    //客户渠道
    private String channelValue;
    //预约看房时间
    private String expectVisitValue;
    //下次跟进时间
    private String nextVisitValue;

    //期望看房时间
    private String expectTimeValue;

    //预算范围
    private String budgetValue;
    //通勤方式
    private String commuteValue;
    //楼盘名称
    private String projectName;
    //楼盘ID
    private String projectFid;

    @Override
    protected BasePresenter2 getPresenter() {
        // Delegates to createPresenter, so overriding createPresenter changes the presenter the
        // base class stores.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected CustomersEditContract.CustomersEditPresenter createPresenter() {
        return new AddCustomerPresenter(this);
    }

    @Override
    protected void initData() {
        ((CustomersEditContract.CustomersEditPresenter) presenter).getData();
    }

    @Override
    protected void initView() {
        // projectName and projectFid are read only when present, so they stay null when the caller
        // omits them; customerName and customerPhone may be null and are checked before use.
        Intent intent = getIntent();
        if (intent.hasExtra("projectName")) {
            projectName = intent.getStringExtra("projectName");
        }
        if (intent.hasExtra("projectFid")) {
            projectFid = intent.getStringExtra("projectFid");
        }
        String customerName = intent.getStringExtra("customerName");
        String customerPhone = intent.getStringExtra("customerPhone");

        clientIcon = findViewById(R.id.iv_back_2);
        clientLabel = findViewById(R.id.middle_title);
        channelText = findViewById(R.id.tv_top_first);
        clientNameView = findViewById(R.id.tv_top_second);
        clearNameIcon = findViewById(R.id.right_img);
        nameInput = findViewById(R.id.et_top);
        clearPhoneIcon = findViewById(R.id.iv_page_title);
        formLayout = findViewById(R.id.ll_page_title);
        titleBar = findViewById(R.id.common_titles);
        projectIcon = findViewById(R.id.project_icon);
        projectNameText = findViewById(R.id.project_name_text);
        projectArrow = findViewById(R.id.project_arrow);
        phoneIcon = findViewById(R.id.phone_icon);
        nameInputField = findViewById(R.id.name_input_field);
        phoneArrow = findViewById(R.id.phone_arrow);
        phoneClearIcon = findViewById(R.id.phone_clear_icon);
        phoneInput = findViewById(R.id.phone_input);
        phoneArrowX = findViewById(R.id.phone_arrow_x);
        intentionArrow = findViewById(R.id.intention_arrow);
        channelValueText = findViewById(R.id.channel_value_text);
        deleteIconA = findViewById(R.id.delete_icon_a);
        arrowB = findViewById(R.id.arrow_b);
        budgetText = findViewById(R.id.budget_text);
        budgetArrow = findViewById(R.id.budget_arrow);
        visitArrowE = findViewById(R.id.visit_arrow_e);
        expectVisitText = findViewById(R.id.expect_visit_text);
        expectVisitArrow = findViewById(R.id.expect_visit_arrow);
        nextVisitLayout = findViewById(R.id.next_visit_layout);
        nextVisitArrow = findViewById(R.id.next_visit_arrow);
        nextVisitText = findViewById(R.id.next_visit_text);
        nextVisitArrowK = findViewById(R.id.next_visit_arrow_k);
        expectVisitLayout = findViewById(R.id.expect_visit_layout);
        timeArrowM = findViewById(R.id.time_arrow_m);
        expectTimeText = findViewById(R.id.expect_time_text);
        timeArrowO = findViewById(R.id.time_arrow_o);
        commuteArrowP = findViewById(R.id.commute_arrow_p);
        budgetValueText = findViewById(R.id.budget_value_text);
        commuteArrowR = findViewById(R.id.commute_arrow_r);
        channelArrowS = findViewById(R.id.channel_arrow_s);
        commuteText = findViewById(R.id.commute_text);
        channelArrowU = findViewById(R.id.channel_arrow_u);
        saveText = findViewById(R.id.right_button_5);

        // Builds intentionOptions from a string resource, with each item's value set to its index
        // as text; for example the item at index 1 gets value "1", which applySelection later
        // parses into intentionType 1.
        String[] arrays = getResources().getStringArray(R.array.zra_add_customers_activity_array);

        for (int i = 0; i < arrays.length; i++) {
            ZraTextValueBean zraTextValueBean = new ZraTextValueBean();
            zraTextValueBean.setText(arrays[i]);
            zraTextValueBean.setValue(i + "");
            //添加到集合
            intentionOptions.add(zraTextValueBean);
        }

        //如果名称为空则取缓存中的楼盘名称
        if (HousekeeperUtils.isEmpty(projectName)) {
            // When no project name was passed in, the name kept in UserPreferences is shown
            // instead.
            projectNameText.setText(UserPreferences.getProjectName());
        } else {
            projectNameText.setText(projectName);
        }

        // Only these eight views send taps to onClick, which tells them apart by view id.
        channelValueText.setOnClickListener(this);
        budgetText.setOnClickListener(this);
        expectVisitText.setOnClickListener(this);
        nextVisitText.setOnClickListener(this);
        budgetValueText.setOnClickListener(this);
        expectTimeText.setOnClickListener(this);
        commuteText.setOnClickListener(this);
        saveText.setOnClickListener(this);

        // Prefills name and phone when the caller supplied them, so the user can save without
        // retyping.
        if (!HousekeeperUtils.isEmpty(customerName)) {
            nameInputField.setText(customerName);
        }
        if (!HousekeeperUtils.isEmpty(customerPhone)) {
            phoneInput.setText(customerPhone);
        }

        initTitle();
        // Records an analytics event each time the form is opened.
        TrackManager.trackEvent("newClientClick");
    }

    @Override
    public Intent getExtraData() {
        // Exposes the launching Intent, so its extras can be read through the view interface.
        return getIntent();
    }

    @Override
    protected void initTitle() {
        titleBar.setMiddleTitle("录入客源");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setDialogDatas(ZraCustomersEnumBean bean) {
        // The lists are appended to, not replaced, so a second call adds the entries again; the
        // time pickers read only the first two entries of each list as lower and upper bounds.
        if (!bean.getIntentionInTime().isEmpty()) {
            intentionTimes.addAll(bean.getIntentionInTime());
        }
        if (bean.getExpectVisitTime() != null && !bean.getExpectVisitTime().isEmpty()) {
            expectVisitTimes.addAll(bean.getExpectVisitTime());
        }
        if (bean.getNextVisitTime() != null && !bean.getNextVisitTime().isEmpty()) {
            nextVisitTimes.addAll(bean.getNextVisitTime());
        }
        // Fills the channel, budget and commute lists used by the bottom list dialog.
        bindEnumOptions(bean);
    }

    @Override
    public void finsh() {
        // View callback that closes the form.
        finish();
    }

    /**
     * 绑定枚举选项
     */
    private void bindEnumOptions(ZraCustomersEnumBean bean) {
        //预算范围
        budgetRangeOptions.addAll(bean.getBudgetRange());
        //通勤方式
        commuteOptions.addAll(bean.getCommutingMode());
        //客户渠道
        channelOptions.addAll(bean.getChannel());
    }

    /**
     * Replaces the presenter stored by the base activity.
     */
    public void setPresenter(CustomersEditContract.CustomersEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active until the activity is finishing, so callers can skip updates after it closes.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before the activity goes away, so their windows do not
        // outlive it.
        if (bottomListDialog != null) {
            bottomListDialog.dismiss();
        }
        if (timePickerDialog != null) {
            timePickerDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The int passed to each picker is a type code that must match a branch in applySelection
        // (0 channel, 1 intention, 9 budget, 4 commute) or in the time range listener (2 visit, 3
        // follow-up).
        if (v.getId() == R.id.channel_value_text) {
            //客户渠道
            showBottomListDialog(channelOptions, 0);
        } else if (v.getId() == R.id.budget_text) {
            //选择意向
            showBottomListDialog(intentionOptions, 1);
        } else if (v.getId() == R.id.expect_visit_text) {
            //预约看房时间
            showTimeRangePicker(2, "请选择", expectVisitTimes);
        } else if (v.getId() == R.id.next_visit_text) {
            //下次跟进时间
            showTimeRangePicker(3, "请选择", nextVisitTimes);
        } else if (v.getId() == R.id.expect_time_text) {
            //期望看房时间
            showTimePicker("请选择");
        } else if (v.getId() == R.id.budget_value_text) {
            //预算范围
            showBottomListDialog(budgetRangeOptions, 9);
        } else if (v.getId() == R.id.commute_text) {
            //通勤方式
            showBottomListDialog(commuteOptions, 4);
        } else if (v.getId() == R.id.right_button_5) {
            //保存
            if (checkInput() && !ClickUtils.isFastDoubleClick(R.id.right_button_5)) {
                // Because of the && order, isFastDoubleClick is checked only after validation
                // passes; the project id falls back to UserPreferences.getProjectId when no
                // projectFid extra was given.
                TrackManager.trackEvent("newClientSave");
                ((CustomersEditContract.CustomersEditPresenter) presenter).saveCustomers(nameInputField.getText().toString(),
                        phoneInput.getText().toString(),
                        channelValue, expectVisitValue, nextVisitValue, expectTimeValue
                        , budgetValue, commuteValue,
                        HousekeeperUtils.isEmpty(projectFid) ? UserPreferences.getProjectId() : projectFid);
            }

        }
        // The tracking hook runs after any branch, including taps that fail validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in order and stop at the first failure with a toast; for example, a filled name
     * and a 10-character phone stop at the length check with "请输入正确的电话号码".
     */
    private boolean checkInput() {
        if (HousekeeperUtils.isEmpty(nameInputField.getText().toString())) {
            ToastHelper.showToast("请输入姓名");
            return false;
        }
        if (HousekeeperUtils.isEmpty(phoneInput.getText().toString())) {
            ToastHelper.showToast("请输入电话");
            return false;
        }
        if (phoneInput.getText().toString().length() != 11) {
            ToastHelper.showToast("请输入正确的电话号码");
            return false;
        }
        if (HousekeeperUtils.isEmpty(channelValue)) {
            ToastHelper.showToast("请选择渠道");
            return false;
        }

        // intentionType stays -1 until an intention is picked, so the form cannot be saved without
        // one.
        if (intentionType == -1) {
            ToastHelper.showToast("请确认看房时间");
            return false;
        }

        //0是下次跟进时间，1是预约看房时间
        if (intentionType == 0) {
            // Intention 0 requires a follow-up time and 1 requires a booked viewing time; any
            // other index needs neither.
            if (HousekeeperUtils.isEmpty(nextVisitValue)) {
                ToastHelper.showToast("请选择下次跟进时间");
                return false;
            }
        } else if (intentionType == 1) {
            if (HousekeeperUtils.isEmpty(expectVisitValue)) {
                ToastHelper.showToast("请选择预约看房时间");
                return false;
            }
        }

        return true;
    }

    /**
     * Lists the entity names from the permission list; picking one only changes the text of
     * projectNameText. A null bean shows nothing.
     */
    public void showBottomListDialog(MbsLoginBean permBean) {
        if (permBean == null) {
            return;
        }

        ArrayList<String> datas = new ArrayList<>();
        for (MbsLoginBean.DataPermResListBean item : permBean.getDataPermResList()) {
            datas.add(item.getEntityName());
        }

        // Created on first use and shared with the other list dialog method.
        if (bottomListBuilder == null) {
            bottomListBuilder = new BottomListDialog.Builder(this);
        }
        bottomListBuilder.setData(datas).setOnItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MbsLoginBean.DataPermResListBean bean = permBean.getDataPermResList().get(position);
                projectNameText.setText(bean.entityName);
            }
        });
        bottomListDialog = bottomListBuilder.build();
        bottomListDialog.show();
    }

    public void showBottomListDialog(List<ZraTextValueBean> options, int type) {
        // With no options, for example before setDialogDatas has filled channelOptions, the tap
        // does nothing.
        if (options == null || options.size() == 0) {
            return;
        }
        ArrayList<String> datas = new ArrayList<>();
        for (ZraTextValueBean item : options) {
            datas.add(item.getText());
        }

        if (bottomListBuilder == null) {
            bottomListBuilder = new BottomListDialog.Builder(this);
        }
        bottomListBuilder.setData(datas).setOnItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // datas was built from options in the same order, so the clicked position indexes
                // straight back into options.
                ZraTextValueBean item = options.get(position);
                applySelection(type, item);
            }
        });
        bottomListDialog = bottomListBuilder.build();
        bottomListDialog.show();
    }

    /**
     * Stores the picked item's value in the field for the given type code and shows its text.
     */
    private void applySelection(int type, ZraTextValueBean item) {
        String text = item.getText();
        String value = item.getValue();
        if (type == 0) {
            //客户渠道
            channelValueText.setText(text);
            channelValue = value;
        } else if (type == 1) {
            //选择意向
            budgetText.setText(text);
            // Parses the index string set in initView; value "0" shows nextVisitLayout and hides
            // expectVisitLayout, "1" does the reverse, and any other index hides both.
            intentionType = Integer.parseInt(value);
            nextVisitLayout.setVisibility(intentionType == 0 ? View.VISIBLE : View.GONE);
            expectVisitLayout.setVisibility(intentionType == 1 ? View.VISIBLE : View.GONE);
        } else if (type == 9) {
            //预算范围
            budgetValueText.setText(text);
            budgetValue = value;
        } else if (type == 4) {
            //通勤方式
            commuteText.setText(text);
            commuteValue = value;
        }
    }

    /**
     * 显示时间选择框 yyyy-MM-dd
     *
     * @param title 标题
     */
    private void showTimePicker(String title) {
        // The first two entries of intentionTimes are parsed as long values and formatted as
        // yyyy-MM-dd to give the earliest and latest selectable dates.
        if (intentionTimes == null || intentionTimes.size() == 0) {
            return;
        }
        long minDate = Long.parseLong(intentionTimes.get(0).getValue());
        long maxDate = Long.parseLong(intentionTimes.get(1).getValue());
        // One picker object is shared by both time methods; each call re-initialises it and
        // replaces its listener.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerHelper();
        }
        timePickerDialog.initTimePicker(this, title, DateUtils.transLong2String(minDate, "yyyy-MM-dd"), DateUtils.transLong2String(maxDate, "yyyy-MM-dd"), "yyyy-MM-dd");
        timePickerDialog.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String startTime, String endTime) {
                //显示时间
                expectTimeText.setText(startTime);
                // Only the start of the selection is kept as the expected viewing date.
                expectTimeValue = startTime;
            }
        });

    }

    /**
     * 显示时间范围选择框
     *
     * @param type  看房时间类型
     * @param title 标题
     */
    private void showTimeRangePicker(int type, String title, List<ZraTextValueBean> list) {
        // Entries 0 and 1 of the list are parsed as long values and used as the picker's bounds.
        if (list == null || list.size() == 0) {
            return;
        }
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerHelper();
        }
        timePickerDialog.initDialog(this, title,
                Long.parseLong(list.get(0).getValue()), Long.parseLong(list.get(1).getValue()));
        timePickerDialog.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String startTime, String endTime) {
                // Only endTime is used; picking a booked viewing time clears the follow-up text
                // and the other way round, so only one of the two rows shows a time.
                if (type == 2) {
                    //预约看房时间
                    expectVisitText.setText(endTime);
                    nextVisitText.setText("");
                    expectVisitValue = endTime;
                } else if (type == 3) {
                    //下次跟进时间
                    nextVisitText.setText(endTime);
                    expectVisitText.setText("");
                    nextVisitValue = endTime;
                } else if (type == 12) {
                    //期望看房时间
                    expectTimeText.setText(endTime);
                    expectTimeValue = endTime;
                }
            }
        });
        // The picker is shown only after its bounds and listener are set.
        timePickerDialog.show();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initView.
        return R.layout.zra_add_customers_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setListData(List<ZraRepeatBusOppListModel> list) {
    }

    @Override
    public void setRefresh(boolean isRefresh) {
    }
}
