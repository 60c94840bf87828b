/*
 * Mutable event payload: code, text, two integers and an arbitrary object.
 */
package com.gallera.commonlib.kotlinmvvm.event

class KotlinMessage @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String = "",
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null

)
