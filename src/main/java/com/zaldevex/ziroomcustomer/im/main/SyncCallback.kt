package com.zaldevex.ziroomcustomer.im.main

/**
 * im同步回调
 *
 */
interface SyncCallback {
    /**
     * 同步huawei推送前调用
     */
    fun syncHMSToken()

    /**
     * im登陆前执行业务逻辑回调
     */
    fun beforeSync()
}
