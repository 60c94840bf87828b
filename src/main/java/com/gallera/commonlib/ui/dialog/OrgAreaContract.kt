/*
 * Groups the view and presenter contracts for the organization area screen, where the view
 * receives an org tree, title strings, list rows and expand-button state, each nullable.
 */
package com.gallera.commonlib.ui.dialog

import com.gallera.commonlib.bean.OrgListBean
import com.gallera.commonlib.bean.OrgTree
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class OrgAreaContract {
    interface OrgAreaView : MvpView {

        fun setOrgAreaData(orgTree: MutableList<OrgTree>?, canExpand: Boolean?)

        fun setOrgTitleData(dataTitleList: MutableList<String>?)

        fun setOrgListData(dataList: MutableList<OrgListBean>?, canExpand: Boolean?)

        /**
         * Carries whether the expand button shows, whether rows can expand, and the button label.
         */
        fun setExpandData(showButton: Boolean?, canExpand: Boolean?, buttonText: String?)

    }

    interface OrgAreaPresenterContract : Presenter

}
