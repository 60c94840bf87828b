/*
 * Holds a single columnId that may be null and can be reassigned after construction.
 */
package com.gallera.home.bean

data class HomeHonorRollListParam(
    var columnId: Int?,
)
