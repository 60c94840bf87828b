/*
 * Holds one nullable tip text; TripImportantBean carries it in its cheat field.
 */
package com.gallera.main.model

data class TipBean(
    val tip: String?
)
