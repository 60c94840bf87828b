/*
 * An empty class with no fields, methods or constructor parameters.
 */
package com.gallera.housekeeperhire.terminate.model

class LoupanEvent {
}
