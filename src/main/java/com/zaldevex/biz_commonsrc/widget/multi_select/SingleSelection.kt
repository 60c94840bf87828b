/*
 * Holds one selectable entry with a name, a code, a selected flag and a raw JSON string. It
 * implements Parcelable, so it can travel in a Bundle or Intent.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.os.Parcel
import android.os.Parcelable

/**
 * 单挑数据 Model
 */
data class SingleSelection(
    var name:String? = "",
    var code:String? = "",
    var isSelect:Boolean = false,
    var originDataJsonString:String? = ""

): Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        // The boolean travels as a single byte. Any non-zero byte reads back as true.
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(originDataJsonString)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances. newArray returns nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SingleSelection> {
        override fun createFromParcel(parcel: Parcel): SingleSelection {
            return SingleSelection(parcel)
        }

        override fun newArray(size: Int): Array<SingleSelection?> {
            return arrayOfNulls(size)
        }
    }
}
