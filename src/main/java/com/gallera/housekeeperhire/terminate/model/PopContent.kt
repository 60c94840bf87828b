/*
 * A name and value pair of nullable strings, both defaulting to null.
 */
package com.gallera.housekeeperhire.terminate.model

class PopContent(var popName: String? = null, var popValue: String? = null) {
}
