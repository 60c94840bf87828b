/*
 * Callback for a city choice, passing the chosen item's text and code.
 */
package com.gallera.management.international

interface CitySelectListener {
    fun selectCity(name: String?, code: String?)
}
