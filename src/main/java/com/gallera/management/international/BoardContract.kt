/*
 * Declares the presenter and view sides of a board screen: the presenter starts org condition and
 * trend chart requests, and the view receives their results.
 */
package com.gallera.management.international

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.OrgConditionItemBean

class BoardContract {

    interface BoardPresenter: Presenter {
        //获取区域数据
        fun requestOrgCondition(viewGroupCode: String?)

        //获取折线图
        fun requestTrendChart(tabIndex:Int)

    }

    interface BoardView: MvpView {

        //获取区域数据
        fun  updateOrgCondition(cityCode: String?, data:List<OrgConditionItemBean>?)

        //获取折线图参数
        fun getRequestTrendParams(param: JSONObject)

        //更新折线图
        fun updateTrendChart(chartBean: ChartBean?)

    }
}
