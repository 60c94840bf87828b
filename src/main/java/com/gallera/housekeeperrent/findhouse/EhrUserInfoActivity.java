/*
 * Shows a customer's details and requirements and routes the editing actions. initViews reads
 * userId and keeperId from the intent, falls back to the logged-in account for keeperId, and
 * decides editable from AppConfig.userRole before initView wires the controls. Every onResume asks
 * the presenter for data, which comes back through setUserData; each field shows its value in the
 * main color or a grey placeholder. onClick blocks managers, then opens the requirement editor,
 * starts the phone-edit check answered by canEditUserPhoneCallBack, or opens the start-off screen.
 */
package com.gallera.housekeeperrent.findhouse;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.findhouse.util.RoleUtils;
import com.gallera.housekeeperrent.findhouse.customer.RequireManageActivity;
import com.gallera.housekeeperrent.findhouse.customer.RevisionCustomerInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 客户详情
 */
public class EhrUserInfoActivity extends GodActivity<EhrUserPresenterImpl> implements View.OnClickListener, EhrUserContract.EhrUserView {

    public TextView editButton;
    private TextView editRequireView;
    public TextView userNameView;
    public TextView wxNumView;
    public TextView phoneView;
    public TextView customerSourceView;
    public TextView psychoPriceView;
    public TextView intentCircleView;

    public TextView personNumView;
    public TextView checkInDateView;
    public TextView leaseTypeView;
    public TextView labelView;
    public TextView workPlaceView;
    public TextView commuteView;
    public TextView remarkView;
    public TextView extraView;
    public TextView startOffLabel;
    public TextView startOffView;
    /**
     * Tapping this row does not edit the phone directly; it asks the presenter whether editing is
     * allowed.
     */
    private LinearLayout phoneEditLayout;
    private ImageView genderImage;

    private ReformCommonTitles titles;

    public String userId;
    private String keeperId;
    private String userPhone = "";

    /**
     * 是否可以编辑 默认为true true 是可以编辑   false 是不可以编辑
     */
    private boolean editable = true;

    /**
     * 角色为1、2、3时不可编辑
     */
    @Override
    public void initViews() {
        // Either extra may be absent. Only keeperId has a fallback, to the logged-in account, so
        // userId can reach the presenter as null.
        userId = getIntent().getStringExtra("userId");
        keeperId = getIntent().getStringExtra("keeperId");
        if (HousekeeperUtils.isEmpty(keeperId)) {
            keeperId = UserPreferences.getUser_account();
        }
        // editable must be settled here, before initView reads it to hide controls and register
        // listeners.
        if (AppConfig.userRole == 1 || AppConfig.userRole == 2 || AppConfig.userRole == 3) {
            editable = false;
        }


        initTitles();
        initView();
    }

    @Override
    public EhrUserPresenterImpl getPresenter() {
        // This activity is handed to the presenter as its EhrUserView, so the presenter can call
        // setUserData and canEditUserPhoneCallBack on it.
        return new EhrUserPresenterImpl(this);
    }

    /**
     * Resume的时候请求数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The request repeats on every resume, so coming back from the editing screens started
        // here shows the current data.
        mPresenter.getEhrUser(userId, keeperId);
    }

    private void initTitles() {
        titles = findViewById(R.id.common_titles);
        titles.showLeftButton(true, 4);
        titles.showRightButton(false);
        titles.setMiddleTitle("客户信息");
        titles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initView() {
        editButton = findViewById(R.id.btn_rc_customer_edit);
        editRequireView = findViewById(R.id.btn_customer_edit_require);
        userNameView = findViewById(R.id.tv_customer_name);
        wxNumView = findViewById(R.id.tv_customer_wx_name);
        phoneView = findViewById(R.id.tv_customer_phone);
        customerSourceView = findViewById(R.id.tv_customer_source);
        startOffLabel = findViewById(R.id.tv_customer_start_off);
        psychoPriceView = findViewById(R.id.tv_customer_psycho_price);
        intentCircleView = findViewById(R.id.tv_customer_intent_circle);

        personNumView = findViewById(R.id.tv_customer_person_num);
        checkInDateView = findViewById(R.id.tv_customer_check_in_date);
        leaseTypeView = findViewById(R.id.tv_customer_lease_type);
        labelView = findViewById(R.id.tv_customer_label);
        commuteView = findViewById(R.id.tv_customer_commute);
        workPlaceView = findViewById(R.id.tv_customer_work_place);
        remarkView = findViewById(R.id.tv_customer_remark);
        extraView = findViewById(R.id.tv_customer_extra);
        startOffView = findViewById(R.id.btn_customer_start_off);
        phoneEditLayout = findViewById(R.id.ll_customer_phone_edit);
        genderImage = findViewById(R.id.img_cus_gender);
        // Without edit rights the three controls are hidden and none of the four gets a listener,
        // so editButton and the phone row stay visible but ignore taps.
        if (!editable) {
            editRequireView.setVisibility(View.GONE);
            startOffLabel.setVisibility(View.GONE);
            startOffView.setVisibility(View.GONE);
        } else {
            editRequireView.setOnClickListener(this);
            editButton.setOnClickListener(this);
            phoneEditLayout.setOnClickListener(this);
            startOffView.setOnClickListener(this);
        }
    }

    /**
     * Cached from the last setUserData so that onClick and canEditUserPhoneCallBack can pass them
     * to the editing screens; null until data containing those parts arrives.
     */
    private EhrUserDetailBean.UserInfo userInfo;
    private EhrUserDetailBean.requirement requirement;

