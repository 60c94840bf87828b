/*
 * Serializable decoration status entry with name, code and asset count; isSelect starts at 0.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class DecorationTopDataInfo:Serializable {
    var decoratingStatusName: String? = null
    var decoratingStatusCode: String? = null
    var decoratingAssetCount: String? = null
    var isSelect: Int = 0
}
