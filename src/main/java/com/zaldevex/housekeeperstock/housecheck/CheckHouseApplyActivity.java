/*
 * Screen for applying to check a house: it shows the source code and address received as intent
 * extras and requires a reason before handing all three to the presenter's submit. The presenter
 * reports success through showSuccessDialog. There, confirm opens the check-house info screen with
 * the order and inventory numbers, and either choice finishes this activity. It also registers the
 * user account as an echo argument and declares a draggable floating entry for the page.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 查房申请
 */
public class CheckHouseApplyActivity extends GodActivity<CheckHouseContract.Presenter> implements IEchoSystem,
        CheckHouseContract.View2 {
    private TextView tvAddress;
    private TextView tvSourceCode;
    private EditText etInputReason;
    /**
     * Filled from the intent in initDatas and sent unchanged with the submit request.
     */
    private String sourceCode;
    private String address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house_apply;
    }

    @Override
    public CheckHouseContract.Presenter getPresenter() {
        // Returns mPresenter when set, otherwise a new CheckHouseSubmitPresenter bound to this
        // view.
        return (mPresenter == null) ? new CheckHouseSubmitPresenter(this) : mPresenter;
    }

    @Override
    public void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvSourceCode = (TextView) findViewById(R.id.tv_source_code);
        etInputReason = (EditText) findViewById(R.id.et_input_reason);
        findViewById(R.id.tv_commit_apply).setOnClickListener(this::onSubmitClick);
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSubmitClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // The check is on the raw text, so a reason made only of spaces passes and is submitted as
        // typed.
        if (TextUtils.isEmpty(etInputReason.getText().toString())) {
            ToastUtils2.showToast("查房原因不可为空哦～");
            // The click is tracked on the early return too, so every tap is recorded exactly once.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        getPresenter().submit(sourceCode, address, etInputReason.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // Both extras are read here and shown as they are; initViews must run first because the
        // text views are used right below.
        sourceCode = getIntent().getStringExtra("sourceCode");
        address = getIntent().getStringExtra("address");

        tvAddress.setText(address);
        tvSourceCode.setText(sourceCode);
        //设置参数 系统号
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
    }

    @Override
    public void showSuccessDialog(String sourceCode, int invNo) {
        CommonConfirmDialog.newBuilder(this)
                .setCanceledOnTouchOutside(true)
                .hiddenTitle(true)
                .setContent("申请成功，请在3日内通过查房单完成查房。")
                .setConfirmText("立即查房")
                .setCancelText("稍后查房")
                .setOnConfirmClickListener((view, btnIndex) -> {
                    // A true btnIndex opens the info screen; any other click only closes this
                    // activity.
                    if (btnIndex) {
                        Bundle params = new Bundle();
                        // The source code of the application is passed as the order number of the
                        // check-house screen.
                        params.putString("orderNo", sourceCode);
                        params.putInt("invNo", invNo);
                        ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckHouseInfoActivity", params);
                    }
                    // Runs for both buttons, so the apply screen never stays open after a
                    // successful submit.
                    finish();
                })
                .build()
                .show();
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22, "", "申请查房");
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }
}
