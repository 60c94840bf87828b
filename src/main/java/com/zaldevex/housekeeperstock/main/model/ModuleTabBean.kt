/*
 * Holds an organisation tab's code, name and optional sub-tab list, and parcels them for
 * ModuleBean, which stores these tabs inline. Both strings come first, then a 1/0 flag for the
 * list, then its size, and then each ModuleSubTabBean written in place without a class tag.
 */
package com.zaldevex.housekeeperstock.main.model

import android.os.Parcel
import android.os.Parcelable

data class ModuleTabBean(
    val orgTabCode:String?,
    val orgTabName:String?,
    val subList:MutableList<ModuleSubTabBean>?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgTabCode)
        dest.writeString(orgTabName)

        // A null list writes only 0. An empty list writes 1 then 0, so the reader rebuilds an
        // empty list rather than null.
        if(null!=subList){
           dest.writeInt(1)
           val subListSize=subList.size
           dest.writeInt(subListSize)
           subList.forEach {
                it.writeToParcel(dest,0)
            }
        }else{
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ModuleTabBean> {
        override fun createFromParcel(parcel: Parcel): ModuleTabBean {
            val orgTabCode=parcel.readString()
            val orgTabName=parcel.readString()

            val subList:MutableList<ModuleSubTabBean>?=
                if(parcel.readInt()!=0){
                    val subListSize = parcel.readInt()
                    val itemAry = ArrayList<ModuleSubTabBean>(subListSize)
                    // Each sub-tab is read through ModuleSubTabBean.CREATOR because no class tag
                    // was written, so the count must match the writer exactly.
                    repeat(subListSize) {
                        val item: ModuleSubTabBean = ModuleSubTabBean.CREATOR.createFromParcel(parcel)
                        itemAry.add(item)
                    }
                    itemAry
                }else{
                    null
                }
            return ModuleTabBean(orgTabCode,orgTabName,subList)
        }

        override fun newArray(size: Int): Array<ModuleTabBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleTabBean> = Creator()
    }
}
