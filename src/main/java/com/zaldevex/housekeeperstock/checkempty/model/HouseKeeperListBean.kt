/*
 * Holds a housekeeper's name, tags and three optional counts, and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order, so the two must always change together.
 */
package com.zaldevex.housekeeperstock.checkempty.model

import android.os.Parcel
import android.os.Parcelable

data class HouseKeeperListBean(
    var name: String?,
    var tags: ArrayList<String>?,
    var houseSourceVisitNum: Int?,// 待房源来访数
    var todayPlanTakeLook: Int?,// 待陪看房源数
    var checkUserCode: Int?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }



    /**
     * Tags are written as a flag, then a size, then each string. For example, two tags write 1, 2
     * and then two strings, while null tags write a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Each nullable value is preceded by a 1/0 presence flag
        val tags = this.tags
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                parcel.writeString(tag)
            }
        } else {
            parcel.writeInt(0)
        }
        val houseSourceVisitNum = this.houseSourceVisitNum
        if (houseSourceVisitNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(houseSourceVisitNum)
        } else {
            parcel.writeInt(0)
        }
        val todayPlanTakeLook = this.todayPlanTakeLook
        if (todayPlanTakeLook != null) {
            parcel.writeInt(1)
            parcel.writeInt(todayPlanTakeLook)
        } else {
            parcel.writeInt(0)
        }
        val checkUserCode = this.checkUserCode
        if (checkUserCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(checkUserCode)
        } else {
            parcel.writeInt(0)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseKeeperListBean> = object : Parcelable.Creator<HouseKeeperListBean> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HouseKeeperListBean {
                val name = parcel.readString()
                val tags: ArrayList<String>?
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    val list = ArrayList<String?>(count)
                    while (count != 0) {
                        list.add(parcel.readString())
                        count--
                    }
                    tags = list as ArrayList<String>
                } else {
                    tags = null
                }
                // Each count reads its flag first and reads the value only when the flag is
                // nonzero. A null count therefore uses one int, and a set count uses two.
                val houseSourceVisitNum = if (parcel.readInt() != 0) parcel.readInt() else null
                val todayPlanTakeLook = if (parcel.readInt() != 0) parcel.readInt() else null
                val checkUserCode = if (parcel.readInt() != 0) parcel.readInt() else null
                return HouseKeeperListBean(name, tags, houseSourceVisitNum, todayPlanTakeLook, checkUserCode)
            }

            // Parcel uses this to allocate arrays of this type, with every slot starting as null.
            override fun newArray(size: Int): Array<HouseKeeperListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
