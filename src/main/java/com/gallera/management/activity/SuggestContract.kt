/*
 * Declares the suggestion contract: requestSuggest sends search text with a nullable group code,
 * and responseSuggest receives a nullable ManagementSuggestListBean.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementSuggestListBean

/**
 * 描述：经营日报提示语
 */
class SuggestContract {
    interface SuggestContractActions : Presenter {
        fun requestSuggest(text:String,viewGroupCode:String?)

    }
    interface SuggestContractView : MvpView {
        fun responseSuggest(model: ManagementSuggestListBean?);
    }
}
