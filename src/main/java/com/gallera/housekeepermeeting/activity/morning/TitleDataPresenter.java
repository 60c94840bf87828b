/*
 * Copies three string extras, title, btnText and tips, from the view's launching intent into the
 * view's setData in one synchronous step. It makes no network call and keeps no state.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.gallera.housekeepermeeting.base.BasePresenter3;

public class TitleDataPresenter extends BasePresenter3<TitleDataContract.View2> implements TitleDataContract.Presenter {
    public TitleDataPresenter(TitleDataContract.View2 view) {
        super(view);
    }

    @Override // com.gallera.housekeepermeeting.activity.morning.TitleDataContract.Presenter
    public void getData() {
        // getStringExtra returns null for a missing extra, and that null is passed on to setData
        // unchanged.
        String title = getView().getExtraData().getStringExtra("title");
        String btnText = getView().getExtraData().getStringExtra("btnText");
        String tips = getView().getExtraData().getStringExtra("tips");
        getView().setData(title, btnText, tips);
    }
}
