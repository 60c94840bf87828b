/*
 * A named tag with an integer type; both fields may be null.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

class TagInfo : Serializable {

    var tagName: String? = null
    var tagType: Int? = null
}
