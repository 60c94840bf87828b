/*
 * Adapts a private code and name pair to TabsChartContract.TabItem, exposing them as tabCode and
 * tabName.
 */
package com.gallera.management.model

import com.gallera.management.fragment.TabsChartContract

data class DeepDiveChartTabBean(
    private val code: String,
    private val name: String
) : TabsChartContract.TabItem {

    override val tabName: String get() = name

    override val tabCode: String get() = code
}
