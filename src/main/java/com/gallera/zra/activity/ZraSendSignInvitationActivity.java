/*
 * Collects a signing invitation (house type, room, phone, lease mode and end date) and sends it
 * through a SignInviteContract presenter whose answers come back through the View2 callbacks.
 * initData reads the intent extras, and loadData asks for the project's house types and the
 * prefilled invite info. The choices form a chain: picking a house type clears the room and lease
 * mode, a room arriving as a ZraHouseNumberEvent over EventBus clears the lease mode, and the
 * chosen lease mode supplies the date bounds for the end-date picker. Submitting validates
 * locally, then calls validSignInvite, then saveSignInviteInfo, and a successful save posts
 * SignInvitationEvent, sets RESULT_OK and finishes.
 */
package com.gallera.zra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.bus.event.SignInvitationEvent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraHouseNumberEvent;
import com.gallera.zra.model.ZraSendSignIntentBean;
import com.gallera.zra.model.ZraSendSignInvitationBean;
import com.gallera.zra.model.ZraStockLeaseModeBean;
import com.gallera.main.model.ZraTermRiskWarmBean;
import com.gallera.zra.model.ZraTextValueBean;
import com.gallera.zra.utils.TimePickerHelper;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送签约邀请页面
 */
public class ZraSendSignInvitationActivity extends BaseActivity implements View.OnClickListener, SignInviteContract.View2 {
    private ImageView backIconTxt;
    private TextView titleText;
    private RelativeLayout chooseHouseTypeLayout;
    private RelativeLayout chooseProjectLayout;
    /**
     * 房间号选择
     */
    private RelativeLayout chooseHouseNumLayout;
    /**
     * 签约手机号
     */
    private RelativeLayout phoneLayout;
    /**
     * 租住方式
     */
    private RelativeLayout chooseLeaseModeLayout;
    /**
     * 开始日期
     */
    private RelativeLayout leaseStartDateLayout;
    /**
     * 截止时间
     */
    private RelativeLayout chooseStartDateLayout;

    /**
     * 房型
     */
    private TextView houseTypeTxt;
    /**
     * 项目名称
     */
    private TextView projectNameTxt;
    /**
     * 签约手机号
     */
    private EditText phoneEdit;
    /**
     * 房间号
     */
    private TextView houseNumTxt;
    /**
     * 开始时间
     */
    private TextView startDateTxt;
    /**
     * 租住方式
     */
    private TextView leaseModeTxt;
    /**
     * 截止时间选择器的初始值
     */
    private TextView pickerInitTimeTxt;
    /**
     * 截止时间
     */
    private TextView endDateTxt;
    private TextView tv_alert_msg;

    /**
     * Labels for the bottom list dialog, cleared and refilled on every showBottomListDialog call,
     * so label index i always matches item i of the list passed to that call.
     */
    private List<String> dialogDatas = new ArrayList<>();
    /**
     * House types from getHouseTypeListByProjectSuccess; while it is empty, tapping the house type
     * row does nothing.
     */
    private List<ZraTextValueBean> houseTypeListByProjects = new ArrayList<>();
    /**
     * Lease modes for the current room, kept in the same order as conModelInfo, so a position
     * picked in the lease dialog indexes both lists.
     */
    private List<ZraStockLeaseModeBean> stockLeaseModeDatas = new ArrayList<>();
    private List<ZraTextValueBean> conModelInfo = new ArrayList<>();
    /**
     * Stays null until a house type is picked or supplied by signIntentBean; room selection and
     * submit both refuse to go on while it is empty.
     */
    private String houseTypeValue;
    /**
     * Empty until a room is chosen; lease mode lookup is blocked while it is empty, and picking a
     * new house type sets it back to "".
     */
    private String houseNumValue = "";
    private String businessFid = "";
    /**
     * Set only from the time picker callback and cleared by clearLeaseMode; submit requires it.
     */
    private String endDate;
    /**
     * One builder reused for both the house type dialog and the lease mode dialog; each call
     * replaces its data and click listener.
     */
    private BottomListDialog.Builder leaseDialog;
    private TimePickerHelper timePickerHelper;
    /**
     * Last dialog built, kept so onDestroy can dismiss it.
     */
    private BottomListDialog leaseDialogShow;
    /**
     * 租住方式类型
     */
    private String leaseType;
    /**
     * Allowed date range for the end-date picker, copied from the chosen ZraStockLeaseModeBean; if
     * either bound is empty the picker is not set up.
     */
    private String maxContractDate;
    private String minContractDate;
    private String projectName;
    private String phone;
    private String projectFid = "";
    /**
     * Optional prefilled selection from the caller; when present its values win over the plain
     * intent extras.
     */
    private ZraSendSignIntentBean signIntentBean;
    private String leaseStartDate;

