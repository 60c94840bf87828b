package com.zaldevex.biz_commonsrc.utils.kotlin

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat

/*
 * Unit conversions against the system display metrics (no context needed) and colour lookup.
 */

/** dp to px, truncated to whole pixels. */
fun Int.getDp(): Int = this.toFloat().getDp().toInt()

/** dp to px. */
fun Float.getDp(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** sp to px, truncated to whole pixels. */
fun Int.getSp(): Int = this.toFloat().getSp().toInt()

/** sp to px. */
fun Float.getSp(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/** dp to px, truncated to whole pixels. */
@JvmName("dpToPx")
fun getDp(dp: Int): Int = dp.getDp()

/** Height of the display in px. */
fun getSystemHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/** The colour of the resource id. */
@JvmName("compatColor")
fun Context?.getCompatColor(id: Int): Int = ContextCompat.getColor(this!!, id)

/** The colour of the resource id. */
fun getCompatColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

/** Width of the centred dialogs: 80% of the display width, in px. */
val defaultDialogWidth: Int
    get() = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
