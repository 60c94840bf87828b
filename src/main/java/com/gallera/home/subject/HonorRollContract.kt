/*
 * Declares the honor roll MVP contract: an empty presenter marker, and a view whose only duty is
 * to attach the list adapter.
 */
package com.gallera.home.subject

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.home.adapter.HomeHonorRollAdapter

/**
 * package：com.gallera.home.subject
 * describe:荣誉榜 契约类
 */
interface HonorRollContract {

    interface HonorRollPresenterContract : Presenter {
    }

    interface HonorRollView : MvpView {

        fun bindAdapter(homeHonorRollAdapter: HomeHonorRollAdapter)

    }

}
