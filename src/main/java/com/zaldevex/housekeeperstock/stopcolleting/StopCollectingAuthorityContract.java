/*
 * Declares the authority screen's view and presenter pair: requestData on the presenter fetches
 * the data, and the view receives the resulting AuthorityBean through updateView.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.stopcolleting.model.AuthorityBean;

public class StopCollectingAuthorityContract {

    public interface View2 extends MvpView {

        void updateView(AuthorityBean authorityBean);

    }

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void requestData();

    }

}
