/*
 * Shows a success toast for a one-key urge response, whatever the response body contains.
 */
package com.gallera.housekeeperschedule.activity

import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.commonlib.utils.ToastHelper

class UrgeOneKeyCallback : ApiResultCallback<Any>() {
    override fun onNext(stateList: Any?) {
        ToastHelper.showToast("一键催办成功！")
    }
}
