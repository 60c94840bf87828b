/*
 * Pairs a nullable address string with its nullable addressCode.
 */
package com.gallera.housekeeperbuilding.model

data class RecordLocationBean(val address: String?, val  addressCode:String?)
