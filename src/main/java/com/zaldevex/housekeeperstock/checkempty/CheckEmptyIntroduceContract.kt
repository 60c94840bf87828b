/*
 * Pairs a view that receives one introduction picture string with a presenter contract that adds
 * nothing beyond Presenter.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class CheckEmptyIntroduceContract {
    interface CheckEmptyIntroduceView : MvpView {
        /**
         * 返回介绍图片
         */
        fun obtainIntroducePic(introducePic: String)
    }

    interface CheckEmptyIntroducePresenterContract : Presenter {}
}
