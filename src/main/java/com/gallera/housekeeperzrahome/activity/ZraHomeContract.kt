/*
 * Pairs a view that receives one ProjectDetail with a presenter that fetches it for a given
 * listDim and listType.
 */
package com.gallera.housekeeperzrahome.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperzrahome.model.ProjectDetail

interface ZraHomeContract {
    interface ZraHomeView: MvpView {
        fun onReceiveData(data: ProjectDetail)
    }

    interface ZraHomePresenter: Presenter {
        fun getDataInfo(listDim: Int, listType: Int)
    }
}
