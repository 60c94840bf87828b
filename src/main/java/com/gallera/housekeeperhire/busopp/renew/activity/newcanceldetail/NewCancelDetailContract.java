/*
 * Declares the single callback through which NewCancelDetailPresenter delivers the fetched
 * write-off record to the detail screen.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcanceldetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.NewCancelDetailModel;

public interface NewCancelDetailContract {
    interface View2 extends MvpView{

        void requestCancelDetailResult(NewCancelDetailModel newCancelDetailModel);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
