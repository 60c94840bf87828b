/*
 * Shows the WeChat protection tip screen for one customer. initViews reads the customer's id,
 * phone, remark name and name from the launching intent and then binds views; initDatas asks the
 * presenter for tip text, which comes back through getWeChatProtectTipOk. The two buttons either
 * show a copy-phone dialog for adding the customer on enterprise WeChat or route to the bind page,
 * and each click also logs a tracking event.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil.protectiontip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CopyPhoneDialog;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.ProtectionTip;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ProtectionTipActivity extends GodActivity<ProtectionTipPresenter> implements View.OnClickListener, ProtectionTipContract.View2 {

    private ReformCommonTitles titleBar;

    private TextView subtitleText;
    private TextView titleText;
    private TextView reason1Text;
    private TextView reason2Text;
    private TextView addWeiButton;
    private TextView bindButton;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户手机号
     */
    private String userPhone;

    /**
     * 别名
     */
    private String remarkName;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * Created on first use and reused afterwards, so later clicks show the same dialog with the
     * phone captured at creation.
     */
    private CopyPhoneDialog addWeiDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_protection_tip;
    }

    @Override
    public ProtectionTipPresenter getPresenter() {
        return new ProtectionTipPresenter(this);
    }

    private void bindViews() {
        titleBar = findViewById(R.id.bt);
        subtitleText = findViewById(R.id.subtitle);
        titleText = findViewById(R.id.title1);
        reason1Text = findViewById(R.id.reason1);
        addWeiButton = findViewById(R.id.add_wei);
        reason2Text = findViewById(R.id.reason2);
        bindButton = findViewById(R.id.bind);


        // Back on the title bar goes through onBackClicked so the click is reported to both
        // tracking agents around finish.
        titleBar.setOnLeftClickListener(v -> onBackClicked(v));
        addWeiButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    private void onBackClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViews() {
        // Extras are read before bindViews runs; any of them is null if the launcher did not
        // supply it.
        userId = getIntent().getStringExtra("userId");
        userPhone = getIntent().getStringExtra("userPhone");
        remarkName = getIntent().getStringExtra("remarkName");
        userName = getIntent().getStringExtra("userName");

        bindViews();
    }

    @Override
    public void initDatas() {
        mPresenter.getWeChatProtectTip();
    }

    @Override
    public void getWeChatProtectTipOk(ProtectionTip protectionTip) {
        // A null tip leaves the layout's default texts in place.
        if (protectionTip == null) {
            return;
        }
        titleText.setText(protectionTip.getTitle());
        reason1Text.setText(protectionTip.getReason1());
        reason2Text.setText(protectionTip.getReason2());
    }

    private void openBindWechatPage() {
        Bundle bundle = new Bundle();
        // The bind page opens only when both id and phone are present; otherwise the click does
        // nothing and this screen stays open. Remark and user name are passed even when null.
        if (userId != null && userPhone != null) {
            bundle.putString("userId", userId);
            bundle.putString("userPhone", userPhone);
            bundle.putString("remarkName", remarkName);
            bundle.putString("userName", userName);
            ActivityRouter.open(this, "zaldevexCustomer://housekeeper/BindEnterpriseWechatActivity", bundle);

            // Finishes after routing so going back from the bind page does not land on this tip
            // screen.
            finish();
        }
    }

    public void showAddWeiPop() {
        if (addWeiDialog == null){
            addWeiDialog =new CopyPhoneDialog(mContext,userPhone);
        }
        addWeiDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Both tracking agents wrap the click. Only the add and bind buttons are handled, and both
        // log under the same event key with different detail values.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.add_wei) {
            showAddWeiPop();
            RentTrackManger.trackEventDetail("KHXQ_qwbh_click", "jiaqiwei");
        } else if (id == R.id.bind) {
            openBindWechatPage();
            RentTrackManger.trackEventDetail("KHXQ_qwbh_click", "qubangding");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
