package com.zaldevex.commonlib.utils

import android.view.View

/**
 * 8, 0 and 4 are View.GONE, View.VISIBLE and View.INVISIBLE.
 */
fun View.gone() {
    setVisibility(8)
}

fun View.visible() {
    setVisibility(0)
}

fun View.invisible() {
    setVisibility(4)
}

/**
 * The same three states for callers that hand the view in (views may still be unset).
 */
object ViewVisibilityUtils {
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }
}
