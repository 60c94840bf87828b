/*
 * Wraps one nullable tip string, so callers must handle a missing tip.
 */
package com.gallera.housekeeperschedule.model

data class TipBean(val tip: String?)
