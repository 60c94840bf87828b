/*
 * Declares the MVP pair for the AK table. The presenter asks for table data, optionally sorted,
 * and the view receives the resulting AscNarrateAkInfoBean, which may be null.
 */
package com.gallera.housekeeperbuilding.asc

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean

/**
 * ASC讲解任务-AK相关Contract
 */
class AscNarrateAkInfoContract {

    interface AkInfoPresenter : Presenter {
        /**
         * 请求表单数据
         *
         * @param sortField 排序字段
         * @param sort 排序方式
         */
        fun requestTable(sortField: String? = null, sort: Int? = null)
    }

    interface AkInfoView : MvpView {
        /**
         * 更新表格数据
         */
        fun updateTable(data: AscNarrateAkInfoBean?)
    }
}
