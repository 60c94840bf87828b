/*
 * Pairs the video presenter with its view. The presenter uploads the finished video's details and
 * resolves a video URL, and the view receives each result.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;

public class VideoContract {
    interface VideoPresenterContract extends Presenter {
        void uploadUrl(Long cttTodoId, Long cttOrderId, Long houseId, String targetNo, String url, Long musicId, String coverImageUrl);

        void uploadVideo2Qn();

        /**
         * VideoPresenter posts the two strings and returns the answer through refreshVideoUrl.
         */
        void getVideoUrl(String invOrderId, String url);
    }

    interface VideoView2 extends MvpView {
        void refreshUploadUrl();

        void refreshUploadVideo2Qn();

        void refreshVideoUrl(EvaluateVideo vo);

        /**
         * 全部视频上传成功
         */
        void uploadAllVideoSuccess();
    }
}
