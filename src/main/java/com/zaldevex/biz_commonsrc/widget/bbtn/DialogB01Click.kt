/*
 * Click callback that opens the b01 center-button dialog on each button click. It passes two fixed
 * strings around the activity's str1 text, one more fixed label, and DialogB01ConfirmListener.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog
import kotlin.jvm.internal.Ref

class DialogB01Click(activity: B_F_DialogActivity, activityRef: Ref.ObjectRef<*>) : B_Btn01.OnClickCallback {

    private val activity = activity
    // Holds the activity that serves as the dialog context
    private val activityRef = activityRef

    override fun rxOnClick(view: View) {

        // b01 takes one more string than a01, and activityRef.element is cast only when the click
        // arrives, so it must hold a B_F_DialogActivity by then.
        CenterButtonDialog.b_f_dialog_b01(activityRef.element as B_F_DialogActivity,
                "\u6807\u9898",
                activity.str1,
                "\u53d6\u6d88",
                "\u6587\u6848",
                DialogB01ConfirmListener)

    }
}
