/*
 * Callback for a second-level choice, passing a name and a string value.
 */
package com.gallera.management.international

interface ZryuSelectListener {
    fun onZryuSelect(name: String?, list: String?)
}
