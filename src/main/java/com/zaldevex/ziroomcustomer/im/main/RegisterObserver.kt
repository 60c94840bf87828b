package com.zaldevex.ziroomcustomer.im.main

/**
 * im注册监听
 *
 */
interface RegisterObserver {
    /**
     * im登录注册回调
     */
    fun onRegister()
}
