/*
 * Groups three nullable tab beans, zo, ze and zd, with a nullable routingVO of
 * InventoryVacantModel.ButtonsBean.
 */
package com.gallera.management.model

data class OperateHumanResourceBean(
    val zo: K5HumanResourceTabBean?,
    val ze: K5HumanResourceTabBean?,
    val zd: K5HumanResourceTabBean?,
    val routingVO: InventoryVacantModel.ButtonsBean.RoutingVOBean?
)
