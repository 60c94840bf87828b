/*
 * Declares the search screen's contract: the presenter loads, clears, records and queries history
 * and suggestions, and reports back through the view's two update callbacks.
 */
package com.norrilio.hirerenewalanalysis

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementSearchHistoryItemBean
import com.gallera.management.model.ManagementSuggestListBean

class HireBuildSearchContract {
    interface HireBuildSearchView : MvpView {
        fun updateSearchHistory(isShow: Boolean, history: MutableList<ManagementSearchHistoryItemBean?>?)
        fun updateSuggestList(list: ArrayList<ManagementSuggestListBean.ItemBean>?)
    }

    interface HireBuildSearchPresenter : Presenter {
        fun getSearchHistory()
        fun removeAllSearchHistory()
        /**
         * Text comes before id; the activity passes a suggestion's name, then its id.
         */
        fun recordSearchHistory(text: String, id: String)
        fun getSearchRecommend(input: String)
    }
}
