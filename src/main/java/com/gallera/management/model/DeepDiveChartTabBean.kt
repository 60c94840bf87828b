package com.gallera.management.model

import com.gallera.management.fragment.TabsChartContract

/**
 * Properties stay private; callers read them only through the TabItem getters.
 */
data class DeepDiveChartTabBean(
    private val tabCode: String,
    private val tabName: String
) : TabsChartContract.TabItem {

    override fun getTabName(): String = tabName

    override fun getTabCode(): String = tabCode
}
