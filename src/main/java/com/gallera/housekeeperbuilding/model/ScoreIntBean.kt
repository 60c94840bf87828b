package com.gallera.housekeeperbuilding.model

/**
 * des: 楼盘得分
 */
data class ScoreIntBean(
    val score: Int?
)
