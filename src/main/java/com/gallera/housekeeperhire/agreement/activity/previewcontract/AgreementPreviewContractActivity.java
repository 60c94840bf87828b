package com.gallera.housekeeperhire.agreement.activity.previewcontract;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.agreement.AgreementResultPageBean;
import com.gallera.housekeeperhire.model.agreement.ResultModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 合同预览: EditAgreementActivity opens it (for result 333) with the agreement's PDF address
 * ("contractUrl") and id ("agreementId"). It shows the contract and starts the owner's service
 * confirmation; the answer goes to the agreement result page, as a submit's does, and the editor
 * reloads the agreement (RESULT_OK).
 */
public class AgreementPreviewContractActivity extends GodActivity<PreviewContractPresenterImpl>
        implements PreviewContractContract.PreviewContractView {

    private String contractUrl;
    private String agreementId;

    @Override
    public int getLayoutId() {
        return R.layout.agreement_preview_contract_activity;
    }

    @Override
    public PreviewContractPresenterImpl getPresenter() {
        return new PreviewContractPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        contractUrl = getIntent().getStringExtra("contractUrl");
        agreementId = getIntent().getStringExtra("agreementId");
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("合同预览");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView contract = findViewById(R.id.wv_contract);
        if (!TextUtils.isEmpty(contractUrl)) {
            contract.loadUrl(contractUrl);
        }
        findViewById(R.id.tv_send_owner_confirm).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(agreementId)) {
                mPresenter.sendOwnerConfirm(agreementId);
            }
        });
    }

    @Override
    public void sendOwnerConfirmSuccess(ResultModel result) {
        AgreementResultPageBean bean = new AgreementResultPageBean();
        bean.setAgreementId(agreementId);
        bean.setTitle("发起业主服务确认书");
        bean.setStatus(result.getFlag());
        bean.setButtonList(result.getButtonList());
        bean.setResult(result.getShowTitle());
        bean.setResultDescribe(result.getShowMessage());
        Bundle bundle = new Bundle();
        bundle.putSerializable("AgreementResultPageBean", bean);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/AgreementResultActivity", bundle);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
