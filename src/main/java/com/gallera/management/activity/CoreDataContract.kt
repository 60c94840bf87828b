/*
 * Declares the contract for a core-data screen: requestCoreData takes a channel type that defaults
 * to an empty string, and updateCoreData receives a nullable DeepDiveCoreDataBean.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.DeepDiveCoreDataBean

/**
 * 描述：深管侧核心数据
 */
class CoreDataContract {
    interface CoreDataContractActions : Presenter {
        fun requestCoreData(channelType: String = "")
    }
    interface CoreDataContractView : MvpView {
        fun updateCoreData(coreDataData: DeepDiveCoreDataBean?);
    }
}
