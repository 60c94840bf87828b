/*
 * Contract for the table detail screen. Its three presenter requests (praise, product and service
 * detail) all report back through the view's single tablePraiseDetail list callback.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.K4CommonTableModel

class TableDetailContract {

    interface TableDetailPresenter : Presenter {
        //表扬明细
        fun tablePraiseDetail()
        //商品明细
        fun tableProductDetail()
        //服务明细
        fun tableServiceDetail()
    }

    interface TableDetailView : MvpView {
        fun tablePraiseDetail(list: List<K4CommonTableModel>?)
    }
}
