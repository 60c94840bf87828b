/*
 * Holds one forecast period's table, as rows of TableDataBean cells, plus its trend chart.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.model

import com.gallera.commonlib.model.ChartBean
import com.gallera.housekeeperhire.model.ManagementCityModel

class ForecastInfo (
    var tableDataList: List<List<ManagementCityModel.TableDataBean> >? = null,
    var trendChart: ChartBean? = null,// 日/周预测趋势

)
