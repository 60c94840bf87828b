/*
 * Mutable dialog fields where only isShow is a non-null Boolean and every other field is nullable.
 */
package com.gallera.home.bean

data class RentRewardDialogBean(
        var buttonJumpAddr: String?,
        var buttonName: String?,
        var content: String?,
        var isShow: Boolean,
        var isShowButton: Boolean?,
        var title: String?)
