/*
 * Binds a hot-house detail view to a presenter through the BasePresenter3 constructor and
 * implements the contract's single data-loading entry point.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import com.gallera.housekeepermeeting.base.BasePresenter3;

public class HotHouseDetailPresenter extends BasePresenter3<HotHouseDetailContract.DetailView> implements HotHouseDetailContract.DetailPresenter{
    public HotHouseDetailPresenter(HotHouseDetailContract.DetailView managerView) {
        super(managerView);
    }

    @Override
    public void getData() {

    }
}
