/*
 * Groups five distinct integer codes, spaced by 100, as compile-time constants reachable without
 * an instance.
 */
package com.zaldevex.housekeeperstock.describehouse

class DescribeHouseConstantValues {

    companion object {
        const val CARD_BTN_CODE = 100
        const val CARD_DETAIL_CODE = 200
        const val MATCH_CUSTOMER_CODE = 300
        const val CUSTOMER_LIST_CODE = 400
        const val SELECT_HOUSE_LIST_CODE = 500
    }
}
