/*
 * Holds text, value, unit and desc strings; only unit can be reassigned.
 */
package com.gallera.management.model

data class ModuleListItem(
    val text: String,
    val value:String,
    var unit:String,
    val desc:String
)
