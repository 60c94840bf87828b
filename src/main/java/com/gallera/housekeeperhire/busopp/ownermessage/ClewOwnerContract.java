/*
 * Declares the view callback that receives the owner contacts linked to a clue id, plus an empty
 * presenter contract that ClewOwnerPresenter implements.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.OwnerMessage;

import java.util.List;

public interface ClewOwnerContract {

    interface View2 extends MvpView {


        /**
         * 查询业主联系人成功
         */
        void queryClewOwnerByClewIdSuccess(List<OwnerMessage.Data> data);
    }

    interface  Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {


    }

}
