/*
 * Holds eight non-null lists of TipsModel entries, one per named category, in an immutable data
 * class.
 */
package com.gallera.housekeeperrent.bean

import com.gallera.commonlib.model.TipsModel

/**
 * Proportion keeps its capitalized name as written.
 */
data class TitleTipsBean (
    val Proportion: List<TipsModel>,
    val accuracy: List<TipsModel>,
    val achievement: List<TipsModel>,
    val disparity: List<TipsModel>,
    val distribution: List<TipsModel>,
    val forecast: List<TipsModel>,
    val organization: List<TipsModel>,
    val overdue: List<TipsModel>

        )
