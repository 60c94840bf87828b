/*
 * Pairs a video's nullable source id with its nullable source string.
 */
package com.gallera.housekeeperrent.bean

data class UploadVideoBean(val videoSourceId: String?,val videoSource: String?)
