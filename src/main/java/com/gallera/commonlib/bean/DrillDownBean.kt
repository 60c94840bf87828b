package com.gallera.commonlib.bean

/**
 * Every field is nullable; callers must handle each one being absent.
 */
data class DrillDownBean(
        val title: String?,
        val orgTree: List<OrgTree>?,
        val dataTitleList: List<String>?,
        val dataList: List<OrgListBean>?,
        val showButton: Boolean?,
        val canExpand: Boolean?,
        val buttonText: String?,
)
