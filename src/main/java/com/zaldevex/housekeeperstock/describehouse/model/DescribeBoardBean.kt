/*
 * Pairs a nullable list of TipsModel with a nullable list of NarrateIndexBean.
 */
package com.zaldevex.housekeeperstock.describehouse.model

import com.gallera.commonlib.model.TipsModel

data class DescribeBoardBean(val tips: List<TipsModel>?,
                             val list: List<NarrateIndexBean>?)
