/*
 * Defines the MVP contract for the decoration term list. The presenter sends requests and calls
 * the view back with role, product version, organisation, real estate or decoration list data, or
 * with an error signal for the decoration list. The presenter contract adds nothing beyond
 * Presenter.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermlist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationList
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo

interface DecorationTermListContract {
    /**
     * DecorationTermListPresenter calls these only with non-null results.
     * onReceiveOrganizationInfo gets back, unchanged, the listIndex and type that were passed to
     * getOrganizationInfo, and its orgInfo may be null.
     */
    interface DecorationTermListView : MvpView {
        /**
         * 接收角色列表数据
         */
        fun onReceiveRoleInfo(info: RoleInfo)

        /**
         * 接收产品版本
         */
        fun onReceiveProductVersion(info: FilterInfo)

        /**
         * 接收组织结构
         */
        fun onReceiveOrganizationInfo(listIndex: Int, type: Int, orgInfo: MutableList<OrganizationInfo>?)

        /**
         * 接收房产列表
         */
        fun onReceiveRealEstate(realEstateList: MutableList<RealEstateInfo.RealEstate>)

        /**
         * 接收装修列表
         */
        fun onReceiveDecorationTermList(info: DecorationList)

        /**
         * 接收装修列表错误
         */
        fun onRecevieDecorationTermListErr()
    }

    interface DecorationTermListPresenterContract : Presenter {

    }
}
