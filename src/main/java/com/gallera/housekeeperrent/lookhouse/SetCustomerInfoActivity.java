/*
 * Lets the user create a customer record or, in update mode, edit one, based on intent extras read
 * in fetchIntents. initViews binds the widgets and sets up the intent-level picker. initDatas then
 * asks the presenter for the level and channel options and, when editing, for the existing
 * customer details; the presenter answers through setResource and setUserDetailInfo, which fill
 * the shared fields and widgets. One TextWatcher re-reads the name, phone, level and channel texts
 * on every change and enables submit only when the required ones are filled. Submitting hands the
 * collected fields to the presenter, whose callbacks finish the page, open the customer detail
 * page, or show a share-pool or already-exists dialog.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.CustomerChannelBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.SetCustomerInfoBean;
import com.gallera.housekeeperrent.bean.UpdateUserInfoBean;
import com.gallera.housekeeperrent.view.SelectCustomerIntentDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;
import com.zaldevex.biz_commonsrc.widget.pickerview.OptionsPickerView;
import com.zaldevex.biz_commonsrc.widget.pickerview.WheelView;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建客源
 */
public class SetCustomerInfoActivity extends GodActivity<LookHousePresenter>
        implements TextWatcher, View.OnClickListener, LookHouseContract3.View2 {
    private TextView backView;
    private TextView titleView;
    private TextView submitView;

    private ConstraintLayout phoneLayout;

    private EditText nameEdit;
    private TextView phoneTitleView;
    private EditText phoneEdit;
    private TextView copyPhoneView;
    private TextView levelText;
    private ImageView levelArrow;
    private TextView channelText;
    private ImageView channelArrow;
    private TextView requirementText;
    private TextView remarkText;
    private ImageView requirementArrow;
    private ConstraintLayout channelLayout;
    private ConstraintLayout levelLayout;
    private ConstraintLayout requirementLayout;
    private TextView nameLabel;
    private TextView levelLabel;
    private TextView channelLabel;
    private TextView requirementLabel;

    private String customerName;
    private String phone;
    /**
     * Value of the chosen level option, written by the picker listener or by fillUserInfo and sent
     * on submit.
     */
    private String levelCode;
    private String keeperId;
    private String userId;
    /**
     * Mirrors channelText: onTextChanged re-reads it on every edit, and the channel picker,
     * default selection and loaded user info also write it.
     */
    private String channelDesc;
    /**
     * Only a third-level channel or loaded user info sets this code, so choosing a channel without
     * three levels leaves it unchanged.
     */
    private String channelCode;
    /**
     * Comes from the loaded user info and is passed with the phone when a copy is requested.
     */
    private String showKey;
    private String invNo;
    private String relationCode;
    private boolean isUpdateInfo;//是否是修改客源信息
    /**
     * 1 means the page was opened with prefilled JSON in customRequired; -1 when the extra is
     * absent. It also chooses which resource request initDatas makes and which label the
     * impression event carries.
     */
    private int pageFrom;
    /**
     * Three-level channel tree, cleared and refilled by setResource and read by both the picker
     * builder and onChannelSelected, so their indices line up.
     */
    private List<CustomerChannelBean> channelList = new ArrayList<>();
    private SelectCustomerIntentDialog levelPicker;
    /**
     * Kept in a field so gotoCustomerDetail, dismissExistDialog and onDestroy can close the same
     * instance.
     */
    private ConfirmDialog existDialog;

    // 客户需求
    private EhrUserDetailBean.requirement requirement;
    /**
     * Loaded user details; only set when the presenter returns detail data in update mode.
     */
    private EhrUserDetailBean.UserInfo userInfo;

    /**
     * customRequired 字段的 JSON 数据
     * phone 电话号
     * name 客户名称
     * userId 用户id
     */
    private String customRequired;

    @Override
    public LookHousePresenter getPresenter() {
        return new LookHousePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_customer_info_activity;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Missing extras fall back to null for strings, false for isUpdateInfo and -1 for pageFrom,
     * and every later branch reads these fields.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        keeperId = intent.getStringExtra("keeperId");
        isUpdateInfo = intent.getBooleanExtra("isUpdateInfo", false);
        pageFrom = intent.getIntExtra("pageFrom", -1);
        invNo = intent.getStringExtra("invNo");
        relationCode = intent.getStringExtra("relationCode");
        customRequired = intent.getStringExtra("customRequired");
        mEchoManageUtils.putCurPageTitle(isUpdateInfo ? "修改客源" : "创建客源");

        // userId is forwarded only when present, so a create flow without an id sends nothing.
        if (!TextUtils.isEmpty(userId)) {
            mEchoManageUtils.putUserId(userId);
        }
    }

    /**
     * bindViews must run first, because the listeners and the picker callback both touch the views
     * it looks up.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        bindClickListeners();
        initLevelPicker();
    }

    /**
     * 初始化客户意向选择对话框。
     */
    private void initLevelPicker() {
        // The picker is built once; calling this again only replaces its selection listener.
        if (levelPicker == null) {
            levelPicker = new SelectCustomerIntentDialog(this);
        }

        levelPicker.setonSelectListener(new SelectCustomerIntentDialog.OnIntentSelectListener() {
            @Override
            public void onSelect(CommonConfigBean bean) {
                // Setting levelText fires the TextWatcher added in bindClickListeners, so picking
                // a level also re-checks whether submit can be enabled.
                levelText.setText(bean.getRemark());
                levelCode = bean.getValue();
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // pageFrom 1 requests the add type for the given user; every other value requests the
        // generic resource list under the fixed key.
        if (pageFrom == 1){
            mPresenter.getCustomerAddType(userId);
        } else {
          // 获取客源添加时的资源列表
            mPresenter.getCustomerResource("ZO_ADD");
        }

        // Details are fetched only when editing; the answer arrives in setUserDetailInfo.
        if (isUpdateInfo) {
            mPresenter.getUserDetailInfo(userId, keeperId, relationCode);
        }
    }


    /**
     * 绑定视图组件。
     * <p>
     * 根据编辑模式和带看场景，动态初始化标题、输入法类型及可编辑状态。
     */
    private void bindViews() {
        backView = (TextView) findViewById(R.id.iv_clear);
        titleView = (TextView) findViewById(R.id.title_text_9);
        submitView = (TextView) findViewById(R.id.submit_view);
        nameLabel = (TextView) findViewById(R.id.name_label);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        phoneLayout = (ConstraintLayout) findViewById(R.id.phone_layout);
        phoneTitleView = (TextView) findViewById(R.id.phone_title_view);
        phoneEdit = (EditText) findViewById(R.id.phone_edit_2);
        copyPhoneView = (TextView) findViewById(R.id.copy_phone_view);
        levelLayout = (ConstraintLayout) findViewById(R.id.level_layout);
        levelLabel = (TextView) findViewById(R.id.level_label);
        levelText = (TextView) findViewById(R.id.level_text);
        levelArrow = (ImageView) findViewById(R.id.level_arrow);
        channelLayout = (ConstraintLayout) findViewById(R.id.channel_layout);
        channelLabel = (TextView) findViewById(R.id.channel_label);
        channelText = (TextView) findViewById(R.id.channel_text);
        channelArrow = (ImageView) findViewById(R.id.channel_arrow);
        requirementLayout = (ConstraintLayout) findViewById(R.id.requirement_layout);
        requirementLabel = (TextView) findViewById(R.id.requirement_label);
        requirementText = (TextView) findViewById(R.id.requirement_text);
        remarkText = (TextView) findViewById(R.id.remark_text_6);
        requirementArrow = (ImageView) findViewById(R.id.requirement_arrow);


        titleView.setText(isUpdateInfo ? "修改需求及备忘" : "创建客源");
        // The creation impression is tracked only in create mode, labelled by entry point.
        if (!isUpdateInfo) {
            RentTrackManger.trackEventDetail("ZOKHXQ_CJKY_imp", pageFrom == 1 ? "IM" : "keyuanliebiao");
        }
        if (pageFrom == 1) {
            // Text listeners are not attached yet at this point, so the setText calls made while
            // filling from JSON do not run onTextChanged.
            if (!TextUtils.isEmpty(customRequired)) {
                JSONObject jsonObject = JSON.parseObject(customRequired);
                fillFromJson(jsonObject);
            }
            phoneLayout.setEnabled(false);
            copyPhoneView.setVisibility(View.INVISIBLE);
        } else {
            // Only pages not opened with prefilled JSON get a numeric keyboard for the phone
            // field.
            phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (isUpdateInfo) {
            // In update mode the channel row stops responding to clicks and its arrow is hidden.
            channelLayout.setEnabled(false);
            channelArrow.setVisibility(View.INVISIBLE);
        }
        // These two lines decide the final phone-row state: copying is available only when editing
        // and a phone is already known, so in create mode the row is always disabled here.
        phoneLayout.setEnabled(!TextUtils.isEmpty(phone) && isUpdateInfo);
        copyPhoneView.setVisibility(!TextUtils.isEmpty(phone) && isUpdateInfo ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * levelText and channelText are watched as well as the two edit boxes, because picker
     * selections change them in code and the submit state must follow.
     */
    private void bindClickListeners() {
        backView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        phoneLayout.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        channelLayout.setOnClickListener(this);
        requirementLayout.setOnClickListener(this);

        nameEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        levelText.addTextChangedListener(this);
        channelText.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // The first and last lines pass the click to tracking helpers around the dispatch by view
        // id.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_clear) {
            finish();
        } else if (id == R.id.submit_view) {
            submitUserInfo();
        } else if (id == R.id.phone_layout) {
            copyPhone();
        } else if (id == R.id.level_layout) {
            showLevelPicker();
        } else if (id == R.id.channel_layout) {
            showChannelPicker();
        } else if (id == R.id.requirement_layout) {
            openRequirementRemark();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change in any of the four watched views and recomputes state from all of
        // them, not just the one that changed.
        customerName = nameEdit.getText().toString();
        String phoneValue = phoneEdit.getText().toString();
        String levelText = this.levelText.getText().toString();
        channelDesc = channelText.getText().toString();
        boolean enable;
        // Create mode needs name, phone, level and channel; update mode drops the channel check,
        // since the channel cannot be changed there. Example: in update mode, name and phone
        // filled with an empty level gives enable false.
        if (!isUpdateInfo) {
            enable = !TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(phoneValue) && !TextUtils.isEmpty(levelText) && !TextUtils.isEmpty(channelDesc);
        } else {
            enable = !TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(phoneValue) && !TextUtils.isEmpty(levelText);
        }

        // A masked display value such as "138****1111" contains "*", so the real number already
        // stored in phone is kept instead of being overwritten.
        if (!TextUtils.isEmpty(phoneValue) && !phoneValue.contains("*")) {
            phone = phoneValue;
        }

        // Like bindViews, the phone row can be copied from only in update mode with a non-empty
        // phone text.
        phoneLayout.setEnabled(!TextUtils.isEmpty(phoneValue) && isUpdateInfo);
        copyPhoneView.setVisibility(!TextUtils.isEmpty(phoneValue) && isUpdateInfo ? View.VISIBLE : View.INVISIBLE);
        // Both the colour and the enabled flag follow the same enable value.
        submitView.setTextColor(ContextCompat.getColor(this, enable ? R.color.entry_adapter_color_3 : R.color.operation_log_activoty_color));
        submitView.setEnabled(enable);
    }


    private void fillFromJson(JSONObject jsonObject) {
        // A null or empty object leaves every field as it was.
        if (jsonObject == null || jsonObject.size() == 0) {
            return;
        }
        for (String key : jsonObject.keySet()) {
            fillField(key, jsonObject);
        }
    }

    /**
     * Copies one known key ("name", "userId", "phone") into its field and widget; any other key is
     * ignored.
     */
    private void fillField(String key, JSONObject jsonObject) {
        String value = jsonObject.getString(key);
        switch (key) {
            case "name":
                customerName = value;
                nameEdit.setText(value);
                if (!TextUtils.isEmpty(value)) {
                    nameEdit.setSelection(value.length());
                }
                break;
            case "userId":
                // Any value containing "app_" loses its first four characters, e.g. "app_123"
                // becomes "123"; other values, null included, are stored as given.
                if (value != null && value.contains("app_")) {
                    userId = value.substring(4);
                } else {
                    userId = value;
                }
                break;
            case "phone":
                // The full number goes into phone, while the edit box shows a masked copy.
                phone = value;
                String showPhone = value;
                // Values longer than seven characters keep the first three and everything from
                // index 7, e.g. "13800001111" gives "138****1111". The length stays the same, so
                // the selection index below is still valid.
                if (value != null && value.length() > 7) {
                    showPhone = value.substring(0, 3) + "****" + value.substring(7);
                }
                phoneEdit.setText(showPhone);
                if (!TextUtils.isEmpty(value)) {
                    phoneEdit.setSelection(value.length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void copyPhone() {
        // Nothing is requested while no phone is known.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        mPresenter.copyPhone(showKey, phone);
    }

    private void showLevelPicker() {
        // Shows the picker only when it exists and is not already showing, so repeated taps don't
        // stack it.
        if (levelPicker != null && !levelPicker.isShowing()) {
            levelPicker.show();
        }
    }

    private void showChannelPicker() {
        // Builds three parallel name lists: options2Items[i] holds the second-level names under
        // first-level i, and options3Items[i][j] holds the third-level names under second-level j
        // of first-level i.
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        List<List<List<String>>> options3Items = new ArrayList<>();
        for (CustomerChannelBean channel : channelList) {
            options1Items.add(channel.getChannelName());
            // 初始化第二级选项列表
            List<String> secondGroupItems = new ArrayList<>();
            // 获取一级选项下的子选项列表
            List<CustomerChannelBean> secondList = channel.getSubChannelList() != null ? channel.getSubChannelList() : new ArrayList<CustomerChannelBean>();
            // 初始化第三级选项列表列表
            List<List<String>> thirdGroupItems = new ArrayList<>();
            // 遍历这个一级选项下的所有子选项，并添加到第二级选项列表中
            for (CustomerChannelBean secondItem : secondList) {
                secondGroupItems.add(secondItem.getChannelName());

                // 列出第二选项下的子选项列表
                List<CustomerChannelBean> thirdList = secondItem.getSubChannelList() != null ? secondItem.getSubChannelList() : new ArrayList<CustomerChannelBean>();
                // 初始化第三级里的第一级选项列表
                List<String> thirdItems = new ArrayList<>();
                // 遍历这个二级选项下的所有子选项，并添加到第三级选项列表中
                for (CustomerChannelBean thirdItem : thirdList) {
                    thirdItems.add(thirdItem.getChannelName());
                }
                thirdGroupItems.add(thirdItems);
            }
            options2Items.add(secondGroupItems);
            options3Items.add(thirdGroupItems);
        }
        // The wheels do not wrap, start at 0,0,0, and the picker closes when touched outside; the
        // selection callback hands the three indices to onChannelSelected.
        OptionsPickerView pvOptions = new OptionsPickerView.OptionsPickerBuilder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onChannelSelected(options1, options2, options3);
                    }
                }).setDividerColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText("客源渠道")
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(ContextCompat.getColor(this, R.color.set_customer_info_activity_color_2))
                .setTextColorOut(ContextCompat.getColor(this, R.color.look_house_follow_list_adapter_color))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.set_customer_info_activity_color))
                .setContentTextSize(20)
                .isDialog(true).setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).setOutSideCancelable(true).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Walks the same tree with the picker indices and accepts only a full three-level path. If any
     * level is empty or null it returns, leaving the previous channel unchanged.
     */
    private void onChannelSelected(int options1, int options2, int options3) {
        if (channelList == null || channelList.size() == 0) {
            return;
        }
        CustomerChannelBean channelBean = channelList.get(options1);
        if (channelBean == null) {
            return;
        }
        List<CustomerChannelBean> secondChannels = channelBean.getSubChannelList();
        if (secondChannels == null || secondChannels.size() == 0) {
            return;
        }
        CustomerChannelBean secondBean = secondChannels.get(options2);
        if (secondBean == null) {
            return;
        }
        List<CustomerChannelBean> thirdChannels = secondBean.getSubChannelList();
        if (thirdChannels == null || thirdChannels.size() == 0) {
            return;
        }
        CustomerChannelBean thirdBean = thirdChannels.get(options3);
        if (thirdBean == null) {
            return;
        }
        channelDesc = thirdBean.getChannelName();
        channelCode = thirdBean.getChannelCode();
        // Setting the text fires the TextWatcher, which copies the name into channelDesc again and
        // re-checks submit.
        channelText.setText(channelDesc);
    }

    /**
     * 打开客户需求与备注页面
     */
    private void openRequirementRemark() {
        // The requirement page reports changes back through getRequireMangeEvent.
        ActivityNavigator.startRequirementRemarkActivity(this, userId, relationCode);
        TrackManager.trackEvent(RentTrackManger.ZOKHXQ_XQGL_imp);

    }

    /**
     * Presenter callback that supplies the level options to the picker and replaces the channel
     * tree.
     */
    @Override
    public void setResource(CreateCustomerParamsNewBean bean) {
        ArrayList<CommonConfigBean> levelList = bean.userLevelList;
        if (levelPicker != null) {
            levelPicker.setData(levelList);
        }
        // 设置渠道
        channelList.clear();
        if (bean.customerChannelList != null) {
            channelList.addAll(bean.customerChannelList);
            selectDefaultChannel();
        }
    }

    /**
     * 根据渠道的选中状态，设置默认选中的渠道
     */
    private void selectDefaultChannel() {
        if (channelList == null || channelList.size() == 0) {
            return;
        }
        for (CustomerChannelBean channel : channelList) {
            if (channel == null || !channel.isIsSelected()) {
                continue;
            }
            // 获取一级选项下的子选项列表
            List<CustomerChannelBean> secondList = channel.getSubChannelList();
            if (secondList == null || secondList.size() == 0) {
                continue;
            }
            // 遍历这个一级选项下的所有子选项
            for (CustomerChannelBean secondItem : secondList) {
                if (secondItem == null || !secondItem.isIsSelected()) {
                    continue;
                }
                // 列出第二选项下的子选项列表
                List<CustomerChannelBean> thirdList = secondItem.getSubChannelList();
                if (thirdList == null || thirdList.size() == 0) {
                    continue;
                }
                // 遍历这个二级选项下的所有子选项
                for (CustomerChannelBean thirdItem : thirdList) {
                    if (thirdItem == null || !thirdItem.isIsSelected()) {
                        continue;
                    }
                    // 设置选中的第三级选项
                    channelDesc = thirdItem.getChannelName();
                    channelCode = thirdItem.getChannelCode();
                    channelText.setText(channelDesc);
                }
            }
        }
    }

    @Override
    public void setUserDetailInfo(EhrUserDetailBean.EhrUserDetailData data) {
        // A null response leaves the page as it is.
        if (data == null) {
            return;
        }
        userInfo = data.userInfo;
        // Kept in the field so that submitting in update mode can send its remark.
        requirement = data.requirement;
        // 设置客户信息
        fillUserInfo(userInfo);

        // 设置客户需求详情
        showRequirement(requirement);
    }



    /**
     * 填充用户信息到界面参数并更新视图。
     * <p>
     * 1. 解析用户详情对象并赋值给页面状态字段。
     * 2. 同步回填姓名、手机号、渠道与意向到对应控件。
     */
    private void fillUserInfo(EhrUserDetailBean.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // 设置参数
        customerName = userInfo.userName;
        phone = userInfo.userPhone;
        levelCode = userInfo.userLevel;
        showKey = userInfo.showKey;
        channelCode = userInfo.customerChannelCode;
        channelDesc = userInfo.customerChannelDesc;

        // 设置视图内容
        nameEdit.setText(customerName);
        if (!TextUtils.isEmpty(customerName)) {
            nameEdit.setSelection(customerName.length());
        }
        // The phone is shown unmasked here, so the TextWatcher keeps it as the real number.
        phoneEdit.setText(phone);
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setSelection(phone.length());
        }

        // 设置渠道与意向
        channelText.setText(userInfo.customerChannelDesc);
        levelText.setText(userInfo.userLevelDesc);
    }

    /**
     * Chooses between update and create calls on isUpdateInfo, sending the fields the watcher and
     * pickers have kept current.
     */
    private void submitUserInfo() {
        if (isUpdateInfo) {
            // In update mode only the remark of the requirement is sent, or an empty string when
            // no requirement is loaded.
            mPresenter.updateUserInfo(keeperId, userId, customerName, phone, levelCode, channelCode,requirement!=null?requirement.remark:"",relationCode);
            RentTrackManger.trackEventDetail("ZOKHXQ_XGKY_click", "kehuyixiang");
        } else {
            mPresenter.saveUserInfo(keeperId, userId, pageFrom, customerName, phone, levelCode, channelCode, requirement);
            TrackManager.trackEvent("ZOKHXQ_CJKY_click");
        }
    }

    /**
     * 监听客户需求又变动了
     */
    @Subscribe
    public void getRequireMangeEvent(EhrUserDetailBean.requirement requirement) {
        if (requirement != null) {
            this.requirement = requirement;
            showRequirement(requirement);
        }
    }

    /**
     * 显示客户需求
     */
    private void showRequirement(EhrUserDetailBean.requirement requirement) {
        if (requirement == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        String psychoPriceDesc = requirement.psychoPriceDesc;
        String intentCircle = requirement.intentCircle;
        String personNumDesc = requirement.personNumDesc;
        String checkInDateStr = requirement.checkInDateStr;
        String leaseTypeDesc = requirement.leaseTypeDesc;
        String workPlace = requirement.workPlace;
        String commuteDesc = requirement.commuteDesc;
        String remark = requirement.remark;

        String labelProp1Text = "";
        if (!TextUtils.isEmpty(requirement.labelProp1Desc)) {
            labelProp1Text = requirement.labelProp1Desc;
        }

        String labelProp2Text = "";
        if (!TextUtils.isEmpty(requirement.labelProp2Desc)) {
            labelProp2Text = requirement.labelProp2Desc;
        }

        if (!TextUtils.isEmpty(checkInDateStr)) {
            builder.append(" | ").append(checkInDateStr);
        }

        if (!TextUtils.isEmpty(psychoPriceDesc)) {
            builder.append(" | ").append(psychoPriceDesc);
        }

        if (!TextUtils.isEmpty(intentCircle)) {

            builder.append(" | ").append(intentCircle);
        }

        if (!TextUtils.isEmpty(leaseTypeDesc)) {
            builder.append(" | ").append(leaseTypeDesc);
        }

        if (!TextUtils.isEmpty(personNumDesc)) {

            builder.append(" | ").append(personNumDesc);
        }

        // The label branches add whichever of the two labels are present; when both are present
        // they are added as separate segments.
        if (!TextUtils.isEmpty(labelProp1Text) || !TextUtils.isEmpty(labelProp2Text)) {
            if (!TextUtils.isEmpty(labelProp1Text) && TextUtils.isEmpty(labelProp2Text)) {
                builder.append(" | ").append(labelProp1Text);

            } else if (TextUtils.isEmpty(labelProp1Text) && !TextUtils.isEmpty(labelProp2Text)) {

                builder.append(" | ").append(labelProp2Text);

            } else {
                builder.append(" | ").append(labelProp1Text).append(" | ").append(labelProp2Text);

            }
        }

        if (!TextUtils.isEmpty(workPlace)) {
            builder.append(" | ").append(workPlace);
        }

        if (!TextUtils.isEmpty(commuteDesc)) {
            builder.append(" | ").append(commuteDesc);
        }  String des = builder.toString().replaceFirst(" \\| ", "");
        // With no parts at all the requirement text keeps whatever it showed before.
        if (!TextUtils.isEmpty(des)) {
            requirementText.setText("客户需求：" + des);
        }

        // The memo row is hidden when the remark is empty.
        if (!TextUtils.isEmpty(remark)) {
            remarkText.setText("跟进备忘：" + remark);
            remarkText.setVisibility(View.VISIBLE);
        } else {
            remarkText.setVisibility(View.GONE);
        }
    }

    /**
     * A successful update simply closes the page.
     */
    @Override
    public void updateUserInfo(UpdateUserInfoBean bean) {
        finish();
    }

    @Override
    public void saveUserInfoSuccess(SetCustomerInfoBean bean) {
        // A pop-up response opens the share-pool dialog only for type "SHARE_POOL"; any other pop
        // type does nothing. A response with no pop-up opens the new customer's detail page and
        // finishes.
        if (bean == null) {
            return;
        }
        if (bean.isPop()) {
            if ("SHARE_POOL".equals(bean.getPopType())) {

                //弹出共享池窗口
                showSharePoolDialog(bean.getUserId(), bean.getLastRelationCode(), bean.getPoolInfoCode());
            }

        } else {
            // 跳转到客户详情页面
            Bundle bundle = new Bundle();
            bundle.putString("keeperId", keeperId);
            bundle.putString("userId", bean.getUserId());
            bundle.putString("relationCode", bean.getRelationCode());

            ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
            TrackManager.trackEvent("ZOKHXQ_homepage_imp","title","chuangjianky");
            finish();
        }
    }

    /**
     * 显示共享池窗口
     */
    public void showSharePoolDialog(String userId, String relationCode, String poolInfoCode) {
        // Not cancellable by touching outside, so the user must pick one of the two buttons.
        CenterButtonDialog.newBuilder(mContext)
                .setTitle("客源已被您领取")
                .setContent("该客源已被您领取，请在共享池查看\n如仍需创建客源，将结束共享，并转为您的客源")
                .setBtnCancelText("继续创建客源")
                .setBtnConfirmText("查看共享信息")
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener((view, v) -> {
                    // The boolean is true for the confirm button: it opens the share-pool detail
                    // with the ids passed in.
                    if (v) {//查看共享信息
                        Bundle bundle = new Bundle();
                        bundle.putString("keeperId", keeperId);
                        bundle.putString("userId", userId);
                        bundle.putString("relationCode", relationCode);
                        bundle.putString("poolInfoCode", poolInfoCode);
                        ActivityRouter.open(this, "zaldevexCustomer://sharepool/SharePoolDetailActivity", bundle);
                    } else {
                        // Continuing sets the ignore flag first, then saves again using the page's
                        // own userId and current fields rather than the dialog parameters.
                        mPresenter.setIgnoreSharePop(true);
                        mPresenter.doSaveUserInfo(keeperId, this.userId, pageFrom, customerName, phone, levelCode, channelCode, requirement);
                    }
                })
                .build()
                .show();
    }

    /**
     * Creates a new confirm dialog on each call: positive opens the existing customer's detail
     * page, negative only closes it.
     */
    @Override
    public void showDialog(String userId) {
        existDialog = new ConfirmDialog(this, "进入客户详情", "关闭");
        existDialog.setOnPositiveClickListener(() -> {
            gotoCustomerDetail(userId);
        });
        existDialog.setOnNegativeClickListener(this::dismissExistDialog);
        existDialog.setCanceledOnTouchOutside(false);
        existDialog.show();
        existDialog.setTitle("客源已存在");
    }

    /**
     * Closes the dialog before navigating, then finishes so the create page is not left behind the
     * detail page.
     */
    private void gotoCustomerDetail(String userId) {
        existDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("keeperId", keeperId);
        bundle.putString("userId", userId);
        ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
        TrackManager.trackEvent("ZOKHXQ_homepage_imp", "title", "kycunzai");
        finish();
    }

    private void dismissExistDialog() {
        existDialog.dismiss();
    }

    /**
     * Copies the phone returned in the response, not the locally stored one, to the system
     * clipboard.
     */
    @Override
    public void copyPhoneSuccess(CopyPhoneBean bean) {
        if (bean == null) {
            return;
        }
        String phone = bean.getPhone();
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("copyPhone", phone));// 将文本内容放到系统剪贴板里。
        ToastHelper.showToast("已复制到剪切板");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps its window from outliving the destroyed activity;
        // clearing the field drops the reference.
        if (existDialog != null) {
            existDialog.dismiss();
            existDialog = null;
        }
    }
}
