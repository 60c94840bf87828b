/*
 * Nullable integer goal and reach values for a progress display.
 */
package com.gallera.main.model

data class ProgressBean(val goal: Int?, val reach: Int?)
