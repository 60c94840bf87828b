/*
 * Tag text paired with a nullable integer tagLightFlag; both default to null.
 */
package com.gallera.housekeeperhire.terminate.model

class OwnerTag(
    var tagLightFlag: Int? = null,
    var tagValue: String? = null,
) {
}
