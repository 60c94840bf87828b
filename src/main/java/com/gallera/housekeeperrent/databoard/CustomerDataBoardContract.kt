/*
 * Declares the MVP contract for the customer data board. The presenter takes city, org code and
 * org level. It then loads tab, classification, management target, org-difference, title tip and
 * pop-up data. The view receives results through its setters and visibility switches.
 */
package com.gallera.housekeeperrent.databoard

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.CustomerClassifyBean
import com.gallera.housekeeperrent.bean.ManageTargetBean

class CustomerDataBoardContract {
    interface CustomerDataBoardView : MvpView {
        /**
         * The bean is nullable, so implementations must cope with a missing classification.
         */
        fun setCustomerDataBoardClassifyView(bean: CustomerClassifyBean?)
        fun setManageTargetData(result: ManageTargetBean?)
        fun setManageOrgVisible(isVisible: Boolean)
        fun setManageResourceVisible(isVisible: Boolean)
        fun setManageTargetVisible(isVisible: Boolean)
        /**
         * The three org-difference hint values are separate nullable strings, and any of them may
         * be absent.
         */
        fun setManageOrgDiffHintData(lastOneOrg:String?,lastTwoOrg:String?,lastThreeOrg:String?)

        fun showEchoPop()
        fun finishRefresh()
    }
    interface CustomerDataBoardPresenter : Presenter {
        fun setIntentParam(cityCode: String?, orgCode: String?, orgLevel: String?)
        fun getCustomerDataBoardTab(selectPageValue: String?)
        fun getManageTarget()
        fun getCustomerDataBoardClassify()
        fun getManageOrgDiff()
        fun getTitleTips()
        fun getEchoPop()

    }
}
