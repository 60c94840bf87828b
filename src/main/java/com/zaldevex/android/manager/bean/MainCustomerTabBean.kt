/*
 * Holds a customer tab's nullable title and its mutable selection flag.
 */
package com.zaldevex.android.manager.bean

/**
 * Equality and hashCode include isSelected, so toggling selection changes both.
 */
data class MainCustomerTabBean(val title:String?,var isSelected:Boolean = false)
