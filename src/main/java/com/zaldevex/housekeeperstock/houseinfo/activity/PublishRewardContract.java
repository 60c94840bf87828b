/*
 * Declares the publish-reward screen's contract. The presenter creates a reward record and fetches
 * GetZrbBean data, and the view receives each result through its own refresh method.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.alibaba.fastjson.JSONArray;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.model.CreateRecordBean;
import com.zaldevex.housekeeperstock.model.GetZrbBean;

public class PublishRewardContract {

    interface View2 extends MvpView {
        void refreshPublishReward(CreateRecordBean bean);

        void refreshZrvNum(GetZrbBean data);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * taskItems is put into the request body as a nested array, unchanged.
         */
        void publishReward(String houseId, String reward, String unfreezeZrb, JSONArray taskItems);

        void getZrbNum();
    }
}
