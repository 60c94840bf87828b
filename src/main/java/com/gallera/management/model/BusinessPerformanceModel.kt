/*
 * Bundles two AtomIndicatorDataBean indicators, a comparison indicator, modules, an update time
 * and nested button lists.
 */
package com.gallera.management.model

/**
 * Only buttons can be reassigned after construction.
 */
data class BusinessPerformanceModel(val atomIndicatorDataBO:AtomIndicatorDataBean,
                                    val atomIndicatorDataVO:AtomIndicatorDataBean,
                                    val compareIndicatorDataVO:CompareIndicatorDataBean,
                                    val moduleList:MutableList<ModuleListItem>,
                                    val updateTime:String,var buttons:MutableList<MutableList<InventoryVacantModel.ButtonsBean>>)
