/*
 * Nestable summary item: childData holds sub-items, and isCanClick defaults to the string "0".
 */
package com.norrilio.model

class TopData(
        var text: String? = null,
        var value: String? = null,
        var childData: List<TopData>? = null,
        var jumpRoute: String? = null,
        var isCanClick: String = "0"

)
