/*
 * Runs the two network calls of NewCancelBusoppActivity and reports each outcome through the view
 * interface. getCheckReason loads the question tree, and applyCheck sends the answers the view
 * built. Both go through BasePresenter2 helpers, a HireApi service and an ApiResultCallback.
 */
package com.gallera.housekeeperhire.busopp.cancel;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.checkreason.CheckApplyRequestModel;
import com.gallera.housekeeperhire.model.checkreason.QuestionItemModel;

import java.util.List;

public class NewCancelBusoppPresenter extends BasePresenter2<NewCancelBusoppContract.NewCancelBusoppView>
        implements NewCancelBusoppContract.NewCancelBusoppPresenterContract {

    public NewCancelBusoppPresenter(NewCancelBusoppContract.NewCancelBusoppView mView) {
        super(mView);
    }

    public void getCheckReason() {
        JSONObject params = new JSONObject();
        // The request body carries only one field: code set to "cancelReason".
        params.put("code", "cancelReason");
        getResponse(getService(HireApi.class).getCheckReason(params), new ApiResultCallback<QuestionItemModel>() {
            @Override
            public void onNext(QuestionItemModel result) {
                // A null result calls nothing on the view, so the list stays empty and submit does
                // nothing.
                if (result != null) {
                    NewCancelBusoppPresenter.this.mView.getCheckReasonSuccess(result.getQuestionItemList());
                }
            }
        }, true);
    }

    public void applyCheck(List<CheckApplyRequestModel> list, String bussopId, String houseId) {
        JSONObject params = new JSONObject();
        params.put("busOppId", bussopId);
        params.put("houseId", houseId);
        // The keeper's id and name come from the stored user preferences at submit time, not from
        // the activity.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("keeperName", UserPreferences.getAgentName());
        // The answer list goes into the same body as the ids.
        params.put("cancelReasonList", list);
        getResponseNoBody(getService(HireApi.class).applyCheck(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                NewCancelBusoppPresenter.this.mView.applyCheckSuccess();
            }

            @Override
            public void onError(ApiException exception) {
                // super.onError runs first, then the view enables submit again; without this call
                // the button would stay disabled after a failure.
                super.onError(exception);
                NewCancelBusoppPresenter.this.mView.applyCheckFail();
            }
        }, true);
    }
}
