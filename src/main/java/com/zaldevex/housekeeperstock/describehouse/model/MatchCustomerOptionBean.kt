/*
 * Customer selection options together with a route title and the URL for that route.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class MatchCustomerOptionBean(
    val customerSelect: List<CustomerSelect>,
    val routeTitle: String,
    val routeUrl: String
)
