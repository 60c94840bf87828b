package com.zaldevex.renew.detail.follow;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * The follow-up detail screen's view and presenter contracts.
 */
public class FollowUpDetailContract {

    interface View2 extends MvpView {
        void setAdapter(FollowUpShotScreenDetailAdapter weChatShotScreenDetailAdapter,
                        FollowUpShotScreenDetailAdapter callShotScreenDetailAdapter,
                        FollowUpShotScreenDetailAdapter otherShotScreenDetailAdapter);

        void setFollowUpTip(String content);

        void setCallRecordVisible(boolean visible);

        void setWeChatShotScreenVisible(boolean visible);

        void setCallShotScreenVisible(boolean visible);

        void setOtherShotScreenVisible(boolean visible);

        void setBaseInfo(String followType, String recordTime);

        void setCallRecordInfo(String followType, String recordTime, String recordResult, String recordUrl, long durationSeconds);
    }

    interface DetailPresenter extends Presenter {

    }
}
