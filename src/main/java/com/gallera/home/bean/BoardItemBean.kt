/*
 * Mutable board item; several string getters turn null or empty into an empty string.
 */
package com.gallera.home.bean

import android.text.TextUtils

class BoardItemBean {
    var itemType: Int = 0
    var mainText: String? = ""
        get(){
            // TextUtils.isEmpty counts null and "" alike, so assigning null here reads back as "".
            return if (TextUtils.isEmpty(field)) "" else field
        }
    var mainValue: String? = ""
        get(){
            return if (TextUtils.isEmpty(field)) "" else field
        }
    var targetValue:String? = ""
        get(){
            return if (TextUtils.isEmpty(field)) "" else field
        }
    /**
     * These fields and text have no such getter, so null can be read back.
     */
    var reachValue: String? = null
    var reachDesc: String? = null
    var peersValue: String? = null
    var peersText: String? = null
    var text: String? = ""
    var value: String? = ""
        get(){
            return if (TextUtils.isEmpty(field)) "" else field
        }
    var unit: String? = ""
        get(){
            return if (TextUtils.isEmpty(field)) "" else field
        }
    var tag: BoardTagBean? = null
    var routingVO: RoutingVOBean? = null
}
