package com.gallera.housekeeperhire.busopp.cancel;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;

import java.util.List;

public interface NewCancelBusoppContract {

    public interface NewCancelBusoppPresenterContract extends Presenter {
    }

    /**
     * getCheckReasonSuccess receives the question tree. applyCheckSuccess is called only after the
     * apply request succeeds, applyCheckFail after it fails.
     */
    public interface NewCancelBusoppView extends MvpView {
        void applyCheckSuccess();

        void applyCheckFail();

        void getCheckReasonSuccess(List<CheckQuestionItemModel> list);
    }
}
