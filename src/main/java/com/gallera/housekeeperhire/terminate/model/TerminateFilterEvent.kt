/*
 * Empty event type that carries no data, so only its class matters.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateFilterEvent
