package com.gallera.home.bean

/**
 * showAwardReason is mutable and part of equals, so toggling it changes equality.
 */
data class AwardItem(
    val avatar: String,  // 头像地址
    val awardItemId: String,  // 奖项明细id
    val awardReason: String,  // 获奖理由
    val awardeeCode: String,  // 获奖人员编码
    val awardeeName: String,  // 获奖人员名称
    val awardeeTitle: String,  // 获奖人员头衔
    val deptName: String,  // 大区名称
    val orders: Int,  // 表示小区排名
    var showAwardReason:Boolean //获奖理由文本是否显示全部
)
