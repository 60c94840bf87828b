/*
 * Holds one row of the residential block outbound-call task list, and getLabels turns three of its
 * fields into a list of tag strings.
 */
package com.gallera.housekeeperbuilding.asc.model

/**
 * 小区外呼listItem
 */
data class ResblockOrderItemBean(
    val followOrderId: Long?,//挂牌住宅小区外呼任务订单id
    val resblockId: String?,//小区id
    val resblockName: String?,//小区名称
    val status: String?,//任务状态
    val statusCode: Int?,
    val userName: String?,//任务名称
    val opportunityLevel: String?,//商机等级
    val physicsLevel: String?,//物理等级：A+，A，B
    val followTime: String?,//维护时间
    val narrateCount: String?,//累计外呼次数
    val days: String?,//N天不联系预警
    val completed: String?,//完成
    val target: String?,//目标
    val button: AscNarrateOrderButtonBean?,//按钮
) {
    /**
     * Adds opportunityLevel, physicsLevel and narrateCount in that order, skipping null or empty
     * values; e.g. only physicsLevel "A" set gives ["A"], all empty gives an empty list.
     */
    fun getLabels(): List<String> {
        val labels = mutableListOf<String>()
        if (!opportunityLevel.isNullOrEmpty()) {
            labels.add(opportunityLevel)
        }
        if (!physicsLevel.isNullOrEmpty()) {
            labels.add(physicsLevel)
        }
        if (!narrateCount.isNullOrEmpty()) {
            labels.add(narrateCount)
        }
        return labels
    }
}
