/*
 * Contract for video confirmation: the view supplies the main order number on request and is told
 * when confirmation succeeds.
 */
package com.gallera.housekeeperrent.lookhouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface VideoConfirmContract {
    interface VideoConfirmView : MvpView {
        fun getMainOrderNum() : String?
        fun confirmVideoSuccess()
    }

    interface VideoConfirmPresenterApi : Presenter
}
