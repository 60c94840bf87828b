/*
 * Declares the subject article MVP contract: an empty presenter marker, and a view that attaches
 * the adapter and hears whether the article request succeeded or failed.
 */
package com.gallera.home.subject

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.home.adapter.HomeSubjectArticleAdapter

/**
 * describe:专题 契约类
 */
interface SubjectContract {

    interface SubjectPresenterContract : Presenter {
    }

    interface SubjectView : MvpView {

        fun bindAdapter(homeSubjectArticleAdapter: HomeSubjectArticleAdapter)

        fun getSubjectArticleListSuccess()

        fun getSubjectArticleListFailed()

    }

}
