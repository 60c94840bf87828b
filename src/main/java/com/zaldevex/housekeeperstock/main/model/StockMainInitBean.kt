/*
 * Carries an organization name, three nullable Int codes and a ModuleBean list through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because the reader takes values by position and any mismatch shifts every later field.
 */
package com.zaldevex.housekeeperstock.main.model

import android.os.Parcel
import android.os.Parcelable

data class StockMainInitBean(
    val organizationName: String?,
    val clickType: Int?,
    val resblockAuthType: Int?,
    val messageAuthType: Int?,
    val moduleList: List<ModuleBean>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(organizationName)
        // Each nullable value is written as a presence flag and then the value: a clickType of 3
        // writes 1,3, while null writes only 0.
        dest.writeInt(if (clickType == null) 0 else 1)
        clickType?.let { dest.writeInt(clickType) }
        dest.writeInt(if (resblockAuthType == null) 0 else 1)
        resblockAuthType?.let { dest.writeInt(resblockAuthType) }
        dest.writeInt(if (messageAuthType == null) 0 else 1)
        messageAuthType?.let { dest.writeInt(messageAuthType) }
        dest.writeInt(if (moduleList == null) 0 else 1)
        // The list is written as a flag, then its size, then each ModuleBean; a null list writes
        // only 0, and an empty list writes 1,0.
        moduleList?.let {
            dest.writeInt(moduleList.size)
            moduleList.forEach {
                it.writeToParcel(dest, 0)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StockMainInitBean> {
        // Each nullable value is preceded by a 0/1 presence flag
        override fun createFromParcel(source: Parcel): StockMainInitBean =
            StockMainInitBean(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else ArrayList<ModuleBean>().apply {
                    // The range end is read once, which consumes the size written just before the
                    // modules.
                    for (i in 0 until source.readInt())
                        add(ModuleBean.CREATOR.createFromParcel(source))
                }
            )

        override fun newArray(size: Int): Array<StockMainInitBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockMainInitBean> = Creator()
    }

}
