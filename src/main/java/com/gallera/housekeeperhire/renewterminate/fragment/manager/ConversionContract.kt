/*
 * Declares the view and presenter roles for the conversion screen: the view gets a nullable
 * organization table result and a nullable funnel result, each through its own callback.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renewterminate.ConversionFunnelInfo
import com.gallera.housekeeperhire.model.renewterminate.ConversionOrganizationIfo

interface ConversionContract {
    interface ConversionView :MvpView{
        fun onReceiveTableInfo(data:ConversionOrganizationIfo?)
        fun onRecevieFunnelInfo(data:ConversionFunnelInfo?)
    }

    interface ConversionContractPresenter : Presenter
}
