/*
 * Pairs the view and presenter interfaces for the store data screen, so the fragment and presenter
 * only call each other through these methods.
 */
package com.gallera.housekeeperstore.activity.data;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreDataBean;

import java.util.List;

public class StoreDataContract {
    interface StoreDataViewContract extends MvpView {
        void refreshStoreData(List<StoreDataBean.Module> moduleList);

        void getStoreAllEmployeeSuc(StoreAllEmployeeBean stoveAllEmployeeBean);
    }

    interface StoreDataPresenterContract extends Presenter {
        /**
         * Filter arguments are passed as they are; the presenter decides which of them go into the
         * request.
         */
        void getStoreData(int dataType, String storeCode, String startDate, String endDate, List<String> empCodes);

        void getStoreAllEmployee();
    }
}
