/*
 * Callbacks for termination search: keyword suggestions come back with the text that produced
 * them, and the list request reports either a result with a toast flag or a bare failure. The
 * presenter contract adds nothing.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatesearch

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.renew.KeyWordBean
import com.gallera.housekeeperhire.terminate.model.TerminateListBean

interface TerminateSearchContract {
    interface View2: MvpView {
        fun getKeyWordDicListSuccess(entity: List<KeyWordBean>?, searchText: String?)

        fun getTerminateBusOppListSuccess(bean: TerminateListBean?, isShowToast: Boolean)

        fun getTerminateBusOppListFailed()
    }

    public interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
