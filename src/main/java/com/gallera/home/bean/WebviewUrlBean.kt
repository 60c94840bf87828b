/*
 * Wraps a single url string that is mutable and nullable.
 */
package com.gallera.home.bean

data class WebviewUrlBean(
    var url:String?
)
