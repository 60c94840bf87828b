/*
 * Declares the contract between a meeting-module screen and its presenter. Each request method
 * fetches data for one kind of module, and the view's matching update method receives the result.
 * Every pair except the layout pair carries a type string, which is handed back with the result.
 * requestGridData and requestTargetData also take a params string that returns alongside the data
 * in their update calls.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingModuleCard2Bean;
import com.gallera.housekeepermeeting.model.MeetingModuleLinkBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingModuleRankItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTarget2ItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTargetItemBean;
import com.gallera.housekeepermeeting.model.MeetingMultiFunctionTextBean;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.model.MeetingVideoBean;

public class MeetingModuleContract {

    public interface Presenter extends BasePresenter2 {

        void requestBannerData(String type);

        void requestCard2Data(String type);

        void requestCardData(String type);

        void requestGridData(String type, String params);

        /**
         * This is the only request without arguments, and its result goes to updateLayout, which
         * likewise takes no type.
         */
        void requestLayoutData();

        void requestLinkData(String type);

        void requestRankData(String type);

        void requestTarget2Data(String type);

        void requestTargetData(String type, String params);

        void requestTextData(String type);

        void requestVideoData(String type);
    }

    public interface View2 extends BaseView2<Presenter> {

        /**
         * Gives the presenter the intent extras that launched the screen.
         */
        Intent getExtraData();

        void updateBannerData(String type, HeartbeatBannerBean data);

        void updateCard2Data(String type, MeetingModuleCard2Bean data);

        void updateCardData(String type, MeetingStorageHouseBean data);

        void updateGridData(String type, String params, MeetingGridDataBean data);

        void updateLayout(MeetingModuleListLayoutBean data);

        void updateLinkData(String type, MeetingModuleLinkBean data);

        /**
         * Rank, target and target2 updates receive a single nested ListBean rather than the whole
         * bean.
         */
        void updateRankData(String type,MeetingModuleRankItemBean.ListBean data);

        void updateTarget2Data(String type, MeetingModuleTarget2ItemBean.ListBean data);

        void updateTargetData(String type, String params, MeetingModuleTargetItemBean.ListBean data);

        void updateTextData(String type, MeetingMultiFunctionTextBean data);

        void updateVideoData(String type, MeetingVideoBean data);
    }
}
