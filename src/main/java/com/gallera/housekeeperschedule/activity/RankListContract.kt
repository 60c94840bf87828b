/*
 * Declares the MVP pair for a rank list screen: the presenter adds no methods, and the view takes
 * a nullable rank list and, separately, nullable filter data.
 */
package com.gallera.housekeeperschedule.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperschedule.model.RankListBean
import com.gallera.housekeeperschedule.model.RankListFilterBean

class RankListContract {
    interface RankListPresenter : Presenter
    interface RankListView : MvpView {
        fun obtainRankList(result: RankListBean?)
        fun obtainData(result: RankListFilterBean?)
    }
}
