/*
 * Declares a view that takes a RoomInfoBaseBean through notifyView, and a presenter that must
 * provide getRoomBaseInfo(invId). RoomBaseInfoPresenterImpl implements this presenter.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.RoomInfoBaseBean;

/**
 * 房源基础信息接口
 *
 */
public interface RoomBaseInfoContract {
    interface RoomBaseInfoView extends MvpView {
        /**
         * 返回数据方法
         *
         * @param bean
         */
        void notifyView(RoomInfoBaseBean bean);
    }

    interface RoomBaseInfoPresenter extends Presenter {
        void getRoomBaseInfo(String invId);
    }
}
