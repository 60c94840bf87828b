/*
 * Declares the callbacks an inventory screen's view receives: vacancy analysis, org-level and
 * resblock-level income tables, and product-type filter data. The presenter interface adds no
 * methods, so callers use the presenter class's own public request methods.
 */
package com.gallera.management.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.SauronFilterModel;

public interface InventoryContract {


    /**
     * View层接口
     */
    interface InventoryViewContract extends MvpView {

        void responseAnalysis(InventoryVacantModel response);

        void responseIncomeAnalysisOrg(ManagementCityModel response);

        void responseIncomeAnalysisResblock(ManagementCityModel response);

        void responseProductType(SauronFilterModel response);

    }

    /**
     * Presenter层接口
     */
    interface InventoryPresenterContract extends Presenter {
    }

}
