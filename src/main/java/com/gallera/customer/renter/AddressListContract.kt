/*
 * Declares the address list screen's pair: the presenter requests valid addresses by goods code
 * and uid, and the view receives them.
 */
package com.gallera.customer.renter

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.AddressValidListNewData

class AddressListContract {

    interface AddressListView : MvpView {
        fun responseAddressList(params: AddressValidListNewData)
    }
    interface AddressListPresenter : Presenter {
        fun requestAddressList(goodsCode:String,uid:String)
    }
}
