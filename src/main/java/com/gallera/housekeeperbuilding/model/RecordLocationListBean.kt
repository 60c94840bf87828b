/*
 * Wraps a nullable list of RecordLocationBean entries, exposed as addressVos.
 */
package com.gallera.housekeeperbuilding.model

data class RecordLocationListBean(val addressVos:List<RecordLocationBean>?)
