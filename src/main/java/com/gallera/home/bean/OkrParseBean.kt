/*
 * Holds one mutable, nullable month string.
 */
package com.gallera.home.bean

data class OkrParseBean(var month: String?) {
    /**
     * Delegates to the primary constructor with an empty month so instances can be built without
     * arguments.
     */
    constructor() : this("")
}
