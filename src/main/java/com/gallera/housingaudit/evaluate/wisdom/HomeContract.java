/*
 * Pairs the header-banner presenter with the guided video screen, which receives the banner
 * through refreshHeaderAd.
 */
package com.gallera.housingaudit.evaluate.wisdom;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.evaluate.bean.SmartVideoHeaderBean;

public interface HomeContract {
    interface HomePresenterContract extends Presenter {
        void getHeaderAd();

    }

    interface HomeViewContract extends MvpView {
        void refreshHeaderAd(SmartVideoHeaderBean bean);
    }
}
