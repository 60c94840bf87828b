package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.ImageDialog
import kotlin.jvm.internal.Ref

// Holds a shared reference to the dialog activity that is used as the dialog's context
class DialogActivityOnCreate9Callback internal constructor(private val context: Ref.ObjectRef<B_F_DialogActivity>) : B_Btn01.OnClickCallback {
    override fun rxOnClick(view: View) {
        // context.element is read when the button is tapped, so the dialog uses whatever activity
        // the shared reference holds at that moment.
        ImageDialog.newBuilder(context.element)
                .setUrl("https://scpic.chinaz.net/files/pic/pic9/202112/bpic24951.jpg")
                .show()
    }
}
