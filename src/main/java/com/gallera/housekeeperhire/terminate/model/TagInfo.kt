/*
 * Serializable holder pairing a nullable tag name with a nullable integer type.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class TagInfo : Serializable {
    var tagName: String? = null
    var tagType: Int? = null
}
