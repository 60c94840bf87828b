/*
 * Every field is nullable, so readers must handle any part being absent; targets and both rows
 * share TargetItemBean.
 */
package com.gallera.housekeeperschedule.model

data class RankTargetsBean(
    //当前排行信息
    val rankInfo: RankInfoBean?,
    //目标列表
    val targets: List<TargetItemBean>?,
    //第一行指标
    val rowOne: List<TargetItemBean>?,
    //第二行指标
    val rowTwo: List<TargetItemBean>?,
    val updateTime: String?,
    val link: LinkBean?,
    val title: String?,
    val tip: TipModelBean?
) {
}
