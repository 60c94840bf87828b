/*
 * Holds a pao pan conclusion's title, subtitle, placeholder and nullable limit.
 */
package com.gallera.housekeeperbuilding.model

data class ConclusionBean (
    /**
     * 跑盘结论
     */
    val title: String?,
    /**
     * 跑盘结论副标题
     */
    val content: String?,
    val placeHolder: String?,
    val limit: Int?
)
