/*
 * Holds one schedule or to-do list entry as nullable fields and exposes it to a multi-type list
 * adapter through MultiItemEntity, whose view type comes from scheduleItemType.
 */
package com.gallera.housekeeperschedule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TripImportantBean(

    /**
     * 列表项类型
     */
    var scheduleItemType: Int?,

    val scheduleId: Int?,

    var todoCategory: String?,

    val scheduleCardName: String?,

    val theme: Boolean?,

    val themeText: String?,

    val frequencyType: String?,

    val timeText: String?,

    val content: String?,

    val buttonName: String?,

    val status: String?,

    val dynamicText: String?,

    val viewType: String?,

    val order: TripImportantBean?,

    val labelShowType: LabelBean?,

    val button: ButtonBean?,

    /**
     * 待办orderCode
     */
    val todoOrderCode: String?,

    /**
     * 零级分类
     */
    val zeroLevelName: String?,

    /**
     * 一级分类
     */
    val oneLevelName: String?,

    /**
     * 一级分类编码
     */
    val oneLevelCode: String?,

    /**
     * 二级分类
     */
    val twoLevelName: String?,

    /**
     * 二级分类编码
     */
    val twoLevelCode: String?,

    val who: String?,

    val what: String?,

    /**
     * 待办描述
     */
    val todoDesc: String?,

    /**
     * 待办状态值
     */
    val todoStatus: String?,

    /**
     * 待办状态名称
     */
    val todoStatusName: String?,

    val route: RouteBean?,

    /**
     * 超时天数
     */
    val timeOutDays: String?,

    /**
     * 是否超时
     */
    val isTimeOut: Int?,

    /**
     * 是否显示倒计时
     */
    val showCountDown: Int?,

    /**
     * 超时时间
     */
    val timeoutTime: Long?,

    val buttonList: MutableList<ButtonListBean>?,

    val cheat: TipBean?
): MultiItemEntity {
    /**
     * This is recomputed on each read, so reassigning scheduleItemType changes the reported type.
     * A null scheduleItemType falls back to 0.
     */
    override val itemType: Int
        get() = scheduleItemType ?: 0

}
