/*
 * Runs a form screen where the user chooses a confirm option, a time and an optional note, then
 * submits them through the BusinessHandleContract presenter. readIntentExtras takes the record ids
 * and binds the views. loadData asks the presenter for data with handle type "2", and the
 * presenter returns it through setDatas, which stores the handle status and the time values the
 * picker uses. The chosen option decides which param field receives the time. On
 * saveBusinessHandleSuccess, a BusinessHandleEvent is posted on EventBus and the screen closes.
 */
package com.gallera.zra.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.bus.event.BusinessHandleEvent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraDealTodoEnumBean;
import com.gallera.zra.model.ZraItemBean;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.TimePickerHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZraUpdateLookHouseTimeActivity extends BaseActivity implements TextWatcher,View.OnClickListener, BusinessHandleContract.View2 {

    /**
     * Read from the intent; if an extra is absent the field stays null and is sent as-is to the
     * presenter.
     */
    private String businessFid;
    private String projectFid;
    /**
     * Trimmed note text, kept in sync by onTextChanged; it starts empty, so submit sends "" if
     * nothing was typed.
     */
    private String recordContent="";
    private String handleStatus;
    /**
     * Passed to the presenter's getData to request this screen's data.
     */
    private String handleType="2";

    private TextView titleText;
    private ImageView backButton;
    private TextView submitText;

    private TextView confirmOptionLabel;
    private TextView confirmOptionText;
    private TextView timeLabel;
    private TextView timeText;
    private EditText recordInput;
    private TextView recordCountText ;
    private RelativeLayout timeLayout;
    private RelativeLayout confirmOptionLayout;

    private BottomListDialog.Builder listDialogBuilder;
    private BottomListDialog listDialog;
    private TimePickerHelper timeDialog;

    /**
     * Reused buffer of option texts handed to the dialog builder; it is cleared before each
     * showing.
     */
    private List<String> optionLabels = new ArrayList<>();
    private List<ZraTextValueBean> confirmOptions = new ArrayList<>();
    /**
     * Filled by setDatas; showTimePicker reads its first two entries as numbers.
     */
    private List<ZraTextValueBean> expectTimeValues = new ArrayList<>();

    private ZraItemBean expectVisitTime;

    /**
     * Value of the chosen option, which is the option's index as a string such as "0" or "1";
     * while it is empty, submit is blocked.
     */
    private String isConfirmLookTime;
    /**
     * Date string from the picker; while it is empty, submit is blocked.
     */
    private String selectedTime;

    @Override
    protected BasePresenter2 createPresenter() {
        return createPresenterImpl();
    }

    /**
     * loadData and submitBusinessHandle cast presenter to BusinessHandleContract.Presenter, so any
     * presenter returned here or set through setPresenter must implement it.
     */
    protected BusinessHandleContract.Presenter createPresenterImpl() {
        return new BusinessHandlePresenter(this);
    }

    public void setPresenter(BusinessHandleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void loadData() {
        ((BusinessHandleContract.Presenter) presenter).getData(handleType,businessFid,projectFid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zra_activity_update_look_dialog_time;
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("businessFid")) {
            businessFid = intent.getStringExtra("businessFid");
        }
        if (intent.hasExtra("projectFid")) {
            projectFid = intent.getStringExtra("projectFid");
        }
        // Views are bound here; setDatas writes to timeLabel, so bindViews must run before it.
        bindViews();
    }

    private void bindViews() {
        //是否确认看房时间的选项
        String[] confirmOptionArr = getResources().getStringArray(R.array.array_called_result_options);
        for (int i = 0; i < confirmOptionArr.length; i++) {
            ZraTextValueBean confirmLookTime = new ZraTextValueBean();
            confirmLookTime.setText(confirmOptionArr[i]);
            confirmLookTime.setValue(i+"");
            confirmOptions.add(confirmLookTime);
        }

        titleText = findViewById(R.id.tv_title_name);
        backButton = findViewById(R.id.iv_back_option);
        submitText = findViewById(R.id.tv_submit);
        confirmOptionLayout = findViewById(R.id.rl_confirm_look_time_option);
        confirmOptionLabel = findViewById(R.id.confirm_option_label);
        confirmOptionText = findViewById(R.id.iv_confirm_look_time_result);
        timeLayout = findViewById(R.id.rl_see_house_time);
        timeLabel = findViewById(R.id.tv_time_lable);
        timeText = findViewById(R.id.tv_time);
        recordInput = findViewById(R.id.et_input);
        recordCountText = findViewById(R.id.tv_input_count);
        titleText.setText("修改带看时间");

        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        submitText.setOnClickListener(this);
        confirmOptionLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        recordInput.addTextChangedListener(this);
    }

    @Override
    public void setDatas( ZraDealTodoEnumBean tempBean) {
        // A null bean leaves the screen unchanged. Otherwise the time values are appended to
        // expectTimeValues, and the list's title replaces the time label text.
        if(tempBean==null){
            return;
        }
        handleStatus = tempBean.getHandleStatus();
        if(tempBean.getExpectVisitTimeList()!=null){
            expectVisitTime = tempBean.getExpectVisitTimeList();
        }

        if(expectVisitTime!=null && expectVisitTime.getContent()!=null){
            expectTimeValues.addAll(expectVisitTime.getContent());
            timeLabel.setText(expectVisitTime.getTitle());
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void saveBusinessHandleSuccess(){
        EventBus.getDefault().post(new BusinessHandleEvent(true));
        finish();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.iv_back_option) {
            finish();
        } else if (id == R.id.rl_confirm_look_time_option) {
            showBottomListDialog(confirmOptions,0);
        } else if (id == R.id.rl_see_house_time) {
            // The current time label text is passed to the picker.
            showTimePicker(timeLabel.getText().toString());
        } else if (id == R.id.tv_submit) {
            submitBusinessHandle();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Counts trimmed characters; for example, typing "  ab " shows "2/150".
        recordContent = recordInput.getText().toString().trim();
        recordCountText.setText(recordContent.length()+"/"+150);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 弹出时间选择器
     */
    private void showTimePicker(String text) {
        // Without time values from setDatas, the picker does not open.
        if(expectTimeValues ==null||expectTimeValues.size()==0){
            return;
        }
        if (timeDialog == null ){
            timeDialog = new TimePickerHelper();
        }
        // The first two time values are parsed as longs and passed to initDialog; a value that is
        // not a number makes parseLong throw NumberFormatException.
        timeDialog.initDialog(this,text, Long.parseLong(expectTimeValues.get(0).getValue()), Long.parseLong(expectTimeValues.get(1).getValue()));
        timeDialog.setOnSelectTimeListener(new TimePickerHelper.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String time, String date) {
                timeText.setText(date);
                // Only the date argument is shown and kept for submit; the time argument is not
                // used.
                selectedTime = date;
            }
        });
        timeDialog.show();
    }


    /**
     * 底部列表弹窗
     * @param type 0表示是否确认看房时间
     */
    public void showBottomListDialog(List<ZraTextValueBean> datas,int type) {
        // Null or empty data opens nothing.
        if(datas==null||datas.size()==0){
            return;
        }
        if(optionLabels==null){
            return;
        }

        if(optionLabels.size()!=0){
            optionLabels.clear();
        }
        for (ZraTextValueBean data : datas) {
            optionLabels.add(data.getText());
        }

        // The builder is reused across calls, but each call makes a new listener and a new dialog;
        // the listener captures this call's datas and type.
        if (listDialogBuilder == null) {
            listDialogBuilder = new BottomListDialog.Builder(this);
        }
         listDialogBuilder.setData(optionLabels)
                 .setOnItemClickListener(new BottomListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ZraTextValueBean monitoringReasonBean = datas.get(position);
                String text = monitoringReasonBean.getText();
                String value = monitoringReasonBean.getValue();
                applyConfirmOption(text,value,type);
            }
        });
        listDialog = listDialogBuilder.build();
        listDialog.show();
    }

    /**
     * 处理底部列表的选中项
     */
    private void applyConfirmOption(String text, String value,int type) {
        switch (type) {
            case 0 :
                confirmOptionText.setText(text);
                // Value "0" sets the time label to 下次跟进时间 and any other value sets 期望看房时间; a time
                // already picked is not cleared.
                timeLabel.setText(value.equals("0")?"下次跟进时间":"期望看房时间");
                isConfirmLookTime = value;
                break;
        }
    }

    /**
     * 提交处理结果
     */
    private void submitBusinessHandle() {
        // Both an option and a time must be chosen; the note may be empty.
        if(TextUtils.isEmpty(isConfirmLookTime)){
            ToastUtils2.showToast("请选择是否确认看房时间！");
            return;
        }
        if(TextUtils.isEmpty(selectedTime)){
            ToastUtils2.showToast("请选择时间！");
            return;
        }
        // The handler code and name come from the stored user preferences.
        String handleZoCode = UserPreferences.getUser_account();
        String handleZoName = UserPreferences.getAgentName();

        ZraBusinessHandleLResultParam params=new ZraBusinessHandleLResultParam();
        params.setBusinessFid(businessFid);
        params.setProjectFid(projectFid);
        params.setHandleStatus(handleStatus);
        params.setHandleZoCode(handleZoCode);
        params.setHandleZoName(handleZoName);
        params.setTwoLevelhandleResult("2");
        params.setHandleRecord(recordContent);
        params.setIsConfirmLookTime(isConfirmLookTime);
        // The time goes to one field chosen by the option: "0" fills returnVisitTime, "1" fills
        // appointVisitTime, and any other value leaves both empty. For example, option "1" with
        // date D gives returnVisitTime "" and appointVisitTime D.
        params.setReturnVisitTime("0".equals(isConfirmLookTime)?selectedTime:"");
        params.setAppointVisitTime("1".equals(isConfirmLookTime)?selectedTime:"");

        ((BusinessHandleContract.Presenter) presenter).saveBusinessHandle(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and released so they do not outlive the activity.
        if (listDialog != null) {
            listDialog.dismiss();
            listDialog = null;
        }
        if (timeDialog != null) {
            timeDialog.dismiss();
            timeDialog = null;
        }
    }
}