    /**
     * Set only from signIntentBean and passed unchanged to saveSignInviteInfo, so it is null when
     * no bean was given.
     */
    private String remark;

    private String houseTypeTxtStr;

    /**
     * Room label sent with the save request; it comes from signIntentBean or the latest
     * ZraHouseNumberEvent.
     */
    private String houseNumTxtStr;

    private TextView submitTv;

    @Override
    protected BasePresenter2 createBasePresenter() {
        return this.createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_zra;
    }

    /**
     * The activity registers with EventBus here so it can receive ZraHouseNumberEvent; onDestroy
     * unregisters it to keep the bus from holding a finished activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    protected SignInviteContract.Presenter createPresenter() {
        return new SignInvitePresenter(this);
    }

    /**
     * Both requests use projectFid (and businessFid), which stay "" when neither an extra nor
     * signIntentBean supplied them.
     */
    @Override
    protected void loadData() {
        ((SignInviteContract.Presenter)presenter).getHouseTypeListByProject(projectFid);
        ((SignInviteContract.Presenter)presenter).getSignInviteInfo(businessFid,projectFid);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Plain extras are read first, but when a ZraSendSignIntentBean is present bindViews
        // overwrites businessFid and projectFid with the bean's values.
        if (intent.hasExtra("zra_send_sign_intent_bean")){
            signIntentBean = intent.getParcelableExtra("zra_send_sign_intent_bean");
        }
        if (intent.hasExtra("businessFid")){
            businessFid = intent.getStringExtra("businessFid");
        }
        if (intent.hasExtra("projectFid")){
            projectFid = intent.getStringExtra("projectFid");
        }
        bindViews();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        backIconTxt = findViewById(R.id.q3i);
        titleText = findViewById(R.id.lyg);
        chooseHouseTypeLayout  = findViewById(R.id.rn_);
        houseTypeTxt = findViewById(R.id.rn__);

        chooseProjectLayout = findViewById(R.id.qg);
        projectNameTxt = findViewById(R.id.el6);

        chooseHouseNumLayout = findViewById(R.id.qd);
        houseNumTxt = findViewById(R.id.eh5);
        phoneLayout = findViewById(R.id.phone_layout_2);
        phoneEdit = findViewById(R.id.on3);

        chooseLeaseModeLayout = findViewById(R.id.qa);
        leaseModeTxt = findViewById(R.id.ejz);
        leaseStartDateLayout = findViewById(R.id.lease_start_date_layout);
        chooseStartDateLayout = findViewById(R.id.q_);
        startDateTxt = findViewById(R.id.ek9);
        pickerInitTimeTxt = findViewById(R.id.picker_init_time_txt);
        endDateTxt = findViewById(R.id.nz3);
        tv_alert_msg = findViewById(R.id.n48);
        submitTv=findViewById(R.id.mvm);

        backIconTxt.setOnClickListener(this);
        chooseProjectLayout.setOnClickListener(this);
        chooseHouseTypeLayout.setOnClickListener(this);
        chooseHouseNumLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        chooseLeaseModeLayout.setOnClickListener(this);
        leaseStartDateLayout.setOnClickListener(this);
        chooseStartDateLayout.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        titleText.setText("发送签约邀请");
        // A supplied bean overrides the businessFid and projectFid extras and fills in house type
        // and room, so the user can go straight to choosing the lease mode.
        if (signIntentBean != null){
            businessFid = signIntentBean.getBusinessFid();
            projectFid = signIntentBean.getProjectFid();
            houseTypeValue = signIntentBean.getHouseTypeValue();
            houseNumValue = signIntentBean.getHouseNumValue();
            remark = signIntentBean.getRemark();
            houseTypeTxtStr = signIntentBean.getHouseType();
            houseNumTxtStr = signIntentBean.getHouseNum();
            houseTypeTxt.setText(houseTypeTxtStr);
            houseNumTxt.setText(houseNumTxtStr);
        }
    }

