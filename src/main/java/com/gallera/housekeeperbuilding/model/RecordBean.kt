/*
 * Holds one record: code, content text, a list of urls, address and currentTime, all nullable.
 */
package com.gallera.housekeeperbuilding.model

data class RecordBean(val code: String?, val content: String?, val urls: List<String>?,  val address: String?,val currentTime: String?)
