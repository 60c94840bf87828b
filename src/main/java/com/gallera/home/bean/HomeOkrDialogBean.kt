/*
 * Carries text, pop type, month strings, buttons and show flags, each as a nullable mutable
 * property.
 */
package com.gallera.home.bean

data class HomeOkrDialogBean(
    var text: String?,
    var popType: String?,
    var makeOkrMonth: String?,
    var endMonth: String?,
    var buttonVOList: MutableList<ButtonVOListDTO>?,
    var isShow: Boolean?,
    var isShowSaveBtn: Boolean?,
)
