/*
 * Pairs a presenter with no methods of its own with a view that shows a configuration detail bean,
 * a summary line and the renewal flag.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

public class QuoteDetailContract {

    interface QuoteDetailPresenter extends Presenter {

    }

    interface QuoteDetailView extends MvpView {
        void setDetailBean(ConfigurationDetailBean bean, String yearStr, boolean isRenew);
    }

}
