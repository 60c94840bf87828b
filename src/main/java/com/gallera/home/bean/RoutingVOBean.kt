/*
 * Carries one mutable routing string, which stays null until it is assigned.
 */
package com.gallera.home.bean

class RoutingVOBean {

    var routing: String? = null
}
