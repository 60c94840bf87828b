/*
 * A text, value and unit entry with a jump route; entries can't be clicked unless isCanClick is
 * set.
 */
package com.norrilio.model

class ComplexData(
    var text: String? = null,
    var unit: String? = null,
    var value: String? = null,
    var jumpRoute: String? = null,
    var isCanClick: String = "0" //1可以点击跳转 0不可以
)
