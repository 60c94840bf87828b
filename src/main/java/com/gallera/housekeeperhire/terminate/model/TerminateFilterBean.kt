/*
 * One filter group with a title, a parameter type, a group type and its selectable items.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateFilterBean(
    var title: String? = null,
    // CancelTime - 解约时间
    var paramType: String? = null,
    var list: List<TerminateFilterItemBean>? = null,
    var type: String? = null,
) {
    /**
     * Shared values that callers compare against type and paramType.
     */
    companion object {
        const val TYPE_MULTIPLE = "multiple"
        /**
         * Value of paramType for the termination-time group.
         */
        const val PARAM_TYPE_TERMINATE_TIME = "CancelTime"
    }
}
