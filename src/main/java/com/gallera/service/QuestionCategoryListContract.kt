package com.gallera.service

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.service.bean.Category
import com.gallera.service.bean.QuestionCategoryList

/**
 * The question category page: its presenter loads the categories and a category's questions a
 * page at a time; the view gets the categories, a new or appended question list, the end of a
 * refresh or load-more (or that no page is left) and a load error.
 */
interface QuestionCategoryListContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

    interface View : MvpView {
        fun getCategoryData(list: MutableList<Category>?)

        fun setNewQuestionCategoryList(list: MutableList<QuestionCategoryList>)

        fun addQuestionCategoryList(list: MutableList<QuestionCategoryList>)

        fun finishRefresh()

        fun finishLoadMore()

        fun finishLoadMoreWithNoContent()

        fun getQuestionCategoryListError()
    }
}
