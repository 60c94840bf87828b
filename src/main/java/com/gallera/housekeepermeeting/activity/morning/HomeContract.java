/*
 * Declares the interfaces a home screen and its presenter implement. The presenter is asked to
 * load hero-list and head data, and it pushes results back through the view: introduction text
 * with a phone number, a rank list, and banner pictures. The view exposes its launch intent
 * through getExtraData.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingRankItemBean;

import java.util.List;

/**
 * 首页
 */
public class HomeContract {
    public interface HomeView extends BaseView2<HomePresenter> {
        void updateIntroduce(String text, String recState, String zemanagerPhone);

        void updateSignBills(List<MeetingRankItemBean> data);

        Intent getExtraData();

        void updateBanner(List<HeartbeatBannerBean.RotationPicBean> list);
    }

    public interface HomePresenter extends BasePresenter2 {
        void requestHeroList();

        void requestHeadData();

    }
}
