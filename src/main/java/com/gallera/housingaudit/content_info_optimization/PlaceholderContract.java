/*
 * Empty view and presenter pair; neither interface adds anything beyond MvpView and Presenter.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class PlaceholderContract {

    interface PlaceholderView extends MvpView {
    }

    interface PlaceholderPresenter extends Presenter {
    }
}
