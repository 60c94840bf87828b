/*
 * Defines the MVP contract for the follow-record list. The view receives either the full BaseModel
 * wrapping the record list, so it can read both the list and the operate flag, or an error
 * message. The presenter side declares nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newfollowrecordlist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BaseModel;
import com.gallera.housekeeperhire.model.NewBusoppFollowInfoModel;

import java.util.List;

public interface NewFollowRecordListContract {
    interface NewFollowRecordListContractView extends MvpView {
        void requestFollowRecordListSuccess(BaseModel<List<NewBusoppFollowInfoModel>> baseModel);

        void requestFollowRecordListFailed(String errorMsg);
    }

    interface NewFollowRecordListContractPresenter extends Presenter {
    }
}
