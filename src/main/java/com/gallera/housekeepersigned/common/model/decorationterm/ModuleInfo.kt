/*
 * Describes one card: its buttons, type, text, status and field rows. FieldInfo exposes fieldName
 * and fieldValue through KeyValueListView.KeyValueItem, so field lists can go straight into that
 * view.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import com.gallera.housekeepersigned.common.widget.KeyValueListView
import java.io.Serializable

class ModuleInfo : Serializable {
    //卡片上的按钮列表
    var buttons: List<DecorationProgressButton>? = null
    var moduleType: Int? = null
    var text: String? = null
    var statusStr: String? = null
    //卡片第一行和第四行
    var fieldInfos: List<FieldInfo>? = null

    /**
     * Serializable too, so a ModuleInfo holding FieldInfo rows can serialize as a whole.
     */
    class FieldInfo : KeyValueListView.KeyValueItem, Serializable {
        /**
         * 字段名
         */
        var fieldName: String? = null
            

        /**
         * No backing field; each read returns the current fieldName.
         */
        override val key: String?
            get() = fieldName

        /**
         * 字段内容
         */
        var fieldValue: String? = null
            

        /**
         * Likewise reads fieldValue at call time.
         */
        override val value: String?
            get() = fieldValue

        /**
         * 排序
         */
        var viewOrder: Int? = null
            
    }
}
