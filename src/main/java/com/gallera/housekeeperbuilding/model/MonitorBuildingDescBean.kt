/*
 * Holds one key/value pair of binding information, stored as an element of
 * MonitorBuildingBean.bindList. Each pair is parcelled as exactly two strings, first bindKey and
 * then bindValue.
 */
package com.gallera.housekeeperbuilding.model

import android.os.Parcel
import android.os.Parcelable

data class MonitorBuildingDescBean(
        val bindKey: String?,
        val bindValue: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. No length is written, so the count stored by
     * the enclosing bean decides how many pairs are read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bindKey)
        parcel.writeString(bindValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonitorBuildingDescBean> {
        override fun createFromParcel(parcel: Parcel): MonitorBuildingDescBean {
            return MonitorBuildingDescBean(parcel)
        }

        override fun newArray(size: Int): Array<MonitorBuildingDescBean?> {
            return arrayOfNulls(size)
        }
    }


}
