/*
 * Empty event class; each instance posted makes the visit record fragment reload its data.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord;

public class AppointChangedEvent {
}
