/*
 * Declares the MVP pair for the house audit detail screen. The presenter loads one audit order and
 * acts on it by dialling, opening pages or copying codes. The view only receives the loaded
 * HouseAuditDetailModel.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.HouseAuditDetailModel;

public interface HouseAuditDetailContract {

    interface Presenter extends BasePresenter2 {

        void initData(String houseId, int auditId, int houseType);

        void callSubmitPersonPhone();

        void callKeeperPhone();

        void callManagerPhone();

        void toH5();

        void toHouseDetailPage();

        /**
         * 一键复制
         */
        void copyCode();

        void copyOrderNum();
    }

    interface View2 extends BaseView<Presenter> {

        void setData(HouseAuditDetailModel data);

    }
}
