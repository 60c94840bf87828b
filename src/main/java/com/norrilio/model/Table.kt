/*
 * One tab label paired with its two-level TableDataBean table.
 */
package com.norrilio.model

import com.gallera.management.model.ManagementCityModel

class Table(
    var tab: String? = null,
    var tableData: List<List<ManagementCityModel.TableDataBean>>? = null
)
