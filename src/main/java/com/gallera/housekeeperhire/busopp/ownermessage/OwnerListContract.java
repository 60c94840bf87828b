/*
 * Declares the view callbacks for loading one house's owner contact list: one receives the parsed
 * list and the other the error. The presenter contract adds nothing.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.OwnerMessage;

import java.util.List;

public interface OwnerListContract {

    interface View2 extends MvpView {



        /**
         * 刷新数据成功
         */
        void fillDataSuccess(List<OwnerMessage.Data> data);

        /**
         * 刷新数据失败
         */
        void fillDataFailed(Throwable e);
    }

    interface  Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {


    }
}
