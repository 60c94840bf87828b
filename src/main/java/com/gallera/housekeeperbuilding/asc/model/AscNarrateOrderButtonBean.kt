/*
 * Describes one button by name, type and jumpUrl, each a nullable string.
 */
package com.gallera.housekeeperbuilding.asc.model

data class AscNarrateOrderButtonBean(
    val name: String?,
    val type: String?,
    val jumpUrl: String?
)
