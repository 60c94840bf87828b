/*
 * Bundles dataDate, akType, tip models and nested table cell lists into one data class.
 */
package com.gallera.housekeeperbuilding.asc.model

import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.model.TipsModel

/**
 * tableData is the only non-nullable field, so callers must pass a list, even an empty one.
 */
data class AscNarrateAkInfoBean(
    val dataDate: String?,
    val akType: String?,
    val tips: List<TipsModel>?,
    val tableData: List<List<CommonTableModel.TableDataBean>>
)
