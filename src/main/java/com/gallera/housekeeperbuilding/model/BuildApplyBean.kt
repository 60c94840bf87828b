/*
 * Holds one building application row so it can be passed between Android components as a Parcel
 * and shown by a multi-type list adapter. The Parcel constructor and writeToParcel must handle
 * fields in the same order. Nullable numbers and the check flag are each preceded by a 0/1
 * presence int. The keeper is nested using its own Parcelable code.
 */
package com.gallera.housekeeperbuilding.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * As a data class, equals, hashCode and copy cover only the constructor properties, so
 * isNeedReason and reason are ignored by them and dropped by copy.
 */
data class BuildApplyBean(
// 申请单号
 val applyId: Long?,
// 状态
 val statusName: String?,
// 标签
 val tagList: MutableList<String>?,
// 评分
 val score: String?,
// 物理等级
 val physicsGrade: String?,
// 市场等级
 val markGrade: String?,
// 商圈名
 val bizcircleName: String?,
// 商圈Id
 val bizcircleId: Long?,
// 小区名
 val resblockName: String?,
// 小区Id
 val resblockId: Long?,
// 风险提示
 val riskWarning: String?,

// 是否选中
 var isCheck: Boolean?,
// 管家
 var keeper: BuildingKeeper?
) : Parcelable, MultiItemEntity {

    // 默认不需要选择原因
    var isNeedReason: Boolean = false

    // 原因，不写入 Parcel
    var reason: String? = null

    // 可空字段先读一个 int 标记，非 0 表示后面有值
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) BuildingKeeper.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Each write must line up with a read in the Parcel constructor, because moving one shifts
     * every later value. isNeedReason is not written either, so a restored copy starts with it
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null applyId writes only the marker, so null gives [0] and 42 gives [1, 42]. The
        // reader consumes the long only after it sees a non-zero marker.
        if (applyId != null) {
            parcel.writeInt(1)
            parcel.writeLong(applyId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusName)
        parcel.writeStringList(tagList)
        parcel.writeString(score)
        parcel.writeString(physicsGrade)
        parcel.writeString(markGrade)
        parcel.writeString(bizcircleName)
        if (bizcircleId != null) {
            parcel.writeInt(1)
            parcel.writeLong(bizcircleId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(resblockName)
        if (resblockId != null) {
            parcel.writeInt(1)
            parcel.writeLong(resblockId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(riskWarning)
        // The value is copied into a local because Kotlin will not smart-cast a mutable property
        // to non-null.
        val isCheck = isCheck
        if (isCheck != null) {
            parcel.writeInt(1)
            // The flag takes two ints, presence first and then the value, so true writes [1, 1]
            // and false writes [1, 0].
            parcel.writeInt(if (isCheck) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val keeper = keeper
        if (keeper != null) {
            parcel.writeInt(1)
            // The keeper's strings follow the marker inline, and the constructor reads them back
            // at that position through BuildingKeeper.CREATOR.
            keeper.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildApplyBean> = object : Parcelable.Creator<BuildApplyBean> {
            override fun createFromParcel(parcel: Parcel): BuildApplyBean {
                return BuildApplyBean(parcel)
            }

            override fun newArray(size: Int): Array<BuildApplyBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The result is 1 when a reason is needed and 0 otherwise, which lets the adapter choose each
     * row's layout. It is computed on every read, so it follows later changes to isNeedReason.
     */
    override val itemType: Int get() {
        return if (isNeedReason) 1 else 0
    }
}
