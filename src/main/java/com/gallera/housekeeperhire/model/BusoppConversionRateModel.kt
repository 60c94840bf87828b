/*
 * Serializable holder of four stage counts (bus, survey, evaluate, sign), the conversion rate
 * between stages, and a ring comparison for each count, all nullable strings.
 */
package com.gallera.housekeeperhire.model

import java.io.Serializable

class BusoppConversionRateModel : Serializable {
    var signNum: String? = null
    var surveyNum: String? = null
    var evaluateNum: String? = null
    var busNum: String? = null
    var busSignRate //签约转化率
            : String? = null
    var busSurveyRate //调研转化率
            : String? = null
    var surveyEvaluateRate //评估转化率
            : String? = null
    var evaluateSignRate: String? = null
    var signRingCompare: String? = null
    var surveyRingCompare: String? = null
    var evaluateRingCompare: String? = null
    var busRingCompare: String? = null
}
