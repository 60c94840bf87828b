/*
 * Describes one application process step: name, status, operator, time, stage result and route.
 */
package com.gallera.housekeeperbuilding.model

data class ApplyProcessBean(
    /*标题*/
    val processName:String?,
    /*状态描述*/
    val processStatus:String?,
    /*操作人信息*/
    val operatorInfo:String?,
    /*操作时间*/
    val operatorTime:String?,
    /*阶段结果*/
    val stageResult:String?,
    val route: RouteBean?
) {
}
