/*
 * Text entry with a code; here isCanClick is an Int, not a String flag.
 */
package com.norrilio.model.bbb

data class Text(
    val code: String,
    val isCanClick: Int,
    val text: String
)
