/*
 * Singleton listener ImageDialog calls with its ImageView and address; onShowImage loads nothing
 * into the view.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.widget.ImageView
import com.zaldevex.biz_commonsrc.widget.dialog.ImageDialog

object ImageDialogShowImageListener :  ImageDialog.OnShowImageListener {
    override fun onShowImage(v: ImageView?, mUrl: String?) {
    }

}
