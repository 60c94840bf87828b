/*
 * Defines a recursive tab node whose secondTabList holds nested FirstTab entries, while selected
 * stays mutable.
 */
package com.gallera.management.model

data class FirstTab(val tabName: String, val tabType: String, var selected: Boolean, val secondTabFlag: String, val secondTabList: List<FirstTab>)
