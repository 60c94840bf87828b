/*
 * Declares the about screen's MVP contract: an empty presenter marker, and a view that takes the
 * list adapter and hears whether the list request succeeded or failed.
 */
package com.gallera.home.subject

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.home.adapter.AboutZaldevexAdapter

/**
 * package：com.gallera.home.subject
 * describe:关于 契约类
 */
interface AboutContract {

    interface AboutPresenterContract : Presenter {
    }

    interface AboutView : MvpView {

        fun bindAdapter(aboutZaldevexAdapter: AboutZaldevexAdapter)

        fun getAboutZaldevexListSuccess()

        fun getAboutZaldevexListFailed()
    }

}
