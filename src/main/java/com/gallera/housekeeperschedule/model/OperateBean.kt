/*
 * Names an operation with its route URL and route parameter, all nullable strings.
 */
package com.gallera.housekeeperschedule.model

data class OperateBean (
    val operateName: String?,
    val routeUrl: String?,
    val routeParam: String?

)
