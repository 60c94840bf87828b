/*
 * Pairs the keyword presenter, which adds nothing to Presenter, with a view that receives keyword
 * lists plus the search text behind them.
 */
package com.gallera.housekeeperhire.test.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renew.KeyWordBean

interface TestActivityContract {
    interface KeyWordPresenter : Presenter

    interface KeyWordView : MvpView {
        /**
         * 获取key word下拉框信息成功
         */
        fun getKeyWordDicListSuccess(entity: MutableList<KeyWordBean>,searchText:String)
    }
}
