package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 列表卡片底部按钮: code decides the action (relate_owner, follow), name is the label
 */
class Button : Serializable {
    var code: String? = null
    var name: String? = null
}
