/*
 * Declares the view and presenter sides of the gain home fragment, with seven presenter requests,
 * each answered by one view callback, plus finishNetworkRequest on both sides. Unlike the sibling
 * contracts, every parameter and response model here is non-null, so callers must not pass null
 * and views receive no null results. The filter request returns a plain list, not a model.
 */
package com.norrilio.gain.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.HouseToFindVarianceTopModle
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TableModle
import com.gallera.management.model.TrendFilterModel
import com.norrilio.model.GainHomeChartModel

interface GainFragmentContract {

    interface GainFragmentView: MvpView {

        fun responseProgressAchievedFilter(list: List<TrendFilterModel>);

        fun responseProgressAchieved(model: GainHomeChartModel);

        fun responseComparativeAnalysis(model: ManagementCityModel)

        fun responseDelegatePatternOrProductReach(model: TableModle)

        fun responseDelegatePatternOrProductReachTeam(model: TableModle)

        fun responseHouseToFindVariance(model: ManagementCityModel)

        fun responseHouseToFindVarianceTop(model: HouseToFindVarianceTopModle)

        fun finishNetworkRequest();
    }

    interface GainFragmentPresenter : Presenter {

        fun requestProgressAchievedFilter(type: Int, viewGroupCode: String);

        /**
         * Needs a code string in addition to the type and view group.
         */
        fun requestProgressAchieved(type: Int, viewGroupCode: String, code: String);

        fun requestComparativeAnalysis(viewGroupCode: String)

        fun requestDelegatePatternOrProductReach(type: Int, viewGroupCode: String)

        /**
         * Same signature as the non-team request above; only the method called selects the team
         * table.
         */
        fun requestDelegatePatternOrProductReachTeam(type: Int, viewGroupCode: String)

        /**
         * Also takes a desc string, alongside the view group code.
         */
        fun requestHouseToFindVariance(viewGroupCode: String, desc: String)

        fun requestHouseToFindVarianceTop(viewGroupCode: String)

        fun finishNetworkRequest();

    }

}
