package com.gallera.management.model

import com.gallera.management.fragment.TabsChartContract

/**
 * Properties stay private; callers read them only through the TabItem getters.
 */
data class DeepDiveChartTabBean(
    private val code: String,
    private val name: String
) : TabsChartContract.TabItem {

    override fun getTabName(): String = name

    override fun getTabCode(): String = code
}
