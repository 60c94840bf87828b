/*
 * Pairs a presenter that loads resblock check data by resblock id, order id and contrast job code
 * with a view that receives the resulting CheckResblockBean.
 */
package com.gallera.housekeeperbuilding.asc

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperbuilding.model.CheckResblockBean

class ResblockCheckContract {

    interface CheckResblockPresenter : Presenter {
        fun getCheckResblockData(resblockId: Long?, orderId: Long?, contrastJobCode: String?)
    }

    interface ResblockCheckView : MvpView {
        fun showCheckResblockData(bean: CheckResblockBean)
    }
}
