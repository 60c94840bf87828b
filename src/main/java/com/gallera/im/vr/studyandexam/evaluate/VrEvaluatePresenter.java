/*
 * Loads and submits exam evaluations through VrService, sending each order number in a JSON body.
 * Loaded models go to the view's refresh methods and null responses are dropped. A submit posts
 * remark, pass flag and score list, calls refreshCommitEvaData on success and shows the server's
 * message on error.
 */
package com.gallera.im.vr.studyandexam.evaluate;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.model.VrEvaModel;
import com.gallera.im.vr.VrService;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.List;

public class VrEvaluatePresenter extends BasePresenter2<VrEvaluateContract.IView> implements VrEvaluateContract.IPresenter {

    public VrEvaluatePresenter(VrEvaluateContract.IView iView) {
        super(iView);
    }

    @Override
    public void getUnEvaData(String orderNo) {
        // Both loads send only orderNum and differ in endpoint and callback; this one feeds
        // refreshUnEvaData.
        JSONObject param = new JSONObject();
        param.put("orderNum", orderNo);
        VrService vrEService = getService(VrService.class);
        getResponse(vrEService.getVrExamUnEva(param), new ApiResultCallback<VrEvaModel>() {
            @Override
            public void onNext(VrEvaModel data) {
                if (data == null) return;
                mView.refreshUnEvaData(data);
            }
        }, true);
    }

    @Override
    public void getEvaData(String orderNo) {
        JSONObject param = new JSONObject();
        param.put("orderNum", orderNo);
        VrService vrEService = getService(VrService.class);
        getResponse(vrEService.getVrExamEva(param), new ApiResultCallback<VrEvaModel>() {
            @Override
            public void onNext(VrEvaModel data) {
                if (data == null) return;
                mView.refreshEvaData(data);
            }
        }, true);
    }

    @Override
    public void commitEvaData(String orderNum, String examinerRemark, boolean passed, List<VrEvaModel.ScoreListDTO> scoreList) {
        // The score list is the adapter's items as rated, serialized into the body by fastjson.
        JSONObject param = new JSONObject();
        param.put("orderNum", orderNum);
        param.put("examinerRemark", examinerRemark);
        param.put("passed", passed);
        param.put("scoreList", scoreList);
        VrService vrEService = getService(VrService.class);
        // The no-body request is used since only success matters; the view then toasts and
        // finishes.
        getResponseNoBody(vrEService.commitVrExamEvaData(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.refreshCommitEvaData();
            }

            @Override
            public void onError(ApiException apiException) {
                // Base error handling runs first, then the error's display message is shown as a
                // toast.
                super.onError(apiException);
                ToastUtil.showToast(apiException.getDisplayMessage());
            }
        }, true);
    }
}
