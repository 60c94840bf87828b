/*
 * MVP contract for the service home screen. The presenter declares nothing of its own, and the
 * view gets separate success callbacks for the top info, the home notice list and the hot-spot
 * question groups, plus one shared error callback.
 */
package com.gallera.service

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.service.bean.BangBangTopInfo
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.gallera.service.bean.PolicyNoticeList

interface BangBangContract {

    interface BangBangPresenter : Presenter
    interface BangBangView :MvpView{
        fun getBangBangTopInfoSuccess(bean: BangBangTopInfo)
        fun getDataError()
        fun getBangBangHomeNoticeListSuccess(list: MutableList<PolicyNoticeList>)
        fun getBangBangHomeHotSpotQuestionListSuccess(list: MutableList<HotSpotQuestionCategoryBean>)
    }
}
