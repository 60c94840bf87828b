/*
 * Holds a nullable list of termination info entries that makes up a history.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateHistoryBean(var cancelInfoList: List<TerminateInfoBean>? = null)
