/*
 * Declares the two sides of the termination list screen: the presenter asks for the board summary,
 * the termination list, role data, organization and real-estate filter options and decoration
 * pages, and the view receives each result. Organization replies carry back the listIndex and type
 * that the caller passed in, so the view can match each reply to its request.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.terminate.model.DecorationList
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo
import com.gallera.housekeeperhire.terminate.model.TerminateBoard
import com.gallera.housekeeperhire.terminate.model.TerminateListBean

/**
 * 退租列表MVP
 */
interface TerminateListContract {

    interface TerminateListPresenterContract : Presenter {

        fun getCancelBoard()

        fun getCancelList(params: JSONObject)

        fun getRoleInfoByKeeperId(businessType: String?)

        /**
         * listIndex and type are passed back unchanged in onReceiveOrganizationInfo.
         */
        fun getOrganizationInfo(listIndex: Int, dataHierarchy: Int, type: Int, deptCode: String?)

        fun getRealEstate(type: Int, deptCode: String?)

        fun getDecorationTermList(pageNum: Int)
    }

    interface TerminateListView : MvpView {

        fun showCancelBoard(bean: TerminateBoard?)

        fun showCancelListView(bean: TerminateListBean?)

        fun showRole(bean: RoleInfo?)

        fun onReceiveOrganizationInfo(listIndex: Int, type: Int, result: MutableList<OrganizationInfo>?)

        fun onReceiveRealEstate(realEstateList: List<RealEstateInfo.RealEstate>)

        fun onReceiveDecorationTermList(result: DecorationList)

        /**
         * Only the decoration list has its own error callback.
         */
        fun onRecevieDecorationTermListErr()
    }

}
