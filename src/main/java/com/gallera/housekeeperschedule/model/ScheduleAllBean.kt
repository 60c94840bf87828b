/*
 * Holds a nullable TripImportantBean list; as a plain class it lacks data-class equals.
 */
package com.gallera.housekeeperschedule.model

class ScheduleAllBean(
    val todoOrderList: List<TripImportantBean>?
) {


}
