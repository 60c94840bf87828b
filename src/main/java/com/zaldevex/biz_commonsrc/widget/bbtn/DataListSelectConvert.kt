/*
 * Maps a DialogEMo to the title, description and title image that B_F_Dialog_E shows for a list
 * row.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import com.zaldevex.biz_commonsrc.model.DialogEMo
import com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E

class DataListSelectConvert : B_F_Dialog_E.SelectItemConvert<DialogEMo> {

    override fun convertSelectItemTitleString(mo: DialogEMo?): String {
        // Null rows give empty strings for title and description.
        return mo?.title ?: ""
    }

    override fun convertSelectItemDescString(mo: DialogEMo?): String {
        return mo?.desc ?: ""
    }

    override fun convertSelectItemTitleImageString(mo: DialogEMo?): Int {
        return mo?.titleImage!!
    }
}
