package com.gallera.housekeeperhire.housecollect.housecollectnew.model

/**
 * 当期预测
 */
class NewHouseCollectTodayForecast(
    var forecastTransactionSummary: MutableList<IndexData>? = null, //本期预测交易汇总
    var forecastTips: String? = null, //预测分析
    var forecastTipsAdd: String? = null, //预测分析
    )
