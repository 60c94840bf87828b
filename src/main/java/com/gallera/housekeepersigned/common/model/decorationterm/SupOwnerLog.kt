/*
 * Holds one dated log split into morning and evening text, with attached pictures.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

class SupOwnerLog : Serializable {

    var logDate: String? = null
    var morningContent: String? = null
    var morningSummary: String? = null
    var eveningContent: String? = null
    var eveningSummary: String? = null
    var pics: List<SupOwnerLogPic>? = null


    /**
     * Serializable, so a log's pics list can be serialized along with it.
     */
    class SupOwnerLogPic : Serializable {
        var url: String? = null
        var constructDetailName: String? = null
    }


}
