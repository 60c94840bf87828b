/*
 * Serializable holder pairing a date node string with its description.
 */
package com.zaldevex.biz_commonsrc.model

import java.io.Serializable

class DataNodeModel : Serializable {
    var dateNode: String? = null
    var dateNodeDesc: String? = null
}
