/*
 * Carries an order count as text, a nullable list of order items, and two nullable select-button
 * flags.
 */
package com.gallera.housekeeperbuilding.asc.model

data class AscNarrateOrderBean(
    val orderCount: String?,
    val resblockOrderList: List<ResblockOrderItemBean>?,
    val showSelectButton: Boolean?,
    val clickSelectButton: Boolean?
)
