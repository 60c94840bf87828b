/*
 * Serializable button model that serves both bottom and secondary button views. Its ButtonItem
 * overrides give the display name from value and the code from key; jump fields and isClick
 * describe what happens when it is tapped.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import java.io.Serializable

class DecorationProgressButton : BottomButtonsView.ButtonItem, UnimportanceButtonsView.ButtonItem, Serializable{

    var key: String? = null
    var value: String? = null
    /**
     * 按钮的跳转地址
     */
    var jumpUrl: String? = null
    /**
     * 按钮的跳转类型
     */
    var jumpType: Int? = null
    /**
     * 是否可点击
     */
    var isClick: Int? = 0

    var hint: String? = null

    /**
     * The constant is a code string for the key field; comparing it with getButtonCode() finds
     * this action.
     */
    companion object {
        /**
         * 修改检房时间（填写竣工日期）
         */
        const val MODIFY_CHECK_HOUSE_TIME: String = "complete_modify_time"

    }

    /**
     * The shown label is value, which may be null.
     */
    override fun getButtonName(): String? {
        return value
    }

    /**
     * The code is key, so matches against constants such as MODIFY_CHECK_HOUSE_TIME use this
     * field.
     */
    override fun getButtonCode(): String? {
        return key;
    }
}
