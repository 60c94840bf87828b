/*
 * One selectable option: name, type and its selected state, stored as a String.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

class DynamicSelect : Serializable {
    var selectName: String? = null
    var selectType: String? = null
    var isSelect: String? = null
}
