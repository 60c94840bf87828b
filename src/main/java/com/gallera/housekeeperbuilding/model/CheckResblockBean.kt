/*
 * Carries a resblock check result, with tips, update time, jump url and achievement status; every
 * field may be null.
 */
package com.gallera.housekeeperbuilding.model

data class CheckResblockBean (

    /**
     * 提示语
     */
    val resblockCheckTips:String?,
    val akType: String?,
    /**
     * 最近更新时间
     */
    val updateTime: String?,
    /**
     * 跳转url
     */
    val showUrl: String?,
    /**
     * 达成情况
     */
    val hireTargetVo: HireTargetVo?,
    val resblockCheckVo: ResblockCheckVo?,
    val zoTitleTip: ZoTitleTip?,
    val nextStepName: String?,
)
