/*
 * Declares a single callback that receives a changed code value.
 */
package com.gallera.management.ui.widget

interface CodeChangeListener<T> {
    fun onChange(code: T)
}
