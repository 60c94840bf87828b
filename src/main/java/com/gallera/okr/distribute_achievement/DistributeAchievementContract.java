/*
 * Declares the view and presenter contract for the achievement distribution screen. The presenter
 * loads, drafts or submits a split by type and reports back through the View2 callbacks. View2
 * also hands the presenter the entity from which it builds the draft and submit payloads.
 */
package com.gallera.okr.distribute_achievement;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.bean.AllocateOByOrgBean;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.SplitKrResultBean;

import java.util.List;

class DistributeAchievementContract {

    interface View2 extends MvpView {
        void refreshAllocateOByOrgData(AllocateOByOrgBean allocateOByOrgBean);

        void refreshDraftAchievement(SplitKrResultBean bigQuestionKRuBean);

        void refreshStoreAchievement(SplitKrResultBean bigQuestionKRuBean);

        void refreshAllocateOByOrgDataFailed();

        List<DetailTargetListBean> getCommitEntityList();

        AllocateOByOrgBean getCommitEntity();

        /**
         * Called with the error whose code asks the user to redistribute.
         */
        void showReDistributeDialog(ApiException exception);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * 查询分摊指标
         */
        void getAllocateOByOrgData(String splitType);
        /**
         * 暂存分摊
         */
        void draftAchievement(String splitType);
        /**
         * 提交分摊
         */
        void storeAchevement(String splitType);

    }
}
