/*
 * Wraps the list of application process steps, possibly null.
 */
package com.gallera.housekeeperbuilding.model

data class ApplyPaoPanProcessBean(
    val processList: List<ApplyProcessBean>?
) {
}
