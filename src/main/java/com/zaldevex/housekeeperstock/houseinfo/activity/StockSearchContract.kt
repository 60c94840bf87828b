/*
 * Defines the callbacks a search screen implements: changing the title, input text, layout state,
 * tab labels and search type, and reading the input and the two popup anchors.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.view.View

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.houseinfo.model.StockSearchTypeBean

class StockSearchContract {

    /**
     * Every method here is abstract, so an implementer must supply all of them, and both anchor
     * getters return non-null views.
     */
    interface StockSearchView : MvpView {
        /**
         * 改变title
         */
        fun changeTitle(title:String)

        /**
         * 历史搜索记录点击
         */
        fun searchHistoryRecordText(newSearchData: String)

        /**
         * 获取输入框数据
         */
        fun getInputData():String

        /**
         * 重置页面
         */
        fun resetView(showState: StockSearchPresenter.State)

        /**
         * 获取弹窗锚点
         */
        fun getPopDownWindowAnchor():View

        /**
         * 获取切换搜索范围弹窗的锚点
         */
        fun getPopDownWindowAnchorSwitchType():View

        /**
         * 某一项tab弹窗被关闭
         */
        fun onTab2PopWindowDismiss(tab2ClickPos: Int, content: String, numData: String?, isSelectOption: Boolean)

        /**
         * 改变输入框一侧的搜索范围
         */
        fun changeSearchType(searchTypeBean: StockSearchTypeBean)
    }
}
