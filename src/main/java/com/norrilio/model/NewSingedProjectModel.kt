/*
 * Holds three titles, a string list, num1 and num2 strings, and TopModel entries, all nullable.
 */
package com.norrilio.model

class NewSingedProjectModel(
    var title: String? = null,
    var dataList: List<String>? = null,
    var title2 : String? = null,
    var title3 :String? = null,
    var num1 : String? = null,
    var num2 : String? = null,
    var topModelList : List<TopModel>? = null
)
