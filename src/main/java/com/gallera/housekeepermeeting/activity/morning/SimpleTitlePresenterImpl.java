/*
 * Fills the simple title screen from intent extras without any network request: data, content,
 * time and tips become the time-bar title, time-bar subtitle, end time and sub title.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.gallera.housekeepermeeting.base.BasePresenter3;

public class SimpleTitlePresenterImpl extends BasePresenter3<SimpleTitleContract.SimpleTitleView> implements SimpleTitleContract.SimpleTitlePresenter {

    public SimpleTitlePresenterImpl(SimpleTitleContract.SimpleTitleView view) {
        super(view);
    }

    @Override
    public void getData() {
        String timeBarTitle = getView().getExtraData().getStringExtra("data");
        String timeBarSubtitle = getView().getExtraData().getStringExtra("content");
        String endTime = getView().getExtraData().getStringExtra("time");
        String proTitle = getView().getExtraData().getStringExtra("tips");
        // The main title is always passed as "".
        getView().setTitle("",timeBarTitle,timeBarSubtitle,endTime,proTitle);
    }
}
