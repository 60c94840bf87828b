/*
 * MVP contract for a screen whose view receives a list of categories through a single success
 * callback.
 */
package com.gallera.service

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.service.bean.Category

interface CategoryContract {

    interface CategoryPresenter: Presenter
    interface CategoryView: MvpView {
        fun getCategorySuccess(list: MutableList<Category>)
    }
}
