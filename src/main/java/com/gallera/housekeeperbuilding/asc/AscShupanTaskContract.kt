/*
 * Declares the MVP pair for an ASC shupan task. The presenter fetches it by resblock, task and
 * order ids, and the view receives the AscShupanTaskBean, which may be null.
 */
package com.gallera.housekeeperbuilding.asc

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperbuilding.model.AscShupanTaskBean

class AscShupanTaskContract {

    interface AscShupanTaskPresenterContract : Presenter {

        fun getAscShupanTask(resblockId: String?, taskId: Long?, orderId: Long?)

    }

    interface AscShupanTaskView : MvpView {

        fun refreshAscShupanTask(data: AscShupanTaskBean?)

    }

}
