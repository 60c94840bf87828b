/*
 * Contract between the bank city presenter and a view that receives the province list.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.BankCityModel;

import java.util.List;

public interface BankCityContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
    interface View2 extends MvpView {
        /**
         * Called only when the response carries a non-empty province list.
         */
        void getBankCityListSuccess(List<BankCityModel.Province> provinceList);
    }
}
