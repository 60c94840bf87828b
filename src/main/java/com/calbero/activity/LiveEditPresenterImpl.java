package com.calbero.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.calbero.api.LiveService;
import com.calbero.model.CityInfoBean;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.IOException;

/**
 * 创建/编辑小程序直播
 */
class LiveEditPresenterImpl extends BasePresenter2<LiveEditContract.LiveEditView> implements LiveEditContract.LiveEditPresenter {

    public LiveEditPresenterImpl(LiveEditContract.LiveEditView mView) {
        super(mView);
    }

    @Override
    public void getCity() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/anchor/bout/init",
                jsonObject, new ContextCallback<CityInfoBean>(mView.getMvpContext(),
                        new ResponseParser2<>(CityInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CityInfoBean cityInfoBean) {
                        super.onSuccess(code, cityInfoBean);
                        mView.showCityPicker(cityInfoBean);
                    }
                });
    }

    @Override
    public void getLiveDetail(String boutCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode", boutCode);
        getResponse(getService(LiveService.class).getMiniLiveInfoDetail(jsonObject), new ApiResultCallback<MiniBroadDetailInfoBean>() {
            @Override
            public void onNext(MiniBroadDetailInfoBean data) {
                mView.getLiveDetailSuccess(data);
            }
        }, true);
    }

    @Override
    public void createEditLive(String boutCode, String title, String coverUrl, String startTime,
                               String platformId, String anchorId, String cityCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode", boutCode);
        jsonObject.put("title", title);
        jsonObject.put("headImage", coverUrl);
        jsonObject.put("planStartTime", startTime);
        jsonObject.put("platformId", platformId);
        jsonObject.put("anchorId", anchorId);
        jsonObject.put("cityCode", cityCode);
        getResponseNoBody(getService(LiveService.class).createEditLive(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.createEditSuccess(true);
            }
        }, true);
    }

    @Override
    public void uploadpic(String path) {
        mView.showLoadDialog(true);
        OkhttpUploadModel.newUploadFile("UPLOAD_APP_KEY_PLACEHOLDER", OkhttpUploadModel.UploadType.TYPE_PUBLIC, path, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                ToastUtils2.showToast(e.getMessage());
                mView.showLoadDialog(false);
                e.printStackTrace();
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                mView.showLoadDialog(false);
                if (uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0) {
                    mView.setCoverPic(uploadPictureResponse.data.get(0).getUrl());
                }
            }
        });
    }
}
