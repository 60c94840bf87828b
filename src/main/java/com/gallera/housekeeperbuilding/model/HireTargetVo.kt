/*
 * Holds the target and achieved house counts; either count may be null.
 */
package com.gallera.housekeeperbuilding.model

data class HireTargetVo (
    /**
     * 目标房源数
     */
    val houseTargetCnt: Int?,

    /**
     * 已达成房源数
     */
    val houseAchieveCnt: Int?
)
