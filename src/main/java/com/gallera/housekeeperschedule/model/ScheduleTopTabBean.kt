/*
 * Plain class with a route, two schedule strings and sort type, compared by identity.
 */
package com.gallera.housekeeperschedule.model

class ScheduleTopTabBean (val pageRoute: String?,val mySchedule: String?,val teamSchedule: String?, val sortType: Int)
