/*
 * Pairs a view that receives a ResblockInfoBean through notifyView with a presenter interface that
 * adds nothing to Presenter. ResblockInfoPresenterImpl implements this contract.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ResblockInfoBean;

/**
 * 楼盘界面接口
 *
 */
public interface HouseInfoResblockContract {
    interface ResblockInfoView extends MvpView {

        /**
         * 返回页数据方法
         *
         * @param bean
         */
        void notifyView(ResblockInfoBean bean);
    }

    interface ResblockInfoPresenter extends Presenter {
    }
}
