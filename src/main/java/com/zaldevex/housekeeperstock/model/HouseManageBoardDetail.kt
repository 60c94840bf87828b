/*
 * Holds a nullable name and value pair, used as one entry in a board's detail list.
 */
package com.zaldevex.housekeeperstock.model

data class HouseManageBoardDetail (
        val name: String?,
        val value: String?
)
