/*
 * Presenter with no behavior of its own: it passes its PlaceholderView to BasePresenter2 and
 * inherits everything else.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;

public class PlaceholderPresenterImpl extends BasePresenter2<PlaceholderContract.PlaceholderView> implements PlaceholderContract.PlaceholderPresenter {
    public PlaceholderPresenterImpl(PlaceholderContract.PlaceholderView placeholderView) {
        super(placeholderView);
    }
}
