/*
 * Groups ComplexData figures, a two-level TableDataBean table, tips, title and update time; every
 * field defaults to null.
 */
package com.norrilio.model

import com.gallera.commonlib.model.TipsModel
import com.gallera.management.model.ManagementCityModel

class CompleteRateModel(
    var complexDataList: List<ComplexData>? = null,
    var tableData: List<List<ManagementCityModel.TableDataBean>>? = null,
    var tips: List<TipsModel>? = null,
    var title: String? = null,
    var updateTime: String? = null
)
