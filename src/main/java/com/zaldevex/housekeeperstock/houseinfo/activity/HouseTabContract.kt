/*
 * Declares the tab page's presenter and view roles for the MVP base. The presenter adds nothing to
 * Presenter, and every view method has an empty default body, so an implementing view overrides
 * only the callbacks it needs. Callbacks that are not overridden do nothing, and the two getters
 * fall back to fixed defaults.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.view.View

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.model.HouseTabOneBean
import com.zaldevex.housekeeperstock.model.HouseTabTwoBean

class HouseTabContract {

    interface HouseTabPresenter : Presenter

    interface HouseTabView : MvpView{
        fun obtainTabDataList(result:MutableList<HouseTabOneBean>?) {}
        fun changeTab2DataList(tab2Beans:MutableList<HouseTabTwoBean>?) {}
        /**
         * 改变背景灰色状态
         */
        fun isBecomeGrayBg(isChange:Boolean){}

        /**
         * 改变隐藏快筛层
         */
        fun isHideFastSelectLayout(isHind:Boolean){}

        /**
         * 是否拥有红包
         * @param isHasReward  true:有红包 false:没红包
         * @param searchType 搜索框的样式
         */
        fun isHasSearchBtn(isHasReward:Boolean, searchType:Int?){}

        /**
         * 获取输入框数据
         */
        fun getInputData():String?{
            // Without an override, the input reads as an empty string rather than null.
            return ""
        }

        fun changeTitle(title: String){

        }

        fun selectOrder(isSelectOrder:Boolean,isAsc:Boolean){
        }

        /**
         *  获取弹窗目标锚点
         */
        fun getPopDownWindowAnchor():View?{
            // Without an override no anchor is given, so callers must handle null.
            return null
        }

        fun onTab2PopWindowDismiss(tab2ClickPos: Int, content: String, numData: String?, isSelectOption: Boolean) { }

        /**
         * 判断AppBarLayout是否展开  true:展开  false:折叠
         */
        fun isAppbarLayoutExpanded(isExpanded: Boolean?) {

        }
    }
}
