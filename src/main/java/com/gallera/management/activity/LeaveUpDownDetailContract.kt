/*
 * Declares the leave up/down detail contract: requestData takes paging, keeper type and sort
 * settings, and the view gets responseData with the result plus responseFinish, which the
 * presenter calls on both success and failure.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.LeaveUpDownManageDetailBean

class LeaveUpDownDetailContract {
    interface LeaveUpDownDetailContractActions : Presenter {
        fun requestData(pageNum: Int,keeperType:String,orderColumn:String,orderType:String)

    }
    interface LeaveUpDownDetailContractView : MvpView {
        fun responseData(data: LeaveUpDownManageDetailBean);
        fun responseFinish();

    }
}
