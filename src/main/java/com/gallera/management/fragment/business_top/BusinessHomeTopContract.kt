/*
 * Declares the view and presenter pair for a home screen fed by three separate requests: the main
 * model, its list entries and a list of tips, each delivered to its own view callback.
 */
package com.gallera.management.fragment.business_top

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.model.TipsModel
import com.gallera.management.model.BusinessHomeTopModel

class BusinessHomeTopContract {
    interface View2 : MvpView {
        fun setTips(list: List<TipsModel>?)
        fun responseData(result: BusinessHomeTopModel)
        fun responseListData(result: List<BusinessHomeTopModel.ListDTO>)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestData()
        fun requestListData()
        fun requestTipData()
    }
}
