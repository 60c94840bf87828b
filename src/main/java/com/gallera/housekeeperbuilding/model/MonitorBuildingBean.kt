/*
 * Holds one building record, including its group, its metric strings and its binding and label
 * lists, and passes it between Android components through Parcel. The secondary constructor reads
 * the fields back in exactly the order writeToParcel writes them. The nullable Int and the bind
 * list are each preceded by a 1 or 0 presence flag. The constructor fields are the only state that
 * travels in the parcel.
 */
package com.gallera.housekeeperbuilding.model

import android.os.Parcel
import android.os.Parcelable

data class MonitorBuildingBean(
        val cityCode: String?,
        val resblockId: String?,
        val resblockName: String?,
        val akType: String?,
        val resblockType: String?,
        //        楼盘分组----------------------------
        val deptCode: String?,
        val groupCode: String?,
        val groupName: String?,
        //        楼盘分组指标----------------------------
        val hireRate: String?,
        val hireCnt: String?,
        val hireTargetCnt: String?,
        val prirevioOnlineCnt: String?,
        val busOppCnt: String?,
        val surveyCnt: String?,
        val accurateQuoteCnt: String?,
        val onlinePushRate: String?,
        val busOppConvertRate: String?,
        val narrateState: String?,
        val ratingLevel: String?,
        //        非模型数据----------------------------
        val narraterName: String?,
        val narraterCode: String?,
        val canChoose: Int?,//1=出价，0=不出价
        //        选房独家绑定信息list
        val bindList: List<MonitorBuildingDescBean>?,
        val labelList: List<String>?
) : Parcelable {
    /**
     * Because it is declared in the body and not in the constructor, it is left out of the parcel,
     * equals, hashCode and copy, so an unparceled or copied bean starts unchecked again.
     */
    var isCheck: Boolean? = false//是否选中
    /**
     * True only when canChoose is exactly 1, so both null and 0 give false.
     */
    val isCanSelect: Boolean//是否可以被选择 true 可以，false 不可以
        get() = canChoose == 1

    /**
     * Each read must match the write order in writeToParcel one for one. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the values that
     * follow it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<MonitorBuildingDescBean>().apply { for (i in 0 until parcel.readInt()) add(MonitorBuildingDescBean.CREATOR.createFromParcel(parcel)) },
            parcel.createStringArrayList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(resblockId)
        parcel.writeString(resblockName)
        parcel.writeString(akType)
        parcel.writeString(resblockType)
        parcel.writeString(deptCode)
        parcel.writeString(groupCode)
        parcel.writeString(groupName)
        parcel.writeString(hireRate)
        parcel.writeString(hireCnt)
        parcel.writeString(hireTargetCnt)
        parcel.writeString(prirevioOnlineCnt)
        parcel.writeString(busOppCnt)
        parcel.writeString(surveyCnt)
        parcel.writeString(accurateQuoteCnt)
        parcel.writeString(onlinePushRate)
        parcel.writeString(busOppConvertRate)
        parcel.writeString(narrateState)
        parcel.writeString(ratingLevel)
        parcel.writeString(narraterName)
        parcel.writeString(narraterCode)
        // Writes a presence flag, then the value only when it is present. For example, canChoose =
        // 0 writes 1 then 0 and reads back as 0, while null writes a single 0 and reads back as
        // null.
        parcel.writeInt(canChoose?.let { 1 }
                ?: 0)
        if (canChoose != null) parcel.writeInt(canChoose)
        // The list is written as a presence flag, then its size, then each element in order. A
        // null list writes only 0 and reads back as null. An empty list writes 1 then 0 and reads
        // back as an empty list.
        parcel.writeInt(bindList?.let { 1 } ?: 0)
        bindList?.let {
            parcel.writeInt(bindList.size)
            bindList.forEach { it.writeToParcel(parcel, 0) }
        }
        // Paired with createStringArrayList in the reading constructor, so a null list is restored
        // as null.
        parcel.writeStringList(labelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, it compiles to the static CREATOR field that
     * Android looks up when it rebuilds the bean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MonitorBuildingBean> {
        override fun createFromParcel(parcel: Parcel): MonitorBuildingBean {
            return MonitorBuildingBean(parcel)
        }

        override fun newArray(size: Int): Array<MonitorBuildingBean?> {
            return arrayOfNulls(size)
        }
    }


}
