/*
 * On button click, builds fifteen DialogEMo rows and shows them in a B_F_Dialog_E with a fixed
 * title. An inline SelectItemConvert tells the dialog how to read each row's title, description
 * and title image, matching DataListSelectConvert.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.model.DialogEMo
import com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E

class DataListClickCallback(val context: B_F_DialogActivity) : B_Btn01.OnClickCallback {

    override fun rxOnClick(view: View) {
        val models = arrayListOf<DialogEMo>()
        // 0..14 is inclusive, so there are 15 rows, and indices 13 and 14 get the description
        // repeated four times.
        for (i in 0..14) {
            if (i < 13)
                models.add(DialogEMo("净增长", "今日整体持有数量-昨日整体持有数量"))
            else
                models.add(
                    DialogEMo(
                        "净增长",
                        "今日整体持有数量-昨日整体持有数量" + "今日整体持有数量-昨日整体持有数量" + "今日整体持有数量-昨日整体持有数量" + "今日整体持有数量-昨日整体持有数量"
                    )
                )
        }

        B_F_Dialog_E.newBuilder(context)
            .setConvert(object : B_F_Dialog_E.SelectItemConvert<DialogEMo> {
                override fun convertSelectItemTitleString(mo: DialogEMo?): String {
                    // A null row yields an empty title, not null.
                    return mo?.title ?: ""
                }

                override fun convertSelectItemDescString(mo: DialogEMo?): String {
                    return mo?.desc ?: ""
                }

                override fun convertSelectItemTitleImageString(mo: DialogEMo?): Int {
                    return mo?.titleImage!!
                }

            })
            .setTitle("数据说明")
            .setDataList(models)
            .show()
    }

}
