/*
 * Holds one label's text and colours; CustomerInfoBean uses it for tenant tags, watched listings
 * and reminders.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class CustomerLabelBean(
        val label: String?,
        val color: String?,
        val backgroundColor: String?)
