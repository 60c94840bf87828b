/*
 * Pairs a view that receives a RoomArchivesBean through notifyView with a presenter interface that
 * adds nothing to Presenter. RoomArchivesPresenterImpl implements this contract.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.RoomArchivesBean;

/**
 * 房源档页前端数据接口类
 *
 */
public interface RoomArchivesContract {
    interface RoomArchivesView extends MvpView {
        /**
         * 返回页数据方法
         *
         * @param bean
         */
        void notifyView(RoomArchivesBean bean);
    }

    interface RoomArchivesPresenter extends Presenter {
    }
}
