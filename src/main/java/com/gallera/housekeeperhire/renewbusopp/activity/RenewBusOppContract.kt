/*
 * Pairs the keyword presenter with its view, which receives the keyword list and the search text
 * it was fetched for.
 */
package com.gallera.housekeeperhire.renewbusopp.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renew.KeyWordBean

interface RenewBusOppContract {
    interface KeyWordPresenter : Presenter
    interface KeyWordView : MvpView {
        fun getKeyWordDicListSuccess(entity: MutableList<KeyWordBean>?, searchText: String)
    }
}
