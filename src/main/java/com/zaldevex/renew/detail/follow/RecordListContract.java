package com.zaldevex.renew.detail.follow;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * The follow-up record list's view and presenter contracts.
 */
public class RecordListContract {

    interface View2 extends MvpView {
        void notifyView();

        void onFailure();
    }

    interface RecordPresenter extends Presenter {

    }
}
