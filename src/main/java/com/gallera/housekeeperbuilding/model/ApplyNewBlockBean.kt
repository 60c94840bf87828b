/*
 * Holds whether a new admission may be applied for, with its prompt.
 */
package com.gallera.housekeeperbuilding.model

class ApplyNewBlockBean(
    /**
     * 是否可以申请新准入 0可准入 1不能准入
     */
    val isPermit: Int?,
    val prompt: String?
) {
}
