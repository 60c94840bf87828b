/*
 * Declares the acceptance screen's roles: the view receives the loaded acceptance bean, and the
 * presenter role adds no methods of its own.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;

public interface RentStandardAcceptContract {

    interface AcceptView extends MvpView {
        void getAcceptSuccess(RentStandardAcceptBean bean);
    }

    interface AcceptPresenter extends Presenter {
    }
}
