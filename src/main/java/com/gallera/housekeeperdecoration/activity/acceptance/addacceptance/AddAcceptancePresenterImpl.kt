package com.gallera.housekeeperdecoration.activity.acceptance.addacceptance

import com.gallera.commonlib.godbase.mvp.BasePresenter2

/**
 * @description 添加验收单
 */
class AddAcceptancePresenterImpl(view: AddAcceptanceContract.AddAcceptanceView) : BasePresenter2<AddAcceptanceContract.AddAcceptanceView>(view), AddAcceptanceContract.AddAcceptancePresenter {

}
