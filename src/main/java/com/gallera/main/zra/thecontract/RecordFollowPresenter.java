/*
 * Saves a follow-up record by passing the caller's ready-made parameter object straight to the
 * contract API, and tells the view once the server accepts it.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.model.ZraRecordFollowParam;

public class RecordFollowPresenter extends BasePresenter2<RecordFollowContract.View2> implements RecordFollowContract.Presenter {
    public RecordFollowPresenter(RecordFollowContract.View2 view) {
        super(view);
    }

    public void getRecordFollowCondition(ZraRecordFollowParam zraRecordFollowParam) {
        // The body-less call is used because only success matters. Failures produce no view
        // callback and rely on the base callback alone.
        getResponseNoBody(getService(ContractApi.class).saveFollow(zraRecordFollowParam), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.getRecordFollowConditionSuccess();
            }
        }, true);
    }
}
