/*
 * Pairs the order details view and presenter. The presenter's requestData sends a parameter map,
 * and the view receives the checked result through responseData.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.OrderDetailsListCheckData

class OrderDetailsContract {
    interface OrderDetailsView : MvpView {
        fun responseData(data: OrderDetailsListCheckData)
    }

    interface OrderDetailsPresenter : Presenter {
        fun requestData(paramsMap: JSONObject)
    }
}
