/*
 * Pairs the screen's presenter and view roles; the view must accept a tab-title list and a
 * fragment list, both with nullable elements.
 */
package com.zaldevex.android.manager.customer

import androidx.fragment.app.Fragment

interface MainCustomerContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

    interface View : com.gallera.commonlib.godbase.mvp.MvpView {

        fun initTabLayout(tabs: List<String?>, fragments: List<Fragment?>)

    }

}
