/*
 * Wraps a nullable list of RecordBean entries, exposed as realPicDocs.
 */
package com.gallera.housekeeperbuilding.model

data class RecordListBean(val realPicDocs: List<RecordBean>?)
