/*
 * Serializable preview record: a code and a list of accessory types, each with its name, count and
 * picture URLs.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 预览信息
 */
class PresentationInfo : Serializable {

    var presentationCode: String? = null
    var accessoryTypeList: MutableList<AccessoryType>? = null

    /**
     * Nested types are Serializable so the whole list serializes with its parent.
     */
    class AccessoryType : Serializable {
        /**
         * accessoryType : appearancePhoto 房型分类照
         * accessoryTypeName : 现场图
         * accessoryNum : 3
         */

        var accessoryType: String? = null
        var accessoryTypeName: String? = null
        /**
         * A separate String, not computed from pics, so it can differ from pics?.size.
         */
        var accessoryNum: String? = null//展示的是返回数据的length
        var pics: MutableList<Pic>? = null
    }

    class Pic : Serializable {
        var accessoryUrl: String? = null
    }
}
