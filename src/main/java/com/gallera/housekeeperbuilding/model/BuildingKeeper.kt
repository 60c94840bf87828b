/*
 * Carries a keeper's name and code as a Parcelable, so it can be nested inside BuildApplyBean's
 * parcel or sent on its own.
 */
package com.gallera.housekeeperbuilding.model

import android.os.Parcel
import android.os.Parcelable

data class BuildingKeeper (
        val userName: String?,
        val userCode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * userName is written before userCode, the same order the Parcel constructor reads them, and a
     * null string round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(userCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingKeeper> = object : Parcelable.Creator<BuildingKeeper> {
            override fun createFromParcel(parcel: Parcel): BuildingKeeper {
                return BuildingKeeper(parcel)
            }

            override fun newArray(size: Int): Array<BuildingKeeper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
