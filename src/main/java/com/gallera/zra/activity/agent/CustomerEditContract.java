/*
 * Declares the presenter and view contracts for the customer edit screen. The view supplies its
 * launching Intent and receives the customer being edited, the dialog options and the work-area
 * list. The presenter loads these, saves the edited bean, and asks the view to finish once the
 * save succeeds.
 */
package com.gallera.zra.activity.agent;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.zra.model.ZraCustomersDetailBean;
import com.gallera.zra.model.ZraCustomersEnumBean;
import com.gallera.zra.model.ZraRepeatBusOppListModel;

import java.util.List;

public class CustomerEditContract {
    interface CustomerEditPresenter extends BasePresenter2 {
        void getData();

        void getFiltetDialogData();

        /**
         * The whole edited bean is passed back, and the presenter builds the update request from
         * its fields.
         */
        void saveCustomers(ZraCustomersDetailBean.CustomerInfoVoBean bean);

        void getAreaRegionByProjectFid();


    }

    interface CustomerEditView extends BaseView<CustomerEditPresenter> {
        /**
         * Carries the "customers" JSON extra that getData parses.
         */
        Intent getExtraData();

        void setDatas(ZraCustomersDetailBean.CustomerInfoVoBean currBean);

        void setDialogDatas(ZraCustomersEnumBean bean);

        void goFinish();

        void setListData(List<ZraRepeatBusOppListModel> bean);

        void setRefresh(boolean refresh);

        void setWorkplace(List<WorkAddressListBean> bean);

    }
}
