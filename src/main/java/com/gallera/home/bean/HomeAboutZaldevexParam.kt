/*
 * Wraps a single nullable columnId that callers may reassign after construction.
 */
package com.gallera.home.bean

data class HomeAboutZaldevexParam(
    var columnId: Int?,
)
