/*
 * Defines the MVP contract for the question-category screen. The presenter is a bare marker type,
 * and View2 receives categories, either replaced or appended question lists, load errors, and the
 * signals that end refresh or load-more.
 */
package com.gallera.service

import com.gallera.service.bean.Category
import com.gallera.service.bean.QuestionCategoryList

interface QuestionCategoryContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

    interface View2 : com.gallera.commonlib.godbase.mvp.MvpView {
        fun getCategoryData(categories: List<Category>)

        /**
         * Replaces the displayed list, as after a refresh, while addQuestionCategoryList appends
         * the next loaded page.
         */
        fun setNewQuestionCategoryList(categoryList: List<QuestionCategoryList>)

        fun addQuestionCategoryList(categoryList: List<QuestionCategoryList>)

        fun getQuestionCategoryListError()

        fun finishRefresh()

        fun finishLoadMore()

        fun finishLoadMoreWithNoContent()
    }
}
