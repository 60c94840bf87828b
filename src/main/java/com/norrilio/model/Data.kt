/*
 * Adds code, desc, goal text and value, and jump link to the ComplexData fields; isCanClick is the
 * only field that can't be null.
 */
package com.norrilio.model

class Data(
    var code: String? = null,
    var desc: String? = null,
    var goalText: String? = null,
    var goalValue: String? = null,
    var jumpLink: String? = null,
    var text: String? = null,
    var unit: String? = null,
    var value: String? = null,
    var jumpRoute: String? = null,
    var isCanClick //1可以点击跳转 0不可以
            : String = "0"
)
