/*
 * Carries whether an item can be operated, as a nullable string rather than Boolean.
 */
package com.gallera.housekeeperschedule.model

data class IsCanClickBean(
    /**
     * 是否可操作
     */
    val isHandle: String?
)
