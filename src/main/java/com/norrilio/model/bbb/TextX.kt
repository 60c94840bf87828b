/*
 * Like Text but without a code: only a click flag and text.
 */
package com.norrilio.model.bbb

data class TextX(
    val isCanClick: Int,
    val text: String
)
