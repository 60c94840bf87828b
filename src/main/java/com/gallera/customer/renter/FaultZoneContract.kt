/*
 * Pairs the fault screen's view and presenter: requestLabels takes a goods code and is answered
 * with tags through responseData, while requestFaultZone takes nothing and is answered with spaces
 * through responseFaultZone.
 */
package com.gallera.customer.renter

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.SpaceListData
import com.gallera.customer.bean.TagTagsData

class FaultZoneContract {

    interface FaultZoneView : MvpView {
        fun responseData(params: List<TagTagsData>)
        fun responseFaultZone(params: List<SpaceListData>)
    }
    interface FaultZonePresenter : Presenter {
        fun requestLabels(goodsCode:String)
        fun requestFaultZone()
    }
}
