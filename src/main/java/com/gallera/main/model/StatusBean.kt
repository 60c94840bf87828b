/*
 * Pairs a status name with its status code.
 */
package com.gallera.main.model

data class StatusBean(val statusName: String?, val statusCode: String?)
