/*
 * Describes a meeting type option; unlike the other beans here, all three fields are non-null.
 */
package com.gallera.housekeeperschedule.model

data class MeetingType (
    /**
     * 是否默认
     */
    val defaultFlag:Boolean,
    /**
     * 名字
     */
    val name:String,
    /**
     * item标识
     */
    val value:String
)
