/*
 * Implements the video contract. Each method builds a JSON request body, calls the audit API
 * through the base presenter's response helpers, and passes success back to the view. uploadUrl
 * submits the finished video's URL with its music id and cover image, then signals
 * uploadAllVideoSuccess. getVideoUrl sends an investigation id with a video URL and hands the
 * returned EvaluateVideo to refreshVideoUrl.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;

public class VideoPresenter extends BasePresenter2<VideoContract.VideoView2> implements VideoContract.VideoPresenterContract {
    public VideoPresenter(VideoContract.VideoView2 view) {
        super(view);
    }

    @Override
    public void uploadVideo2Qn() {

    }

    @Override
    public void uploadUrl(Long cttTodoId, Long cttOrderId, Long houseId, String targetNo, String url, Long musicId, String coverImageUrl) {
        JSONObject param = new JSONObject();
        param.put("cttTodoId", cttTodoId);
        param.put("cttOrderId", cttOrderId);
        param.put("houseId", houseId);
        // targetNo goes out under the roomCode key, the same key BgmListPresenter uses when it
        // asks for music.
        param.put("roomCode", targetNo);
        param.put("url", url);
        param.put("musicId", musicId);
        param.put("coverImageUrl", coverImageUrl);

        // The no-body helper hands onNext a RetrofitResult whose content is never read; success
        // only tells the view that the upload finished.
        getResponseNoBody(getService(AuditApi.class).uploadAllVideo(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.uploadAllVideoSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getVideoUrl(String invOrderId, String text) {
        JSONObject param = new JSONObject();
        // The parameter named text is posted as videoUrl, and the order id is posted as invId.
        param.put("invId", invOrderId);
        param.put("videoUrl", text);
        getResponse(getService(AuditApi.class).getVideoUrl(param), new ApiResultCallback<EvaluateVideo>() {
            @Override
            public void onNext(EvaluateVideo evaluateVideo) {
                mView.refreshVideoUrl(evaluateVideo);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }
}
