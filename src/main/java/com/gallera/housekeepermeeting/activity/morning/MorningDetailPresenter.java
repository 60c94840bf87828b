/*
 * Ties a DetailView to BasePresenter3 and adds nothing beyond passing the view to the base
 * constructor.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.gallera.housekeepermeeting.base.BasePresenter3;

public class MorningDetailPresenter  extends BasePresenter3<MorningDetailContract.DetailView> implements  MorningDetailContract.DetailPresenter {

    public MorningDetailPresenter(MorningDetailContract.DetailView view) {
        super(view);
    }
}
