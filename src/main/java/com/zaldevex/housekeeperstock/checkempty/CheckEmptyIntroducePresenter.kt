/*
 * Fetches the empty-check introduction from CheckEmptyApi and hands the returned picture string to
 * a view built on CheckEmptyIntroduceContract.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi

/**
 * 空看简介
 */
class CheckEmptyIntroducePresenter(view: CheckEmptyIntroduceContract.CheckEmptyIntroduceView) :
    BasePresenter2<CheckEmptyIntroduceContract.CheckEmptyIntroduceView>(view),
    CheckEmptyIntroduceContract.CheckEmptyIntroducePresenterContract {
    /**
     * The request comes from getService and runs through getResponse, and only the callback's
     * onNext is overridden, so any failure gets ApiResultCallback's default handling.
     */
    fun checkEmptyIntroduce() {
        getResponse(getService(CheckEmptyApi::class.java).checkEmptyIntroduce(),
            object : ApiResultCallback<String>() {
                override fun onNext(introducePic: String) {
                    // The ?. skips delivery when mView is null at the time the response arrives.
                    mView?.obtainIntroducePic(introducePic)
                }
            })
    }
}
