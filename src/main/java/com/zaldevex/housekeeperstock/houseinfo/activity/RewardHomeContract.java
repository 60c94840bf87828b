/*
 * Declares the reward home screen's contract. It has eight presenter requests, and each is
 * answered by one view refresh method. They cover the paged reward list, organisation list, share
 * link, reward intro, cancellation, header statistics, nearby buildings and latest moments.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.model.LatestMomentBean;
import com.zaldevex.housekeeperstock.model.NearbyBuildingBean;
import com.zaldevex.housekeeperstock.model.OrganPopBean;
import com.zaldevex.housekeeperstock.model.PublishStaticsBean;
import com.gallera.main.model.RentRewardDialogBean;
import com.zaldevex.housekeeperstock.model.RewardShareBean;

import java.util.List;

public class RewardHomeContract {

    interface View2 extends MvpView {
        void refreshRewardList(HouseListBean data);

        void refreshOrganList(List<OrganPopBean> data);

        void refreshShareUrl(RewardShareBean data);

        void refreshRewardIntro(RentRewardDialogBean data);

        /**
         * Carries no data; the view only learns that the cancel call returned a non-null response.
         */
        void refreshCancelReward();

        void refreshHeaderMoment(PublishStaticsBean data);

        void refreshNearbyBuilding(List<NearbyBuildingBean> data);

        void refreshMoments(LatestMomentBean data);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * The filters go into the request body unchanged. The presenter fixes the page size at 10,
         * so only pageNum selects the page.
         */
        void getRewardList(int pageNum,String resblockIds,String analysisLabels,String deptCode,String groupCode,String groupType,String orgType);

        void getOrganList();

        /**
         * Takes the same filters as getRewardList except resblockIds and orgType.
         */
        void getShareUrl(int pageNum,String analysisLabels,String deptCode,String groupCode,String groupType);

        void getRewardIntro();

        void cancelReward(String houseId);

        void getHeaderMoment();

        void getNearbyBuilding();

        void getMoments();
    }
}
