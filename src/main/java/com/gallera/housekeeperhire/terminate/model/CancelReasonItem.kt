/*
 * One display row: title, text, and nullable separator, top and last flags.
 */
package com.gallera.housekeeperhire.terminate.model

class CancelReasonItem(var title: String? = null, var desc: String? = null, var isShowLine: Boolean? = null, var isTop: Boolean? = null,var isLast: Boolean? = null) {
}
