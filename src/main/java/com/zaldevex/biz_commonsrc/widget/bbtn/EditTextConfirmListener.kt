/*
 * Singleton handler for EditTextDialog buttons; onClick receives the view, the isConfirm flag and
 * the entered reason text, and performs no action.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.EditTextDialog

object EditTextConfirmListener : EditTextDialog.OnButtonClickClickListener{

    override fun onClick(v1: View?, isConfirm: Boolean, reason: String?) {

    }

}
