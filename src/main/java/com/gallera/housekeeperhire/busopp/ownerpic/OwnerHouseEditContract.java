/*
 * Declares the callbacks that an owner and house editing screen receives after saving, after
 * loading and when it should close, plus an empty presenter interface.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;

/**
 * 编辑业主和房屋信息
 */

public interface OwnerHouseEditContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        //编辑业主房屋信息成功
        void editOwnerHouseInfoSuccess();

        //获取业主房屋信息成功
        void getOwnerHouseInfoSuccess(OwnerHouseEditModel ownerHouseEditModel);

        
        void finishActivity();
    }
}
