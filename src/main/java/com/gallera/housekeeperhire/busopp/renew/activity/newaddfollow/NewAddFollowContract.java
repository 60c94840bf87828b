/*
 * Declares the follow-up view's callbacks for saves, ratings, the recommend result and fetched
 * option lists, plus a presenter with no extra methods.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow;

import com.gallera.housekeeperhire.model.StateOperateModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;
import com.gallera.commonlib.godbase.mvp.MvpView;

import java.util.List;

public interface NewAddFollowContract {

    interface View2 extends MvpView {
        void addFollowSuccess();

        void queryRatingInfoSuccess(RenewGradeInfoModel renewGradeInfoModel);

        void saveRatingInfoSuccess();

        void recommendSuccess(boolean isSuccess);

        /**
         * code repeats the requested dictionary code, so one callback can serve several lists.
         */
        void onReceiveFilterListInfo(List<StateOperateModel> list,String code);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