    /**
     * Only the back, house type, room, lease mode, end date and submit ids have cases; any other
     * registered view is tracked for analytics but triggers nothing.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.q3i:
                finish();
                break;

            case R.id.rn_:
                chooseHouseType();
                break;
            case R.id.qd:
                chooseHouseNumber();
                break;
            case R.id.qa:
                getLeaseModeFromNet();
                break;
            // This row sets the lease end date, even though the handler is named
            // showStartDateDialog.
            case R.id.q_:
                showStartDateDialog();
                break;

            case R.id.mvm:
                validSendSignInvitation();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 校验输入后发起签约邀请校验
     */
    private void validSendSignInvitation(){
        if (TextUtils.isEmpty(houseTypeValue)){
            ToastUtils2.showToast("请选择房型！");
            return;
        }
        if (TextUtils.isEmpty(houseNumValue)){
            ToastUtils2.showToast("请选择房间");
            return;
        }
        phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtils2.showToast("签约手机号不能为空！");
            return;
        }
        if (phone.length() != 11){
            ToastUtils2.showToast("手机号格式有误！");
            return;
        }
        if (TextUtils.isEmpty(leaseType)){
            ToastUtils2.showToast("请选择租住方式！");
            return;
        }
        if (TextUtils.isEmpty(endDate)){
            ToastUtils2.showToast("请选择截止时间！");
            return;
        }
        ((SignInviteContract.Presenter)presenter).validSignInvite(phone,projectFid);
    }

    /**
     * An empty flag leaves the alert text untouched. Flag "0" colours the message with d1 and "1"
     * with fs; any other flag shows the message but keeps whatever colour was set before.
     */
    @Override
    public void getCalculateRemindSuccess(ZraTermRiskWarmBean zraTermRiskWarmBean) {
        if (TextUtils.isEmpty(zraTermRiskWarmBean.getFlag())){
            return;
        }
        tv_alert_msg.setText(zraTermRiskWarmBean.getMsg());
           if(zraTermRiskWarmBean.getFlag().equals("0")){
            tv_alert_msg.setTextColor(ContextCompat.getColor(this,R.color.d1));
        }else if(zraTermRiskWarmBean.getFlag().equals("1")){
            tv_alert_msg.setTextColor(ContextCompat.getColor(this,R.color.fs));
        }
    }

    /**
     * 选择房型
     */
    private void chooseHouseType(){
        // Nothing happens until the house type list has loaded, because the dialog would have no
        // items.
        if (null == houseTypeListByProjects || houseTypeListByProjects.size() == 0){
            return;
        }
        showBottomListDialog(houseTypeListByProjects,0);
    }

    /**
     * 选择房间
     */
    private void chooseHouseNumber(){
        // Without a house type the list is requested again, so a later tap on the house type row
        // has data, and the room screen is not opened.
        if (TextUtils.isEmpty(houseTypeValue)){
            ((SignInviteContract.Presenter)presenter).getHouseTypeListByProject(projectFid);
            ToastUtils2.showToast("请先选择签约房型！");
            return;
        }
       // The room search screen is filtered by the chosen house type, and the picked room comes
       // back through getHouseNumber.
       ZraActivityNavigator.startZraSearchHouseNumberActivity(this,houseTypeValue,0);
    }

    /**
     * 获取租住方式
     */
    private void getLeaseModeFromNet(){
        // Lease modes are fetched per room; the response opens the lease mode dialog in
        // getStockLeaseModeSuccess.
        if (TextUtils.isEmpty(houseNumValue)){
            ToastUtils2.showToast("请先选择签约房型和签约房间！");
            return;
        }
        ((SignInviteContract.Presenter)presenter).getStockLeaseMode(houseNumValue);
    }

    /**
     * 选择截止时间
     */
    private void showStartDateDialog(){
        if (TextUtils.isEmpty(leaseType)){
            ToastUtils2.showToast("请先选择租住方式！");
            return;
        }
        if (null == stockLeaseModeDatas || stockLeaseModeDatas.size() == 0){
            ((SignInviteContract.Presenter)presenter).getStockLeaseMode(houseNumValue);
            return;
        }
        if (TextUtils.isEmpty(maxContractDate) || TextUtils.isEmpty(minContractDate)){
            return;
        }
        if (null == timePickerHelper){
            timePickerHelper = new TimePickerHelper();
        }
        timePickerHelper.initTimePicker(this,pickerInitTimeTxt.getText().toString(),minContractDate,maxContractDate,"yyyy-MM-dd");
        // The first callback argument, despite its name, becomes the end date. Each pick also
        // requests the term risk reminder, whose answer arrives in getCalculateRemindSuccess.
        timePickerHelper.setOnSelectTimeListener((startData, endDate) -> {
            endDateTxt.setText(startData);
            this.endDate = startData;
            ((SignInviteContract.Presenter)presenter).getCalculateRemind(startData,projectFid);
        });
    }


    /**
     * 显示对话框
     * @param dataList 数据
     */
    public void showBottomListDialog(final List<ZraTextValueBean> dataList, int checkType){
        // checkType decides what a tap updates: 0 means house type and 1 means lease mode, as
        // handled in updateDate. Labels are copied in list order so the dialog position maps
        // straight back to dataList.
        if (null == dataList  || dataList.size() == 0){
            return;
        }
        if (null == dialogDatas){
            return;
        }
        if (dialogDatas.size() != 0){
            dialogDatas.clear();
        }
        for (ZraTextValueBean houseTypeListByProject : dataList) {
            dialogDatas.add(houseTypeListByProject.getText());
        }
        if (null == leaseDialog){
            leaseDialog = new BottomListDialog.Builder(this);
        }
        // The lambda captures this call's dataList and checkType. Because the builder is shared,
        // opening the other dialog replaces the listener.
        leaseDialog.setData(dialogDatas)
                .setOnItemClickListener(position -> {
                    updateDate(dataList.get(position),checkType,position);
                });
        leaseDialogShow = leaseDialog.build();
        leaseDialogShow.show();
    }

    /**
     * 更新选中项
     * @param zraTextValueBean 数据
     */
    private void updateDate(ZraTextValueBean zraTextValueBean,int type , int position){
        if (null == zraTextValueBean){
            return;
        }
        String text = zraTextValueBean.getText();
        String value = zraTextValueBean.getValue();
        if (type == 0){
            houseTypeTxt.setText(text);
            houseTypeValue = value;
            houseNumTxt.setText("");
            houseNumValue = "";
            clearLeaseMode();
        }else if (type == 1){
            leaseType = value;
            leaseModeTxt.setText(text);
            if (null != stockLeaseModeDatas && stockLeaseModeDatas.size() > 0){
                maxContractDate = stockLeaseModeDatas.get(position).getMaxContractDate();
                minContractDate = stockLeaseModeDatas.get(position).getMinContractDate();
            }
        }
    }

    public void setPresenter(SignInviteContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Prefills the project name, phone and contract start date. The phone stays editable because
     * submit reads it again from phoneEdit, while leaseStartDate is sent to the save exactly as
     * received.
     */
    @Override
    public void getSignInviteInfoSuccess(ZraSendSignInvitationBean zraSendSignInvitationBean) {
        projectName = zraSendSignInvitationBean.getProjectName();
        phone = zraSendSignInvitationBean.getPhone();
        leaseStartDate = zraSendSignInvitationBean.getContractStartDate();
        projectNameTxt.setText(projectName);
        phoneEdit.setText(phone);
        startDateTxt.setText(leaseStartDate);
    }

    @Override
    public void getHouseTypeListByProjectSuccess(List<ZraTextValueBean> zraTextValueBeanList) {
        // An empty or null response keeps the previously loaded house types.
        if (zraTextValueBeanList == null || zraTextValueBeanList.size() == 0){
            return;
        }
        if (houseTypeListByProjects.size() != 0){
            houseTypeListByProjects.clear();
        }
        houseTypeListByProjects.addAll(zraTextValueBeanList);
    }



    @Override
    public void getStockLeaseModeSuccess(List<ZraStockLeaseModeBean> zraStockLeaseModeBeans) {
        if (zraStockLeaseModeBeans == null || zraStockLeaseModeBeans.size() == 0){
            return;
        }
        if (stockLeaseModeDatas.size() != 0){
            stockLeaseModeDatas.clear();
        }
        if (conModelInfo.size() != 0){
            conModelInfo.clear();
        }
        stockLeaseModeDatas.addAll(zraStockLeaseModeBeans);

        //转换对象
        for (ZraStockLeaseModeBean zraStockLeaseModeBean : stockLeaseModeDatas) {
            ZraTextValueBean zraTextValueBean = new ZraTextValueBean();
            zraTextValueBean.setValue(zraStockLeaseModeBean.getConType() +"");
            zraTextValueBean.setText(zraStockLeaseModeBean.getConTypeText());
            conModelInfo.add(zraTextValueBean);
        }

        if (null == conModelInfo || conModelInfo.size() == 0){
            return;
        }
        this.showBottomListDialog(conModelInfo,1);
    }

    @Override
    public void validSignInviteSuccess() {
        String nickName = UserPreferences.getUserEmail();
        String user_account = UserPreferences.getUser_account();
        String agentName = UserPreferences.getAgentName();
        ((SignInviteContract.Presenter)presenter).saveSignInviteInfo(projectFid,businessFid,nickName,phone,houseNumValue,houseNumTxtStr,remark,leaseStartDate,endDate,leaseType,user_account,agentName);
    }


    /**
     * Other screens learn of the new invitation through the SignInvitationEvent broadcast, and the
     * caller receives RESULT_OK.
     */
    @Override
    public void saveSignInviteInfoSuccess() {
        SignInvitationEvent signInvitationEvent = new SignInvitationEvent(true);
        EventBus.getDefault().post(signInvitationEvent);
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * 房间选择结果
     * @param roomEvent
     */
    @Subscribe
    public void getHouseNumber(ZraHouseNumberEvent roomEvent){
        if (null == roomEvent) {
            return;
        }
        houseNumTxt.setText(roomEvent.getText());
        houseNumValue = roomEvent.getValue();
        houseNumTxtStr = roomEvent.getText();
        clearLeaseMode();
    }

    /**
     * This also clears the end date, because its allowed range came from the lease mode being
     * cleared. stockLeaseModeDatas is kept, but the null leaseType still blocks the date picker.
     */
    private void clearLeaseMode(){
        leaseType = null;
        leaseModeTxt.setText("");
        maxContractDate = null;
        minContractDate = null;
        endDate = null;
        endDateTxt.setText("");
    }

    /**
     * The open dialog is dismissed before the activity goes away, and the isRegistered check makes
     * unregistering safe even if registration did not happen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (leaseDialogShow != null){
            leaseDialogShow.dismiss();
            leaseDialogShow = null;
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
