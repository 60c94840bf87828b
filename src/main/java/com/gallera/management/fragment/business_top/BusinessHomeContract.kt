/*
 * Declares the view and presenter pair for a screen that makes one request and receives one
 * BusinessHomeTopModel in reply.
 */
package com.gallera.management.fragment.business_top

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.model.BusinessHomeTopModel

class BusinessHomeContract {

    interface   View2 : MvpView {
        fun responseData(modle: BusinessHomeTopModel)
    }
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestData()
    }
}
