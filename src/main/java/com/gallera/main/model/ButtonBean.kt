/*
 * Holds a button's name and type plus its route URL, parameter and type.
 */
package com.gallera.main.model

data class ButtonBean(val buttonName: String?,val buttonType: String?,val routeUrl: String?,val routeParam: String?,val routeType: String?)
