/*
 * Loads the third-step expense list and updates cleaning pay status through RentBackApi, passing
 * the results to ThirdStepView.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.zaldevex.bean.CancelThirdStep;

import java.util.HashMap;
import java.util.List;

/**
 * 三步骤
 */

public class ThirdStepPresenterImpl extends BasePresenter2<ThirdStepContract.ThirdStepView> implements ThirdStepContract.ThirdStepPresenter{

    public ThirdStepPresenterImpl(ThirdStepContract.ThirdStepView view) {
        super(view);
    }

    //三步骤空调显示的数据
    public void cancelThirdStep(HashMap<String,String> hashMap){
        // Errors get only the base handling, and the view is not told.
        getOldResponse(getService(RentBackApi.class).cancelThirdStepgExpenses(hashMap), new ApiResultCallback<List<CancelThirdStep.Data>>() {
            @Override
            public void onNext(List<CancelThirdStep.Data> data) {
                mView.thirdStepgExpensesSuccess(data);
            }
        },true);
    }

    //保洁开荒修改支付状态
    public void updExpensePay(HashMap<String,String> hashMap,int type){
        // type is only echoed back in updExpensePaySuccess. Unlike the other requests here, the
        // trailing flag passed to getOldResponseNoBody is false.
        getOldResponseNoBody(getService(RentBackApi.class).updExpensePay(hashMap), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult data) {
                mView.updExpensePaySuccess(type);
            }
        },false);
    }
}
