/*
 * A class whose only field is a non-null, mutable cancelCode string.
 */
package com.gallera.housekeeperhire.terminate.model

class OAImageEvent(var cancelCode:String) {
}
