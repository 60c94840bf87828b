/*
 * Shows the success page after houses are chosen for a viewing order. initViews reads the order
 * number and customer base info from the intent, wires the title and the two buttons, and logs an
 * impression event. initDatas then sends an IM message for that order. The finish button closes
 * the page. The bind button opens the enterprise WeChat binding screen with the customer's id,
 * phone, remark and name when those are present. Each button click is logged with a tracking event
 * before it acts.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CustomerDetailBaseInfoModel;
import com.gallera.housekeeperrent.util.ImMsgSender;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 选房成功页
 */
public class LookHouseChooseSuccessActivity extends GodActivity implements View.OnClickListener, CommonTitleView.OnLeftClickListener {


    private TextView bindWechatButton, finishButton;
    private ImageView imageView;
    private CommonTitleView titleView;

    private String mainOrderNum;
    private CustomerDetailBaseInfoModel baseInfo;



    @Override
    public void initViews() {
        super.initViews();
        mainOrderNum = getIntent().getStringExtra("mainOrderNum");
        // mainOrderNum is read here and used later by initDatas. baseInfo stays null when the
        // intent has no "data" extra, and then the bind button does nothing.
        baseInfo = (CustomerDetailBaseInfoModel) getIntent().getSerializableExtra("data");


        initTitleBar();

        imageView = findViewById(R.id.image_view_7);

        finishButton = findViewById(R.id.finish_button);
        finishButton.setOnClickListener(this);
        bindWechatButton = findViewById(R.id.bind_wechat_button);
        bindWechatButton.setOnClickListener(this);


        //埋点
        RentTrackManger.trackEvent("ZOKHXQ_FXCG_imp");
    }

    private void initTitleBar() {
        titleView = findViewById(R.id.title_view_6);
        titleView.setLeftIcon(R.drawable.look_house_choose_success_activity_drawable);
        titleView.setOnLeftClickListener(this);
        titleView.setMiddleTitle("");
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // Type 1 is sent for this order. The callback ignores the result, so a failed send is not
        // reported on the page.
        ImMsgSender.sendImMsg(this, mainOrderNum, 1, new ImMsgSender.ImSendCallback() {
            @Override
            public void callback(boolean isSuccess) {

            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.look_house_choose_success_activity;
    }

    /**
     * Returns without opening anything when base info, user info, user id or phone is null. A
     * missing requirement model leaves the remark as an empty string, while a null user name is
     * passed on as is.
     */
    private void jumpToBindWechat() {

        Bundle bundle = new Bundle();
        if (baseInfo == null) {
            return;
        }
        CustomerDetailBaseInfoModel.UserInfoBean userInfo = baseInfo.getUserInfo();
        if (userInfo == null) {
            return;
        }


        String remarkName = "";
        CustomerDetailBaseInfoModel.RequirementModelBean requirementModel = userInfo.getRequirementModel();
        if (requirementModel != null) {
            remarkName = requirementModel.getRemark();//客户备注
        }

        if (userInfo.getUserId() == null || userInfo.getUserPhone() == null) {
            return;
        }
        bundle.putString("userId", userInfo.getUserId());

        bundle.putString("userPhone", userInfo.getUserPhone());
        bundle.putString("remarkName", remarkName);
        bundle.putString("userName", userInfo.getUserName());

        ActivityRouter.open(this, "zaldevexCustomer://housekeeper/BindEnterpriseWechatActivity", bundle);


    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.finish_button) {
            RentTrackManger.trackEventDetail("ZOKHXQ_FXCG_click","kanfangdanxiangqing");
            finish();
        } else if (v.getId() == R.id.bind_wechat_button) {
            RentTrackManger.trackEventDetail("ZOKHXQ_FXCG_click","tianjiaqiwe");
            jumpToBindWechat();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Left title icon handler: it closes the page like the finish button but logs no click event.
     */
    @Override
    public void onClick() {

        finish();

    }
}
