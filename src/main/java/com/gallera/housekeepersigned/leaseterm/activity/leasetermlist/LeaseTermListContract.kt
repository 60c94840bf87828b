/*
 * Declares the MVP pair for the lease term list. The presenter interface adds nothing beyond
 * Presenter, and the view gets one callback for each kind of presenter request.
 * onRecevieLeaseTermListErr is the only failure callback, so no other request reports its errors
 * through this contract.
 */
package com.gallera.housekeepersigned.leaseterm.activity.leasetermlist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermList
import com.gallera.housekeepersigned.common.model.leaseterm.MandatoryUpdateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo

interface LeaseTermListContract {
    interface LeaseTermListPresenterApi  : Presenter {

    }
    interface LeaseTermListView : MvpView {
        /**
         * listIndex and type are not sent to the server; they come back unchanged from
         * getOrganizationInfo's arguments so the view can tell which request a list answers.
         */
        fun onReceiveOrganizationInfo(listIndex: Int,type: Int, organizationInfo: List<OrganizationInfo?>?)
        fun onReceiveRealEstate(realEstateList: List<RealEstateInfo.RealEstate?>?)
        fun onReceiveLeaseTermList(result: LeaseTermList)
        fun onRecevieLeaseTermListErr()
        fun onRecevieAppVersion(updateInfo: MandatoryUpdateInfo)
        fun onReceiveRoleInfo(result: RoleInfo)
        fun onReceiveGainShareAndProductVersion(filterInfo: FilterInfo)
    }
}
