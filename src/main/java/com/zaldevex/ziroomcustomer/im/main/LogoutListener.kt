package com.zaldevex.ziroomcustomer.im.main

/**
 * im登出监听
 *
 */
interface LogoutListener {
    /**
     * im登出
     */
    fun onLogout()
}
