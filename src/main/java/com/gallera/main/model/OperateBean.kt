/*
 * An operation's name together with a route URL and route parameter.
 */
package com.gallera.main.model

data class OperateBean(val operateName: String?, val routeUrl: String?, val routeParam: String?)
