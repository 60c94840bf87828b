/*
 * Declares the MVP contract for the ranking list page. The presenter takes cycle, org, tab and
 * city settings, loads the tab list and binds it into a RecyclerView supplied by the view. It
 * fetches either city or A-style ranking data. The view gets each result, or a failure call
 * specific to that data kind.
 */
package com.gallera.housekeeperrent.databoard

import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.AStyleRankingListDataBean
import com.gallera.housekeeperrent.bean.CityRankingListDataBean
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabListBean

class RankingListPageContract {
    interface RankingListPageView : MvpView {
        fun refreshTab(bean: CustomerDataBoardTabListBean)
        /**
         * The mark arrives with the possibly-null city data, matching the mark parameter of
         * getCityRankingListData.
         */
        fun refreshCityPageData(data: CityRankingListDataBean?, mark:String?)

        fun refreshAStylePageData(data: AStyleRankingListDataBean?, checkInTimeType: String?)

        /**
         * Each ranking kind has its own failure callback, apart from its refresh method.
         */
        fun refreshAStylePageDataFail()
        fun refreshCityPageDataFail()

    }
    interface RankingListPagePresenter : Presenter {

        /**
         * All five request values are nullable strings.
         */
        fun setRequestData(cycleType: String?, orgCode: String?,orgLevel: String?,tabName: String?,cityCode: String?)

        fun refreshPage()
        fun getRankingListTab(title: String?, selectPageValue: String?)

        fun initTab(rvTab: RecyclerView, tabName: String)

        fun getCityRankingListData(cycleType: String?, mark: String?, orgCode: String?,orgLevel: String?)

        fun getAStyleRankingListData(cycleType: String?, checkInTimeType: String?, orgCode: String?,orgLevel: String?)

    }
}
