package com.gallera.housekeeperhire.housecollect.housecollectnew.model

/**
 * 历史预测
 */
class NewHouseCollectHistoryForecast(
    var forecastTransactionSummary: MutableList<IndexData>? = null, //上期预测交易汇总
    var forecastTips: String? = null, //预测分析
    var dailyInfo: ForecastInfo? = null, //日预测
    var weekInfo: ForecastInfo? = null, //周预测
    var forecastTipsAdd: String? = null, //预测分析
)
