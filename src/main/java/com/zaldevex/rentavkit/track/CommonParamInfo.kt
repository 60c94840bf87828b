/*
 * Holds the fields shared by the tracking events and makes them Parcelable so they can be put into
 * an Intent or Bundle. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.zaldevex.rentavkit.track

import android.os.Parcel
import android.os.Parcelable

/**
 * 埋点通用参数类
 * @param mediaType 音视频类型
 * @param flag 业务标识
 * @param scene 音视频业务场景
 * @param role 身份
 */
class CommonParamInfo(
    var mediaType: String?,
    var flag: String?,
    var scene: String?,
    var role: String?,
    var roomId:String?
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Every field starts as an empty string, not null, so tracking sends these keys with empty
     * values unless they are set.
     */
    constructor() : this("", "", "", "", "")

    fun setMediaType(type: Int) {
        // 1 maps to "audio" and 2 to "video"; any other code keeps the current value.
        mediaType = when(type){
            1 -> "audio"
            2 -> "video"
            else -> mediaType
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType)
        parcel.writeString(flag)
        parcel.writeString(scene)
        parcel.writeString(role)
        parcel.writeString(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonParamInfo> {
        override fun createFromParcel(parcel: Parcel): CommonParamInfo {
            return CommonParamInfo(parcel)
        }

        override fun newArray(size: Int): Array<CommonParamInfo?> {
            return arrayOfNulls(size)
        }
    }
}
