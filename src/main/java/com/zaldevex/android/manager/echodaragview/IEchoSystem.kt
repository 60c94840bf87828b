/*
 * Lets a host describe a draggable floating window: whether the customer centre shows it, its item
 * data, its manager, and a tracking event name (empty by default).
 */
package com.zaldevex.android.manager.echodaragview

import com.gallera.commonlib.echodaragview.EchoManageUtils
import com.gallera.commonlib.echodaragview.model.EchoItem

interface IEchoSystem {
    /**
     * 是否在客户中心展示
     */
    fun isCustomerShowDragView(): Boolean

    /**
     * 拖动悬浮窗数据bean
     */
    fun getDragSuspensionWindowBean(): EchoItem?

    /**
     * 悬浮窗管理工具类
     */
    fun getEchoManageUtils(): EchoManageUtils?

    /**
     * 埋点事件名称，默认为空
     */
    fun getTrackEventName(): String = ""
}
