/*
 * Pairs a list of describe-house items with a list of selected integers; either list may be null.
 */
package com.zaldevex.housekeeperstock.houseinfo.model

import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean

data class DescribeHouseSelectListBean(
        val list: MutableList<DescribeHouseItemBean>?,
        val selectedList: MutableList<Int>?
)
