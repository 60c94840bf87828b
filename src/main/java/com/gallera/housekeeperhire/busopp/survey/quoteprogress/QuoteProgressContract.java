/*
 * Defines the screen's MVP pair: an empty Presenter marker and View2, whose two callbacks deliver
 * a loaded progress page or report a failed request.
 */
package com.gallera.housekeeperhire.busopp.survey.quoteprogress;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.QuoteProgressModel;

public interface QuoteProgressContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends MvpView {
        void getQuoteProgressFail();

        void getQuoteProgressResult(QuoteProgressModel quoteProgressModel);
    }
}
