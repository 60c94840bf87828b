package com.zaldevex.ziroomcustomer.im.main

/**
 * im页面关闭监听
 *
 */
interface DismissListener {
    /**
     * im页面关闭回调
     */
    fun onDismiss()
}
