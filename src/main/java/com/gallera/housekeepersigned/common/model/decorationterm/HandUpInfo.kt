/*
 * Holds a module title plus a list of ModuleInfo.FieldInfo key-value rows.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 升级系统按钮数据
 */
class HandUpInfo : Serializable {
    var modelTitle: String? = null
    var fieldInfos: List<ModuleInfo.FieldInfo>? = null
}
