/*
 * Holds one sub-tab's code and name and writes them to a Parcel as two strings, which Creator
 * reads back in the same order; ModuleTabBean writes and reads these records inline.
 */
package com.zaldevex.housekeeperstock.main.model

import android.os.Parcel
import android.os.Parcelable

data class ModuleSubTabBean(
    val tabCode:String?,
    val tabName:String?,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabCode)
        dest.writeString(tabName)
    }

    class Creator : Parcelable.Creator<ModuleSubTabBean> {
        /**
         * Reads tabCode before tabName, mirroring writeToParcel; a null string comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): ModuleSubTabBean {
            val tabCode=parcel.readString()
            val tabName=parcel.readString()
            return ModuleSubTabBean(tabCode,tabName)
        }

        override fun newArray(size: Int): Array<ModuleSubTabBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleSubTabBean> = Creator()
    }
}
