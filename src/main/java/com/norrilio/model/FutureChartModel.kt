package com.norrilio.model

import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.ManagementCityModel

/***
 * 财管历史柱状图折线图
 */
class FutureChartModel(
    /**顶部表数据*/
    var topData: List<TopData>? = null,
    /**顶部表标题 */
    var topTitle: String? = null,
    /**当月签约目标（年度分解） */
    var bottom1: String? = null,
    /**当月签约目标（日均）（万元）*/
    var bottom2: String? = null,
    /**当月预测签约 （万元）*/
    var bottom3: String? = null,
    /**历史签约 （万元）*/
    var title: String? = null,
    /**统计时间 */
    var updateTime: String? = null,
    var trendChart: ChartBean? = null,
    val tableData:List<List<ManagementCityModel.TableDataBean>>? = null
)
