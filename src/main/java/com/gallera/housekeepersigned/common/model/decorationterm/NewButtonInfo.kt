/*
 * Splits buttons into a permanent list and a dynamic list, each nullable. Button carries a code,
 * name, type and click flag, and the companion holds two code strings.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 电话和跟进button数据
 */
class NewButtonInfo : Serializable {
    /**
     * 永久按钮列表
     */
    var permanentButtonList: List<Button>? = null
    /**
     * 非永久按钮列表
     */
    var dynamicButtonList: List<Button>? = null

    /**
     * isClick is Int?, so null can occur besides 1 and 0.
     */
    class Button : Serializable {
        /**
         * key
         */
        var code: String? = null
        /**
         * 描述
         */
        var name: String? = null
        /**
         * 按钮类型
         */
        var type: Int? = null
        /**
         * 是否可点击 1：可点击,0：不可点击
         */
        var isClick: Int? = null

    }

    /**
     * Companion values are shared and reachable without an instance.
     */
    companion object {
        var CALL_PHONE = "phone"//电话
        var ADD_FOLLOW = "follow"//跟进
    }
}
