/*
 * Shows the result page after a follow-up record is saved, with two ways out. It reads four
 * contract identifiers from Intent extras. The finish button returns RESULT_OK to the caller. The
 * other button opens the send-contract page through ActivityRouter with those identifiers, for a
 * result. A RESULT_OK from that page is also passed back, so the whole chain of screens closes.
 */
package com.gallera.main.zra.thecontract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.main.zra.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * @desc 记录意向结果页
 */
public class ZraRecordFollowSuccessActivity extends GodActivity implements View.OnClickListener {

    private TextView finishButton;
    private TextView openContractButton;
    private String contractFid;
    private String stockFid;
    private String contractCode;
    private String stockNumber;


    @Override
    public int getLayoutId() {
        return R.layout.main_zra_activity_record_follow_success;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // A missing extra leaves its field null, and openSendContract still puts that null into
        // the Bundle.
        if (intent.hasExtra("contractFid")){
            contractFid = intent.getStringExtra("contractFid");
        }
        if (intent.hasExtra("stockFid")){
            stockFid = intent.getStringExtra("stockFid");
        }
        if (intent.hasExtra("contractCode")){
            contractCode = intent.getStringExtra("contractCode");
        }
        if (intent.hasExtra("stockNumber")){
            stockNumber = intent.getStringExtra("stockNumber");
        }

        finishButton = findViewById(R.id.tv_finish);
        openContractButton = findViewById(R.id.tv_open_contract);

        finishButton.setOnClickListener(this);
        openContractButton.setOnClickListener(this);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_finish) {
            // An empty Intent is enough, because the caller only checks RESULT_OK before finishing
            // itself.
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.tv_open_contract) {  // 去发起签约
            openSendContract();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to openForResult, so success on the send-contract page
        // closes this page and the screens before it.
        if (resultCode == RESULT_OK && requestCode == 10086) {  // 返回参数
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Forwards the same four identifiers, under the same keys, to the send-contract route.
     */
    private void openSendContract() {
        Bundle bundle = new Bundle();
        bundle.putString("contractFid", contractFid);
        bundle.putString("contractCode", contractCode);
        bundle.putString("stockFid", stockFid);
        bundle.putString("stockNumber", stockNumber);
        ActivityRouter.openForResult(this, "zaldevexCustomer://ZraTheContract/ZraSendTheContractActivity", bundle, 10086);
    }
}
