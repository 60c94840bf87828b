/*
 * Click callback that opens the c01 center-button dialog, passing only the activity's str1 text,
 * one fixed string and DialogC01ConfirmListener.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog
import kotlin.jvm.internal.Ref

class DialogC01Click(activity: B_F_DialogActivity, activityRef: Ref.ObjectRef<*>) : B_Btn01.OnClickCallback {

    private val activity = activity
    // Holds the activity that serves as the dialog context
    private val activityRef = activityRef



    override fun rxOnClick(view: View) {

        // c01 takes two strings, fewer than a01 and b01; the context again comes from the cast
        // activityRef.element.
        CenterButtonDialog.b_f_dialog_c01(activityRef.element as B_F_DialogActivity,
                activity.str1,
                "\u6587\u6848", DialogC01ConfirmListener)

    }
}
