package com.gallera.housekeeperrent.bean

/**
 * 预计入住
 **/


data class ExpectStayInitBean(
    val checkInDate: List<CheckInDate>
)
