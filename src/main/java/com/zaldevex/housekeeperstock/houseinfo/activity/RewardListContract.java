/*
 * Declares the reward list screen's contract. The presenter fetches paged published or finished
 * rewards and cancels a reward, and the view receives each list or a cancellation signal with no
 * data.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;

public class RewardListContract {

    interface View2 extends MvpView {
        void refreshFinishList(HouseListBean data);
        void refreshPublishList(HouseListBean data);
        void refreshCancelReward();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getPublishList(int page, String tab);
        void getFinishList(int page, String tab);
        void cancelReward(String houseId);
    }
}
