/*
 * Filter options in four categories, each a list of CodeNodes trees.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

class FilterInfo : Serializable {

    var decorationProgress: List<CodeNodes>? = null
    var contractType: List<CodeNodes>? = null
    var dividedGrades: List<CodeNodes>? = null
    var versions: List<CodeNodes>? = null


    class CodeNodes : Serializable {

        var codeId: String? = null
        var codeName: String? = null
        /**
         * Children are CodeNodes too, so options can nest to any depth.
         */
        var childNodes: MutableList<CodeNodes>? = null
        /**
         * Nullable, yet starts as false, unlike the other fields, which start as null.
         */
        var select: Boolean? = false
    }
}
