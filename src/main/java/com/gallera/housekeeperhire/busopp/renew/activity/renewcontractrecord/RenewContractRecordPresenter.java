/*
 * Sends the renew-contract record screen's server requests. Each public method builds a fastjson
 * JSONObject holding keeperId and one contract key, calls the matching RenewContractApi endpoint
 * through the base presenter's helpers, and passes only the success result to the view. Four
 * methods key the request by hireContractCode, and previewContractDetail keys it by the renew
 * contract id. No failure handling is written here, since only onNext is overridden.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractrecord;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.GetContractSignUrlModel;
import com.gallera.housekeeperhire.model.renewcontract.PreviewContractDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.SubmitContractAuditModel;

/**
 * 续约合同记录
 */
public class RenewContractRecordPresenter extends BasePresenter2<RenewContractRecordContract.View2> implements RenewContractRecordContract.Presenter {

    public RenewContractRecordPresenter(RenewContractRecordContract.View2 mView) {
        super(mView);
    }

    /**
     * 作废合同
     */
    public void invalidContractInfo(String hireContractCode) {
        JSONObject object = new JSONObject();
        // keeperId comes from the base presenter and is added to every request in this class.
        object.put("keeperId", getKeeperId());
        object.put("hireContractCode", hireContractCode);
        // getResponseNoBody is used because only success matters; the body of the result is never
        // read.
        getResponseNoBody(getService(RenewContractApi.class).invalidContractInfo(object), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // The view cannot tell this success apart from a cancelled audit, because both
                // report through invalidOrCancelContractInfoSuccess.
                mView.invalidOrCancelContractInfoSuccess();
            }
        }, true);
    }

    /**
     * 撤销审核
     */
    public void cancelContractAudit(String hireContractCode) {
        JSONObject object = new JSONObject();
        object.put("keeperId", getKeeperId());
        object.put("hireContractCode", hireContractCode);
        getResponseNoBody(getService(RenewContractApi.class).cancelContractAudit(object), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.invalidOrCancelContractInfoSuccess();
            }
        }, true);
    }

    /**
     * 续约合同预览
     */
    public void getContractSignUrl(String hireContractCode) {
        JSONObject object = new JSONObject();
        object.put("keeperId", getKeeperId());
        object.put("hireContractCode", hireContractCode);
        // getResponse delivers the parsed model, and the activity checks it for null before
        // opening the contract viewer.
        getResponse(getService(RenewContractApi.class).getContractSignUrl(object), new ApiResultCallback<GetContractSignUrlModel>() {
            @Override
            public void onNext(GetContractSignUrlModel model) {
                mView.getContractSignUrlSuccess(model);

            }
        }, true);
    }

    /**
     * 提交审核
     */
    public void submitContractAudit(String hireContractCode) {
        JSONObject object = new JSONObject();
        object.put("keeperId", getKeeperId());
        object.put("hireContractCode", hireContractCode);
        // The returned review tips are passed unchanged to the view, which shows them on the
        // submit-result page.
        getResponse(getService(RenewContractApi.class).submitContractAudit(object), new ApiResultCallback<SubmitContractAuditModel>() {
            @Override
            public void onNext(SubmitContractAuditModel submitContractAuditModel) {
                mView.submitContractAuditSuccess(submitContractAuditModel);
            }
        }, true);
    }

    /**
     * 预览合同
     *
     * @param renewId 续约合同编码
     */
    public void previewContractDetail(String renewId) {
        JSONObject object = new JSONObject();
        // This request is keyed by renewContractId rather than hireContractCode.
        object.put("renewContractId", renewId);
        object.put("keeperId", getKeeperId());
        getResponse(getService(RenewContractApi.class).previewContractDetail(object), new ApiResultCallback<PreviewContractDetailModel>() {
            @Override
            public void onNext(PreviewContractDetailModel previewContractDetailModel) {
                // renewId is captured from the argument and handed back, so the view can pass it
                // on to the preview page.
                mView.previewContractDetailSuccess(previewContractDetailModel,renewId);
            }
        }, true);

    }


}
