package com.gallera.housekeeperbuilding.model

/**
 * des:楼盘得分
 */
data class ScoreBean(
    val title: String?,
    val topDesc : String ?,
    val scoreList: List<ScoreIntBean>?,
    val rightDesc: String?,
    val leftDesc: String?,
)
