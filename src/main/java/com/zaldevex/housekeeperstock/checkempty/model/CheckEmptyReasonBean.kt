/*
 * A reason record that can be passed in a Parcel. writeToParcel writes the four strings in field
 * order, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.zaldevex.housekeeperstock.checkempty.model

import android.os.Parcel
import android.os.Parcelable

data class CheckEmptyReasonBean(
        val reasonNo: String,
        var reason: String,
        var subReason: String,
        var intputReason: String? = ""
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reasonNo)
        parcel.writeString(reason)
        parcel.writeString(subReason)
        parcel.writeString(intputReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckEmptyReasonBean> {
        override fun createFromParcel(parcel: Parcel): CheckEmptyReasonBean {
            // The first three reads use !!, so a null in any of them throws; only the last field
            // accepts null.
            return CheckEmptyReasonBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckEmptyReasonBean?> {
            return arrayOfNulls(size)
        }
    }
}
