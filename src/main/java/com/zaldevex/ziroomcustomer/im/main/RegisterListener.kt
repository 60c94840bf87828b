package com.zaldevex.ziroomcustomer.im.main

/**
 * im注册监听
 *
 */
interface RegisterListener {
    /**
     * im注册回调
     */
    fun onRegister()
}
