/*
 * Mutable holder for one renewal date choice, defaulting to empty strings and unselected.
 */
package com.gallera.housekeeperhire.model.renewterminate

class RenewDateOption {
    var code: String = ""
    var name: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var selected: Boolean = false
}
