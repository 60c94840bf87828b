/*
 * Holds a tool's url, title and id; each one is mutable and nullable.
 */
package com.gallera.home.bean

data class Tool(
    var url:String?,
    var title:String?,
    var id:String?

)
