/*
 * Nullable, mutable holder of a titled table: top summary items, update time, and rows of cells.
 */
package com.norrilio.model

import com.gallera.management.model.ManagementCityModel

class TodayTableModel(
        var topData: List<TopData>? = null,
        var title: String? = null,
        var updateTime: String? = null,
        var tableData: List<List<ManagementCityModel.TableDataBean>>? = null
)
