/*
 * Declares the MVP contract for the ranking trend screen. The presenter sets up two title lists
 * and a content list, and fetches trend data by cycle and org. The view receives a chart model or
 * a failure call.
 */
package com.gallera.housekeeperrent.databoard

import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.ChartModel
import com.gallera.housekeeperrent.bean.TableDataDTO

class RankingListTrendContract {
    interface RankingListTrendView : MvpView {
        fun refreshRankingListTrend(data: ChartModel?)

        fun refreshRankingListTrendFail()

    }
    interface RankingListTrendPresenter : Presenter {

        fun initRankingOverview(rvTitle: RecyclerView?, rvTitle2: RecyclerView?, rvContent: RecyclerView?)

        fun getRankingListTrend(cycleType: String?,  orgCode: String?,orgLevel: String?)

        /**
         * Rows and cells may each be null, as may the whole list.
         */
        fun setRankingData(list: List<List<TableDataDTO?>?>?)
    }
}
