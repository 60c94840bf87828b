package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingRankItemBean;

import java.util.List;

/**
 * 签到分享：轮播图、介绍和签到榜（与 HomeContract 同形）
 */
public class HeadBannerContract {

    public interface HeadBannerView extends BaseView2<HeadBannerPresenter> {
        Intent getExtraData();

        void updateBanner(List<HeartbeatBannerBean.RotationPicBean> bannerBeanList);

        void updateIntroduce(String img, String title, String desc);

        void updateSignBills(List<MeetingRankItemBean> rankBills);
    }

    public interface HeadBannerPresenter extends BasePresenter2 {
        void requestHeadData();

        void requestHeroList();
    }
}
