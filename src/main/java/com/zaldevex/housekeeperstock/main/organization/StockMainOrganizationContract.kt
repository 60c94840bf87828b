/*
 * Defines what the organization presenter needs from its screen: an anchor for popups, and
 * callbacks for a confirmed selection of up to three levels or for a dismissed popup.
 */
package com.zaldevex.housekeeperstock.main.organization

import android.view.View
import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean

class StockMainOrganizationContract {

    interface StockMainOrganizationView : MvpView {
        val anchorView: View?

        /**
         * 重新选择组织
         */
        fun reConfirmOrganization(
            firstColumnOrganization: StockMainOrganizationBean?,
            secondColumnOrganization: StockMainOrganizationBean?,
            thirdColumnOrganization: StockMainOrganizationBean?
        )

        /**
         * 组织选择弹框消失
         */
        fun onSelectOrganizationWindowDismiss()
    }
}
