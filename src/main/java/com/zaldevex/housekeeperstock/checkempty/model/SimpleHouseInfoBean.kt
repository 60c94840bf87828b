/*
 * Carries a short house summary (product line, address, viewing info and an optional vacancy day
 * count) that can pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel is read back positionally. The
 * nullable Int is stored as a presence flag followed by the value, so a null survives the round
 * trip.
 */
package com.zaldevex.housekeeperstock.checkempty.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleHouseInfoBean(
        var productLineName: String?,
        var ratingAddress: String?,
        var takeLookInfo: String?,
        var vacancyDay: Int?
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel wrote them; for vacancyDay a leading 0 means
     * null, otherwise the next Int is the value.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null
    )

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productLineName)
        writeString(ratingAddress)
        writeString(takeLookInfo)
        // presence flag, followed by the value when present
        val day = vacancyDay
        if (day != null) {
            writeInt(1)
            writeInt(day)
        } else {
            writeInt(0)
        }
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, so the property is exposed as a field
         * instead of through a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleHouseInfoBean> = object : Parcelable.Creator<SimpleHouseInfoBean> {
            override fun createFromParcel(source: Parcel): SimpleHouseInfoBean = SimpleHouseInfoBean(source)
            override fun newArray(size: Int): Array<SimpleHouseInfoBean?> = arrayOfNulls(size)
        }
    }
}
