/*
 * Pairs a presenter with no methods of its own and a view that either receives the accept bean or
 * is told to reload its current page.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;

public interface FastRentQuoteAcceptContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void getAcceptSuccess(DirectorRentStandardAcceptBean directorRentStandardAcceptBean);

        void startCurrentPage();
    }
}
