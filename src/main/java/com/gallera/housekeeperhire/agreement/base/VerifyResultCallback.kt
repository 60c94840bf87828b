/*
 * Receives the boolean outcome of a single verification.
 */
package com.gallera.housekeeperhire.agreement.base

interface VerifyResultCallback {
    fun onVerifyResult(result : Boolean)
}
