/*
 * Loads mini program live detail for one stored code through LiveService and passes the result to
 * the view, closing the loading dialog on success or error.
 */
package com.calbero.live.liveinfodeatil;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.calbero.api.LiveService;
import com.calbero.model.MiniBroadDetailInfoBean;

public class MiniLiveDetailPresenter extends BasePresenter2<MiniLiveDetailContract.View2> implements MiniLiveDetailContract.Presenter {
    private String boutCode;

    public MiniLiveDetailPresenter(MiniLiveDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void setBoutCode(String boutCode) {
       this.boutCode = boutCode;
    }


    @Override
    public void getLiveDetail() {
        JSONObject jsonObject = new JSONObject();
        // The mini program endpoint takes the stored bout code under the key id, not boutCode as
        // in LiveDetailPresenter.
        jsonObject.put("id",boutCode);
        LiveService liveService = this.getService(LiveService.class);
        this.getResponse(liveService.getMiniLiveInfoDetail(jsonObject), new ApiResultCallback<MiniBroadDetailInfoBean>() {
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Dismissing in both callbacks closes the dialog the activity shows in initDatas,
                // whatever the outcome.
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(MiniBroadDetailInfoBean responseData) {
                mView.refreshLiveDetail(responseData);
                LoadingDialog.dismiss();
            }
        });
    }
}
