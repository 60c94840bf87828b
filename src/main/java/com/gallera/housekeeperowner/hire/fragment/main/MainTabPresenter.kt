/*
 * Fetches tab entries for a parent id through OwnerTabUtils and passes the success or failure on
 * to the view.
 */
package com.gallera.housekeeperowner.hire.fragment.main

import android.text.TextUtils
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.housekeeperowner.common.utils.OwnerTabUtils
import com.gallera.housekeeperowner.hire.fragment.main.MainTabContract.MainTabPresenterContract
import com.gallera.housekeeperowner.hire.fragment.main.MainTabContract.MainTabView

/**
 * 房东 出租首页 马甲 Presenter
 *
 */
class MainTabPresenter(view: MainTabView) : BasePresenter2<MainTabView>(view),
    MainTabPresenterContract {

    /**
     * A null or empty parentId fails at once with a fixed message and sends no request, so
     * parentId is known to be non-empty when the !! below runs.
     */
    fun getTabInfo(parentId: String?) {
        if (TextUtils.isEmpty(parentId)) {
            mView.getTabInfoFail("无parentId");
            return
        }

        OwnerTabUtils.getTabs(mView.mvpContext, parentId!!, object : OwnerTabUtils.TabCallback {
            override fun onSuccess(result: MutableList<OwnerTabUtils.HomeHaloToolBean>) {
                mView.getTabInfoSuccess(result)
            }

            override fun onFail(message: String?) {
                // Runs the callback's default failure handling before the view is told about the
                // failure.
                super.onFail(message)
                mView.getTabInfoFail(message)
            }
        })
    }
}
