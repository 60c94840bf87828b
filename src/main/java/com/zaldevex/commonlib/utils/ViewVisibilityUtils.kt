package com.zaldevex.commonlib.utils

import android.view.View

fun View.gone() {
    setVisibility(View.GONE)
}

fun View.visible() {
    setVisibility(View.VISIBLE)
}

fun View.invisible() {
    setVisibility(View.INVISIBLE)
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
