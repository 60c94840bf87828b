/*
 * Contract for the requirement remark screen: a presenter with no methods of its own, and a view
 * that gets a save-success signal, three text values and six adapters.
 */
package com.gallera.housekeeperrent.lookhouse;

/**
 * 代客预约Contract
 */

public interface RequirementRemarkContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void saveOUserRequirementSuccess();

        void setDataToView(String wy, String lx, String mark);

        void setAdapter(RequirementRemarkAdapter psychoPriceAdapter, RequirementRemarkAdapter personNumAdapter, RequirementRemarkAdapter leaseTypeAdapter, RequirementRemarkAdapter commuteTypeAdapter, RequirementRemarkAdapter labelProp1Adapter, RequirementRemarkAdapter labelProp2Adapter);

    }
}
