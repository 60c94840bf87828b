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
