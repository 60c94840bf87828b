/*
 * Click callback that, on a button click, opens the a01 center-button dialog. It passes fixed
 * strings, the activity's str1 text and DialogA01ConfirmListener.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog
import kotlin.jvm.internal.Ref

class DialogA01Click(activity: B_F_DialogActivity, activityRef: Ref.ObjectRef<*>) : B_Btn01.OnClickCallback {

    private val activity = activity
    // Holds the activity that serves as the dialog context
    private val activityRef = activityRef



    override fun rxOnClick(view: View) {
        // The dialog context is read from activityRef.element at click time, not from the activity
        // field, and the cast throws if the element is null or not a B_F_DialogActivity.
        CenterButtonDialog.b_f_dialog_a01(activityRef.element as B_F_DialogActivity,
            "\u6807\u9898",
            activity.str1,
            "\u6587\u6848",
                DialogA01ConfirmListener)

    }
}
