package com.zaldevex.biz_commonsrc.widget.dialog

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import org.aspectj.lang.JoinPoint

/**
 * What BConfirmDialog shows: title, message, the two buttons, and whether confirming dismisses.
 * Handed to the dialog as a Parcelable argument ("builderInfo").
 */
data class BConfirmDialogInfo(
        var title: String? = "",
        var isTitleShow: Boolean = false,
        var titleGravity: Int = Gravity.CENTER,
        var titleTextColor: Int = Color.parseColor("#DB000000"),
        var message: String? = "",
        var messageGravity: Int = Gravity.CENTER,
        var messageTextColor: Int = Color.parseColor("#A3000000"),
        var hasChangedMessageTextColorByUser: Boolean = false,
        var cancelBtnText: String? = "取消",
        var cancelBtnTextColor: Int = Color.parseColor("#A3000000"),
        var isShowCancelBtn: Boolean = true,
        var okBtnText: String? = "确定",
        var okBtnTextColor: Int = Color.parseColor("#DB000000"),
        var isDismissOnConfirm: Boolean = true
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeByte(if (isTitleShow) 1 else 0)
        parcel.writeInt(titleGravity)
        parcel.writeInt(titleTextColor)
        parcel.writeString(message)
        parcel.writeInt(messageGravity)
        parcel.writeInt(messageTextColor)
        parcel.writeByte(if (hasChangedMessageTextColorByUser) 1 else 0)
        parcel.writeString(cancelBtnText)
        parcel.writeInt(cancelBtnTextColor)
        parcel.writeByte(if (isShowCancelBtn) 1 else 0)
        parcel.writeString(okBtnText)
        parcel.writeInt(okBtnTextColor)
        parcel.writeByte(if (isDismissOnConfirm) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable creator; also holds the bodies that the advice closures of this class run.
     */
    companion object CREATOR : Parcelable.Creator<BConfirmDialogInfo> {
        override fun createFromParcel(parcel: Parcel): BConfirmDialogInfo {
            return BConfirmDialogInfo(parcel)
        }

        override fun newArray(size: Int): Array<BConfirmDialogInfo?> {
            return arrayOfNulls(size)
        }

        fun createFromParcel_aroundBody0(creator: CREATOR?, parcel: Parcel?, jp: JoinPoint?): BConfirmDialogInfo =
                BConfirmDialogInfo(parcel!!)

        fun newArray_aroundBody2(creator: CREATOR?, size: Int, jp: JoinPoint?): Array<BConfirmDialogInfo?> =
                arrayOfNulls(size)

        fun writeToParcel_aroundBody0(info: BConfirmDialogInfo?, parcel: Parcel?, flags: Int, jp: JoinPoint?) =
                info!!.writeToParcel(parcel!!, flags)

        fun describeContents_aroundBody2(info: BConfirmDialogInfo?, jp: JoinPoint?): Int = info!!.describeContents()
        fun component1_aroundBody4(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component1()
        fun component2_aroundBody6(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component2()
        fun component3_aroundBody8(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component3()
        fun component4_aroundBody10(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component4()
        fun component5_aroundBody12(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component5()
        fun component6_aroundBody14(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component6()
        fun component7_aroundBody16(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component7()
        fun component8_aroundBody18(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component8()
        fun component9_aroundBody20(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component9()
        fun component10_aroundBody22(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component10()
        fun component11_aroundBody24(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component11()
        fun component12_aroundBody26(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component12()
        fun component13_aroundBody28(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component13()
        fun component14_aroundBody30(info: BConfirmDialogInfo?, jp: JoinPoint?) = info!!.component14()

        fun copy_aroundBody32(info: BConfirmDialogInfo?, title: String?, isTitleShow: Boolean, titleGravity: Int,
                              titleTextColor: Int, message: String?, messageGravity: Int, messageTextColor: Int,
                              hasChangedMessageTextColorByUser: Boolean, cancelBtnText: String?,
                              cancelBtnTextColor: Int, isShowCancelBtn: Boolean, okBtnText: String?,
                              okBtnTextColor: Int, isDismissOnConfirm: Boolean, jp: JoinPoint?): BConfirmDialogInfo =
                info!!.copy(title, isTitleShow, titleGravity, titleTextColor, message, messageGravity,
                        messageTextColor, hasChangedMessageTextColorByUser, cancelBtnText, cancelBtnTextColor,
                        isShowCancelBtn, okBtnText, okBtnTextColor, isDismissOnConfirm)

        /** copy with defaults: each set bit of mask (bit 0 = title) keeps the value of info. */
        fun `copy$default_aroundBody34`(info: BConfirmDialogInfo?, title: String?, isTitleShow: Boolean,
                                        titleGravity: Int, titleTextColor: Int, message: String?,
                                        messageGravity: Int, messageTextColor: Int,
                                        hasChangedMessageTextColorByUser: Boolean, cancelBtnText: String?,
                                        cancelBtnTextColor: Int, isShowCancelBtn: Boolean, okBtnText: String?,
                                        okBtnTextColor: Int, isDismissOnConfirm: Boolean, mask: Int, marker: Any?,
                                        jp: JoinPoint?): BConfirmDialogInfo {
            val i = info!!
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return i.copy(
                    if (keep(0)) i.title else title,
                    if (keep(1)) i.isTitleShow else isTitleShow,
                    if (keep(2)) i.titleGravity else titleGravity,
                    if (keep(3)) i.titleTextColor else titleTextColor,
                    if (keep(4)) i.message else message,
                    if (keep(5)) i.messageGravity else messageGravity,
                    if (keep(6)) i.messageTextColor else messageTextColor,
                    if (keep(7)) i.hasChangedMessageTextColorByUser else hasChangedMessageTextColorByUser,
                    if (keep(8)) i.cancelBtnText else cancelBtnText,
                    if (keep(9)) i.cancelBtnTextColor else cancelBtnTextColor,
                    if (keep(10)) i.isShowCancelBtn else isShowCancelBtn,
                    if (keep(11)) i.okBtnText else okBtnText,
                    if (keep(12)) i.okBtnTextColor else okBtnTextColor,
                    if (keep(13)) i.isDismissOnConfirm else isDismissOnConfirm)
        }

        fun toString_aroundBody36(info: BConfirmDialogInfo?, jp: JoinPoint?): String = info!!.toString()
        fun hashCode_aroundBody38(info: BConfirmDialogInfo?, jp: JoinPoint?): Int = info!!.hashCode()
        fun equals_aroundBody40(info: BConfirmDialogInfo?, other: Any?, jp: JoinPoint?): Boolean = info!! == other
    }
}
