/*
 * Click callback that builds and shows an ImageDialog on the activity in activityRef, with a fixed
 * image address and ImageDialogShowImageListener.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.ImageDialog
import kotlin.jvm.internal.Ref

class ImageDialogClick(activityRef: Ref.ObjectRef<*>) : B_Btn01.OnClickCallback {

    // Holds the activity that serves as the dialog context
    private val activityRef = activityRef



    override fun rxOnClick(view: View) {

        // show() ends the chain after the listener and address are set; the context is the cast
        // activityRef.element read at click time.
        ImageDialog.newBuilder(activityRef.element as B_F_DialogActivity)
            .setOnShowImageListener(ImageDialogShowImageListener)
            .setUrl("https://scpic.chinaz.net/files/pic/pic9/202112/bpic24951.jpg")
            .show()

    }
}
