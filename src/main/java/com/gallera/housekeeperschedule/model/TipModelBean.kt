/*
 * Pairs a nullable title with a nullable mutable list of TipsModel entries that holders can change
 * in place.
 */
package com.gallera.housekeeperschedule.model

import com.gallera.commonlib.model.TipsModel

data class TipModelBean(
    val title: String?,
    val tips: MutableList<TipsModel>?
)
