/*
 * Holds a non-null text label and its value, both as strings.
 */
package com.gallera.management.model

data class AtomIndicatorDataBO(val text:String,val value:String)
