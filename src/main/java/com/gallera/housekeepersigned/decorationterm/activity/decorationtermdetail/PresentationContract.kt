/*
 * Defines the presenter marker and the view callbacks for loading a presentation's basic details.
 * PresentationDetailPresenter invokes them with the result on success, or calls the error callback
 * on failure.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo

interface PresentationContract {
    interface  PresentationPresenter: Presenter

    interface PresentationView: MvpView{

        /**
         * 接收呈现基本信息接口返回内容
         */
        fun onReceivePresentationDetail(result: PresentationInfo?)

        /**
         * 接收呈现基本信息接口异常
         */
        fun onReceiveErr()
    }
}
