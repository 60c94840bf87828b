/*
 * Cell in the table's sliding part; its TextX entries carry no code.
 */
package com.norrilio.model.bbb

data class Sliding(
    val text: List<TextX>
)
