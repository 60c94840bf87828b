/*
 * Carries a block name, score and user info as three nullable strings that can travel through an
 * Android Parcel.
 */
package com.gallera.housekeeperbuilding.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyBlockBean(
    val resblockName: String?,
    val score:String?,
    val userInfo:String?
):Parcelable {

    /**
     * Writes the fields in the order name, score, userInfo; createFromParcel reads them back by
     * position, so both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resblockName)
        parcel.writeString(score)
        parcel.writeString(userInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplyBlockBean> {
        override fun createFromParcel(parcel: Parcel): ApplyBlockBean {
            return ApplyBlockBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ApplyBlockBean?> {
            return arrayOfNulls(size)
        }
    }

}
