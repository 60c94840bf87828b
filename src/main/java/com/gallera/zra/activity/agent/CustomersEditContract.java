/*
 * Declares the two roles of a customer edit screen. The presenter loads data and saves nine
 * customer fields passed as strings. The view takes the refresh state, list data and dialog enum
 * data, gives out its launching intent, and can close itself.
 */
package com.gallera.zra.activity.agent;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.zra.model.ZraCustomersEnumBean;
import com.gallera.zra.model.ZraRepeatBusOppListModel;

import java.util.List;

public class CustomersEditContract {
    interface CustomersEditView extends BaseView<CustomersEditPresenter> {
        void setRefresh(boolean isRefresh);

        void finsh();

        void setListData(List<ZraRepeatBusOppListModel> recordListBeans);

        Intent getExtraData();

        void setDialogDatas(ZraCustomersEnumBean enumData);
    }

    interface CustomersEditPresenter extends BasePresenter2 {

        void getData();

        void saveCustomers(String customerFid, String budgetRange, String intentionArea, String checkinNum, String rentPeriod,String rentNumber,String commutingMode,String intentionInTime,String houseType);

    }
}
