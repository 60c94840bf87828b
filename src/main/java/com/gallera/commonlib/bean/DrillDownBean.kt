/*
 * Holds a drill-down screen's title, OrgTree list, column titles, OrgListBean rows and button
 * options, all nullable.
 */
package com.gallera.commonlib.bean

data class DrillDownBean(
        val title: String?,
        val orgTree: MutableList<OrgTree>?,
        val dataTitleList: MutableList<String>?,
        val dataList: MutableList<OrgListBean>?,
        val showButton: Boolean?,
        val canExpand: Boolean?,
        val buttonText: String?,
)
