/*
 * Holds a view's name, code and type; only viewName is mutable.
 */
package com.zaldevex.housekeeperstock.describehouse

data class ViewOrgBean(
    var viewName: String,
    val viewCode: String,
    val viewType: Int
)
