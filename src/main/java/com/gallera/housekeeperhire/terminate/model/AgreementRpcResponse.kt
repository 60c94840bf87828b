/*
 * Pairs an agreement's name with its URL; either may be null.
 */
package com.gallera.housekeeperhire.terminate.model

class AgreementRpcResponse(var agreementName : String? = null, var agreementUrl : String? = null) {
}
