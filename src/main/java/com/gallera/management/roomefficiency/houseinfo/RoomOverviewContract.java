/*
 * Declares the MVP pair for a room's flow list. The presenter fetches the list by room number, and
 * the view receives the resulting list of Houseflowbean entries.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.Houseflowbean;

import java.util.List;

public interface RoomOverviewContract {

    public interface RoomOverviewContractView extends MvpView {
        /**
         * 设置Flow Layout展示数据
         * @param flowlist
         */
        void showFlowLayout(List<Houseflowbean> flowlist);
    }

    public interface RoomOverviewContractPresenter extends Presenter {
        /**
         * 获取Flow Layout展示数据
         */
        void getRoomOverview(String roomNo);
    }
}
