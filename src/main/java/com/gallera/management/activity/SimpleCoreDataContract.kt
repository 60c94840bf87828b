/*
 * Declares the simple-side core-data contract: requestCoreData takes no arguments, and
 * updateCoreData receives a nullable DeepDiveCoreDataBean.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.DeepDiveCoreDataBean

/**
 * 描述：简管侧核心数据
 */
class SimpleCoreDataContract {
    interface Actions : Presenter {
        fun requestCoreData()
    }
    interface View : MvpView {
        fun updateCoreData(coreDataData: DeepDiveCoreDataBean?);
    }
}
