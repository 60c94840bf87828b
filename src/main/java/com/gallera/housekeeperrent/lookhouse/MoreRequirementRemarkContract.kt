/*
 * Defines the view and presenter pair for the requirement remark screen, where the view gets one
 * callback that receives the loaded remark.
 */
package com.gallera.housekeeperrent.lookhouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.MoreRequirementRemark

interface MoreRequirementRemarkContract {
    interface MoreRequirementRemarkView : MvpView {
        fun finishRefresh(model : MoreRequirementRemark?)
    }

    interface MoreRequirementRemarkPresenterApi : Presenter
}