    @Override
    public void setUserData(EhrUserDetailBean.EhrUserDetailData dataBean) {
        // The userInfo and requirement parts are handled independently, and a missing part leaves
        // its views and cached field as they were. dataBean itself must not be null.
        if (null != dataBean.userInfo) {
            userInfo = dataBean.userInfo;
            if (null != dataBean.userInfo.gender) {
                // A gender of 1 shows the male icon and any other value the female one; a null
                // gender leaves the icon unchanged.
                genderImage.setImageResource(dataBean.userInfo.gender == 1 ? R.drawable.male : R.drawable.female);
            }
            userNameView.setText(dataBean.userInfo.userName);
            if (!HousekeeperUtils.isEmpty(dataBean.userInfo.wxNum)) {
                wxNumView.setText(dataBean.userInfo.wxNum);
                wxNumView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                wxNumView.setText("暂未录入微信名");
                wxNumView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            //手机号脱敏 如果是空 或者 长度不超过6位 按照默认的返回 否则保留前三位，第4到7位用星号代替
            if (null == userInfo.userPhone || userInfo.userPhone.length() <= 6) {
                phoneView.setText(userInfo.userPhone);
            } else {
                // For "12345678901", number is "45678901", prenumber is the first three characters
                // "123", and substring(7) is "8901", so "123****8901" is shown. A 7-character
                // value has an empty tail, so "1234567" becomes "123****".
                String number = userInfo.userPhone.substring(3);
                String prenumber = userInfo.userPhone.substring(0, userInfo.userPhone.length() - number.length());
                String lastNumer = userInfo.userPhone.substring(7);
                phoneView.setText(prenumber + "****" + lastNumer);
            }
            // The unmasked number is kept in userPhone, and only the view shows the masked form.
            userPhone = dataBean.userInfo.userPhone;

            if (!HousekeeperUtils.isEmpty(dataBean.userInfo.customerSourceDesc)) {
                customerSourceView.setTextColor(getResources().getColor(R.color.mainColor));
                customerSourceView.setText(dataBean.userInfo.customerSourceDesc);
            } else {
                customerSourceView.setText("暂未录入客户来源");
                customerSourceView.setTextColor(getResources().getColor(R.color.c_999999));
            }

        }

        if (null != dataBean.requirement) {
            requirement = dataBean.requirement;
            // Presence is tested on psychoPrice, but the text shown is psychoPriceDesc.
            if (!HousekeeperUtils.isEmpty(dataBean.requirement.psychoPrice)) {
                psychoPriceView.setText(dataBean.requirement.psychoPriceDesc);
                psychoPriceView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                psychoPriceView.setText("未完善");
                psychoPriceView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            // Every remaining field follows the same pattern: a value is shown in mainColor and an
            // empty one as "未完善" in grey. Both branches set the color because the view may still
            // show the other state from an earlier call on a previous resume.
            if (!HousekeeperUtils.isEmpty(dataBean.requirement.intentCircle)) {
                intentCircleView.setText(dataBean.requirement.intentCircle);
                intentCircleView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                intentCircleView.setText("未完善");
                intentCircleView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            // personNum is checked only for null, and any non-null value is shown through
            // String.valueOf.
            if (null != dataBean.requirement.personNum) {
                personNumView.setText(String.valueOf(dataBean.requirement.personNum));
                personNumView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                personNumView.setText("未完善");
                personNumView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            if (!HousekeeperUtils.isEmpty(dataBean.requirement.checkInDateStr)) {
                checkInDateView.setText(dataBean.requirement.checkInDateStr);
                checkInDateView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                checkInDateView.setText("未完善");
                checkInDateView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            if (!HousekeeperUtils.isEmpty(dataBean.requirement.commuteDesc)) {
                commuteView.setText(dataBean.requirement.commuteDesc);
                commuteView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                commuteView.setText("未完善");
                commuteView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            if (!HousekeeperUtils.isEmpty(dataBean.requirement.workPlace)) {
                workPlaceView.setText(dataBean.requirement.workPlace);
                workPlaceView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                workPlaceView.setText("未完善");
                workPlaceView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            if (!HousekeeperUtils.isEmpty(dataBean.requirement.leaseTypeDesc)) {
                leaseTypeView.setText(dataBean.requirement.leaseTypeDesc);
                leaseTypeView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                leaseTypeView.setText("未完善");
                leaseTypeView.setTextColor(getResources().getColor(R.color.c_999999));
            }

            // Labels are joined with a comma only when both are present: "A" and "B" give "A,B",
            // and only the second gives "B". With neither, the view gets empty text, and unlike
            // the other fields there is no placeholder and no color change.
            StringBuilder stringBuilder = new StringBuilder("");
            if (!HousekeeperUtils.isEmpty(dataBean.requirement.labelProp1Desc)) {
                stringBuilder.append(dataBean.requirement.labelProp1Desc);
            }
            if (!HousekeeperUtils.isEmpty(dataBean.requirement.labelProp2Desc)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(dataBean.requirement.labelProp2Desc);
            }

            labelView.setText(stringBuilder.toString());

            if (!HousekeeperUtils.isEmpty(dataBean.requirement.remark)) {
                remarkView.setText(dataBean.requirement.remark);
                remarkView.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                remarkView.setText("未完善");
                remarkView.setTextColor(getResources().getColor(R.color.c_999999));
            }

        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //管理者不可操作
        if (RoleUtils.isManager()) {
            // Managers are stopped before any branch runs, and this path reports the click to
            // analytics before returning.
            ToastUtils2.showToast(this, "管理者暂不支持");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Intent intent;
        int id = v.getId();
        if (id == R.id.btn_customer_edit_require) {
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click","8biwendianji");
            intent = new Intent(EhrUserInfoActivity.this, RequireManageActivity.class);
            intent.putExtra("userId", userId);
            // requirement is whatever the last setUserData cached, and is null if none has
            // arrived.
            intent.putExtra("requirement", requirement);
            startActivity(intent);
        } else if (id == R.id.ll_customer_phone_edit) {
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click","bianjixinxi");
            if (null != mPresenter) {
                // Nothing opens here; the answer comes back through canEditUserPhoneCallBack.
                mPresenter.canEditUserPhone(userId);
            }
        } else if (id == R.id.btn_customer_start_off) {
            ActivityNavigator.startOffUserAcitvity(this, userId, null);
        }

    }

    /**
     * 判断用户是否可以进行编辑 回调结果
     *
     * @param isShow
     */
    @Override
    public void canEditUserPhoneCallBack(boolean isShow, String reson) {
        // On true the editor opens. On false the given reason is shown, or a default text when the
        // reason is empty.
        if (isShow) {
            //可以编辑
            Intent intent = new Intent(EhrUserInfoActivity.this, RevisionCustomerInfoActivity.class);
            // userInfo comes from the last setUserData and is null if no call so far carried a
            // userInfo part.
            intent.putExtra("userinfo", userInfo);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (HousekeeperUtils.isEmpty(reson)) {
            //回调的message为空  显示默认
            ToastHelper.showToast("不能进行编辑查看电话");
        } else {
            ToastHelper.showToast(reson);
        }

    }

    @Override
    public int getLayoutId() {
        // Layout id supplied to GodActivity for this screen.
        return R.layout.activity_ehr_user_info;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
