/*
 * Groups a tip text with block follow-up and order task data, all non-null.
 */
package com.gallera.housekeeperbuilding.model

data class AscShupanTaskBean(
 val resGrowNarrateTaskTips: String,
 val resblockFollowVo: ResblockFollowVo,
 val resOrderTaskVo: ResOrderTaskVo
)
