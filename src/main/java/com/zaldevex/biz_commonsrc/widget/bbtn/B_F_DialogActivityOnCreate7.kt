/*
 * On click, fills a sixteen-entry DialogEMo list and shows it in a B_F_Dialog_F with a fixed
 * heading, a tips line under that heading and a title-based row converter. The dialog's owner is
 * read from the shared activity reference at click time, not at construction, so it uses whichever
 * activity the reference holds when the button is clicked.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import com.zaldevex.biz_commonsrc.model.DialogEMo
import com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F
import kotlin.jvm.internal.Ref
import android.view.View

class B_F_DialogActivityOnCreate7 internal constructor(
    private val context: Ref.ObjectRef<B_F_DialogActivity>
) : B_Btn01.OnClickCallback {

    override fun rxOnClick(view: View) {
        var list = ArrayList<DialogEMo>()
        // Five short entries come first, then eleven entries that each repeat the same text four
        // times, so the rows have two very different lengths.
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))
        list.add(DialogEMo("今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量今日整体持有数量-昨日整体持有数量"))

        B_F_Dialog_F.newBuilder(context.element).setConvert(object : B_F_Dialog_F.SelectItemConvert<DialogEMo> {
            override fun convertSelectItemTitleString(mo: DialogEMo?): String {
                // Rows are labelled by each item's title, and a null item gives an empty label.
                return mo?.title ?: ""
            }
        }).setTitle("活动规则说明")
            .setTitleTips("这里是活动规则这里是活动规则这里是活动规则这里是活动规则")
            .setDataList(list).show();
    }
}
