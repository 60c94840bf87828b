/*
 * MVP pair for the acceptance detail screen. The view receives the SKU name lookup result and a
 * notice that an acceptance record was deleted. The presenter interface adds no methods.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.acceptancedetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperdecoration.bean.SkuBean

/**
 * @description 验收详情
 */
interface AcceptanceDetailContract {

    interface AcceptanceDetailView : MvpView {
        /**
         * 获取SKU名称
         */
        fun findSkuNameSuccess(skuBean: SkuBean?)

        /**
         * 删除验收单
         */
        fun deleteCompletionCheckSuccess()
    }

    interface AcceptanceDetailPresenter : Presenter {

    }

}
