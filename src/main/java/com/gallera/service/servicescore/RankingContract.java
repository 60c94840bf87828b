/*
 * Declares the ranking screen's view and presenter. getRankingList loads a
 * ServiceScoreRankListBean for a ranking code and getPopData loads popup text by type, and the
 * view shows the list or a dialog.
 */
package com.gallera.service.servicescore;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.service.servicescore.model.ServiceScoreRankListBean;

public class RankingContract {

    interface View2 extends MvpView{

        void showList(ServiceScoreRankListBean data);

        void showDialog(String popTitle,String popContent);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{

        void getRankingList(String code);

        void getPopData(String popType);
    }
}
