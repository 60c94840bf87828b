/*
 * Cell in the table's fixed part, holding Text entries that each carry a code.
 */
package com.norrilio.model.bbb

data class Fixed(
    val text: List<Text>
)
