package com.gallera.main.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every property is nullable, so any field may be absent, and order nests another instance of this
 * type. scheduleItemType is mutable and itemType reads it on every access, so reassigning it
 * changes the adapter view type.
 */
data class TripImportantBean(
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
    val todoOrderCode: String?,
    val zeroLevelName: String?,
    val oneLevelName: String?,
    val oneLevelCode: String?,
    val twoLevelName: String?,
    val twoLevelCode: String?,
    val who: String?,
    val what: String?,
    val todoDesc: String?,
    val todoStatus: String?,
    val todoStatusName: String?,
    val route: RouteBean?,
    val timeOutDays: String?,
    val isTimeOut: Int?,
    val showCountDown: Int?,
    val timeoutTime: Long?,
    val buttonList: MutableList<ButtonListBean>?,
    val cheat: TipBean?,
) : MultiItemEntity {


    // Adapter view type; falls back to 0 when no schedule item type is set.
    override val itemType: Int
        get() = scheduleItemType ?: 0


}
