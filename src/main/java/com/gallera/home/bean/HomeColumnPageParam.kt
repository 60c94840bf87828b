/*
 * Holds a single pagePath string; because it is a var, callers can reassign it after construction.
 */
package com.gallera.home.bean

data class HomeColumnPageParam(
    var pagePath: String,
)
