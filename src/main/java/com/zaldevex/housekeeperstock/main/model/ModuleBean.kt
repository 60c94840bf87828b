/*
 * Carries one module's code, name, search auth type, tip title, tips and tabs, and flattens them
 * into a Parcel and back. writeToParcel and Creator.createFromParcel must visit the fields in the
 * same order. Each nullable Int or list is preceded by a 1/0 presence flag, and each list is then
 * followed by its size. Tabs are handed to ModuleTabBean's own writer and reader, which in turn
 * handle their sub-tabs.
 */
package com.zaldevex.housekeeperstock.main.model

import android.os.Parcel
import android.os.Parcelable
import com.gallera.commonlib.model.TipsModel

/**
 * 模块信息
 */
data class ModuleBean(
    val moduleCode: String?,
    val moduleName: String?,
    val searchAuthType: Int?,
    val tipTitle: String?,
    val tipList: MutableList<TipsModel>?,
    val tabList: MutableList<ModuleTabBean>?
):Parcelable{
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleCode)
        dest.writeString(moduleName)
        // The flag comes before the value: null writes only 0, while 3 writes 1 then 3, and the
        // reader decides whether to read a second int from that flag.
        if(null!=searchAuthType){
            dest.writeInt(1)
            dest.writeInt(searchAuthType)
        }else{
            dest.writeInt(0)
        }
        dest.writeString(tipTitle)
        if(null!=tipList){
            dest.writeInt(1)
            val tipListSize=tipList.size
            dest.writeInt(tipListSize)
            tipList.forEach {
                // writeParcelable records each tip's class before its data, so readParcelable can
                // rebuild the right type.
                dest.writeParcelable(it,flags)
            }
        }else{
            dest.writeInt(0)
        }
        if(null!=tabList){
            dest.writeInt(1)
            val tabListSize=tabList.size
            dest.writeInt(tabListSize)
            tabList.forEach {
                // Tabs are written inline with no class tag, so the reader must call
                // ModuleTabBean.CREATOR once for each counted item.
                it.writeToParcel(dest,0)
            }
        }else{
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ModuleBean> {
        /**
         * Reads in exactly the write order; a skipped or extra read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ModuleBean {
            val moduleCode=parcel.readString()
            val moduleName=parcel.readString()
            val searchAuthType:Int?=
                if(parcel.readInt()!=0){
                    parcel.readInt()
                }else{
                    null
                }
            val tipTitle=parcel.readString()
            val tipList:MutableList<TipsModel>?=
                if(parcel.readInt()!=0){
                    val tipListSize = parcel.readInt()
                    // The list is sized from the written count: for example, a count of 2 leads to
                    // exactly two readParcelable calls.
                    val itemAry = ArrayList<TipsModel?>(tipListSize)
                    repeat(tipListSize) {
                        // ModuleBean's class loader resolves the tip class recorded by
                        // writeParcelable.
                        val item: TipsModel? = parcel.readParcelable(ModuleBean::class.java.classLoader)
                        itemAry.add(item)
                    }
                    // null entries read from the parcel are kept as they are
                    itemAry as MutableList<TipsModel>
                }else{
                    null
                }
            val tabList:MutableList<ModuleTabBean>?=
                if(parcel.readInt()!=0){
                    val tabListSize = parcel.readInt()
                    val itemAry = ArrayList<ModuleTabBean>(tabListSize)
                    repeat(tabListSize) {
                        val item: ModuleTabBean = ModuleTabBean.CREATOR.createFromParcel(parcel)
                        itemAry.add(item)
                    }
                    itemAry
                }else{
                    null
                }
            return ModuleBean(moduleCode,moduleName,searchAuthType,tipTitle,tipList,tabList)
        }

        override fun newArray(size: Int): Array<ModuleBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleBean> = Creator()
    }
}
