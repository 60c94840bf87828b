/*
 * Holds value strings with their description strings; only rate is non-nullable.
 */
package com.gallera.housekeeperrent.bean

data class Level(
	val changeDesc : String?,
	val change : String?,
	val num : String?,
	val numDesc : String?,
	val rate : String,
	val rateDesc : String?,
	val routeAndParam : String?
)
