/*
 * On click, opens a dialog through b_f_dialog_d01 using the activity's str1 and fixed strings.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.ConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.b_f_dialog_d01

class ContentCancelClickCallback(val activity: B_F_DialogActivity, val context: B_F_DialogActivity) : B_Btn01.OnClickCallback {

    override fun rxOnClick(view: View) {
        // Whatever isConfirm is, the listener body does nothing.
        b_f_dialog_d01(context, activity.str1, "取消", "文案", ConfirmDialog.OnConfirmClickListener { v, isConfirm -> })
    }

}
