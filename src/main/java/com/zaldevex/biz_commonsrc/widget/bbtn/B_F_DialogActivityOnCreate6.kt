/*
 * On click, builds a two-entry DialogEMo list and shows it in a B_F_Dialog_E with a fixed heading,
 * over the activity held in the shared reference.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import com.zaldevex.biz_commonsrc.model.DialogEMo
import com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E
import kotlin.jvm.internal.Ref
import android.view.View

class B_F_DialogActivityOnCreate6 internal constructor(
    private val context: Ref.ObjectRef<B_F_DialogActivity>
) : B_Btn01.OnClickCallback {

    override fun rxOnClick(view: View) {
        var list = ArrayList<DialogEMo>()
        list.add(DialogEMo("净增长", "今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("净增长", "今日整体持有数量-昨日整体持有数量"))

        B_F_Dialog_E.newBuilder(context.element).setConvert(object : B_F_Dialog_E.SelectItemConvert<DialogEMo> {
            override fun convertSelectItemTitleString(mo: DialogEMo?): String {
                // A null item yields an empty label rather than null.
                return mo?.title ?: ""
            }
        }).setTitle("数据说明").setDataList(list).show();
    }
}
