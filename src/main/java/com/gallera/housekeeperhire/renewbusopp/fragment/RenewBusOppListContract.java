/*
 * Declares the MVP contract for the renew business-opportunity list: a marker Presenter type and
 * the View2 callbacks that the presenter calls with filter dictionaries, role and organization
 * data, real-estate lists and pages of renewal records.
 */
package com.gallera.housekeeperhire.renewbusopp.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo;
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo;
import com.gallera.housekeeperhire.terminate.model.RoleInfo;

import java.util.List;

public interface RenewBusOppListContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    public interface View2 extends MvpView {
        /**
         * selectedValue is the filter value the presenter holds, passed back so the view can show
         * which entry is already chosen.
         */
        void getFilterIntentDataSuccess(List<CommonKeyValueDictionaryInfo> list, String selectedValue);

        void getFilterBusoppDataSuccess(List<CommonKeyValueDictionaryInfo> list, String selectedValue);

        void fillRenewalDataSuccess(OwnerRenewalListBean ownerRenewalListBean, boolean refresh);

        void getFilterContractStatusSuccess(List<CommonKeyValueDictionaryInfo> list);

        void onReceiveRoleInfo(RoleInfo roleInfo);

        /**
         * refreshType and hierarchy are the caller's own values, returned unchanged so the view
         * can match this reply to its request.
         */
        void onReceiveOrganizationInfo(int refreshType, int hierarchy, List<OrganizationInfo> list);

        /**
         * The only failure callback in the contract; other requests report no error to the view.
         */
        void onReceiveRoleInfoErr();

        void onReceiveRealEstate(List<RealEstateInfo.RealEstate> list);
    }
}
