/*
 * Click callback that builds and shows an EditTextDialog on the activity held in activityRef, with
 * EditTextConfirmListener handling its buttons.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.EditTextDialog
import kotlin.jvm.internal.Ref

class EditTextDialogClick(activityRef: Ref.ObjectRef<*>) : B_Btn01.OnClickCallback {

    // Holds the activity that serves as the dialog context
    private val activityRef = activityRef



    override fun rxOnClick(view: View) {

        // The builder chain sets the listener before show(), and the cast of activityRef.element
        // throws unless it holds a B_F_DialogActivity.
        EditTextDialog.newBuilder(activityRef.element as B_F_DialogActivity)
                .setOnConfirmClickListener(EditTextConfirmListener)
                .show()

    }
}
