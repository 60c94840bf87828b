/*
 * Defines the contract for the quality detail screen: the view has one setter per table section,
 * each taking a nullable model, and the negative-evaluation setter also gets a load-more flag.
 */
package com.gallera.management.quality

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.model.ManagementCityModel

interface QualityDetailContract {

    interface QualityDetailView : MvpView {
        fun setTableTrustee(list: ManagementCityModel?)

        fun setTableProductTeam(list: ManagementCityModel?)

        fun setTableServiceTeam(list: ManagementCityModel?)

        fun setTableServiceEval(list: ManagementCityModel?)

        fun setTableProductEval(list: ManagementCityModel?)

        fun setTableNegativeEval(list: ManagementCityModel?, canLoadMore: Boolean)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

}
