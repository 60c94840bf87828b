/*
 * Groups a pao pan's risk tip, score, conclusion and reminder text, each possibly null.
 */
package com.gallera.housekeeperbuilding.model

data class CompletePaoPanContentBean (
    /**
     * 风险提示
     */
    val risk: RiskBean?,
    val score: ScoreBean?,
    /**
     * 跑盘结论
     */
    val conclusion: ConclusionBean?,
    /**
     * 提醒
     */
    val remind: String?,
    )
