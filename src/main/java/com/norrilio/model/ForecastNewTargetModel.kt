/*
 * Bundles a titled list of Data items with reach-rate and forecast reach-rate strings, update time
 * and tips.
 */
package com.norrilio.model

import com.gallera.commonlib.model.TipsModel

class ForecastNewTargetModel(
    var title: String? = null,
    var dataList: List<Data>? = null,
    var reachRate: String? = null,
    var reachRateForecast: String? = null,
    var updateTime: String? = null,
    var tips: List<TipsModel>? = null
)
