/*
 * Declares a package-private MVP pair for homepage data: the presenter adds nothing to Presenter,
 * and the view receives an honor list and homepage themes.
 */
package com.gallera.main.home;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.main.model.HomePageHonorListBean;
import com.gallera.main.model.HomepageThemeModel;

interface HomepageDataContract {
    interface HomepageDataPresenter extends Presenter {

    }

    interface HomepageDataView extends MvpView {
        void responseHonorList(HomePageHonorListBean honorListBean);

        void responseHomepageThemes(HomepageThemeModel homepageThemeModel);
    }
}
