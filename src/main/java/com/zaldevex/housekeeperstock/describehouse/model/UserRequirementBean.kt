/*
 * Pairs a nullable title with a nullable value; either may be absent.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class UserRequirementBean(val title: String?, val value: String?)
