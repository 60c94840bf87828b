/*
 * Declares the view callbacks for deleting, adding and updating an owner contact, one success and
 * one failure method each. The delete failure carries no error, while the add and update failures
 * pass the Throwable on; the presenter contract adds no methods.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface HouseOwnerContract {

    interface View2 extends MvpView {

        /**
         * 删除业主联系人成功
         */
        void delHouseOwnerConSuccess();


        /**
         * 删除业主联系人失败
         */
        void delHouseOwnerConFailed();

        /**
         * 添加业主联系人成功
         */
        void addHouseOwnerConSuccess();

        /**
         * 添加业主联系人失败
         */
        void addHouseOwnerConFailed(Throwable e);

        /**
         * 更新业主联系人成功
         */
        void updateContractSuccess();

        /**
         * 更新业主联系人失败
         */
        void updateContractFailed(Throwable e);
    }

    interface  Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
