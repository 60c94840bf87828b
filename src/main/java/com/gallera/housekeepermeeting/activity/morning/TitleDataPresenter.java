package com.gallera.housekeepermeeting.activity.morning;

import com.gallera.housekeepermeeting.base.BasePresenter3;

public class TitleDataPresenter extends BasePresenter3<TitleDataContract.View2> implements TitleDataContract.Presenter {
    public TitleDataPresenter(TitleDataContract.View2 view) {
        super(view);
    }

    @Override // com.gallera.housekeepermeeting.activity.morning.TitleDataContract.Presenter
    public void getData() {
        // Passes the title, btnText and tips extras to the view as they are. A missing extra is
        // passed as null.
        String stringExtra = getView().getExtraData().getStringExtra("title");
        String stringExtra2 = getView().getExtraData().getStringExtra("btnText");
        String stringExtra3 = getView().getExtraData().getStringExtra("tips");
        getView().setData(stringExtra, stringExtra2, stringExtra3);
    }
}
