/*
 * Callback that receives an organization's code, name and type, each nullable.
 */
package com.gallera.commonlib.ui.dialog

interface DrillDownCallback {
    fun drillDownCallBackData(orgCode: String?, orgName: String?, orgType: String?)
}
