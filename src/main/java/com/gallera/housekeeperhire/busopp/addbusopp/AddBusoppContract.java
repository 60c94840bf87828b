/*
 * Declares the MVP pair for adding a business opportunity: View2 receives the presenter's results
 * and choices, while Presenter adds nothing to the base presenter type.
 */
package com.gallera.housekeeperhire.busopp.addbusopp;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BusOppStateBean;
import com.gallera.housekeeperhire.model.KeepInfos;

import java.util.ArrayList;
import java.util.List;

public interface AddBusoppContract {

    interface View2 extends MvpView {
        void createBusOppAction(String message);

        void requestBusOppSource1Success(List<BusOppStateBean.Data> list);

        void requestBusOppSource2Success(List<BusOppStateBean.Data> list);

        void setKeeperData(KeepInfos.keeperModel data);

        void findKeeperInfoSuccess(ArrayList<KeepInfos.keeperModel> data);

        /**
         * positon is the value passed to the presenter's showDialog, identifying which picker
         * produced the choice.
         */
        void onItemSelect(String value, String id, int positon);


        void createBusOppActionSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
