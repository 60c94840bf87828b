/*
 * Declares the view and presenter pair for a screen whose single request returns one
 * NewRoomSigningModle to the view.
 */
package com.gallera.management.fragment.business_top

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.model.NewRoomSigningModle

class NewRoomSigningContract {

    interface   View2 : MvpView {
        fun responseData(result: NewRoomSigningModle)
    }
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestData()
    }
}
