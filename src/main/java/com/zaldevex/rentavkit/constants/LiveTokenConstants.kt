/*
 * Supplies the call live token, reading RentAvKit.debug once, when the object first loads, to pick
 * the test or release value.
 */
package com.zaldevex.rentavkit.constants

import com.zaldevex.rentavkit.RentAvKit

object LiveTokenConstants {
    /**
     * 测试一生签
     */
    private val TEST_LIVE_TOKEN = "YOUR_TEST_LIVE_TOKEN"

    /**
     * 正式一生签
     */
    private val RELEASE_LIVE_TOKEN = "YOUR_RELEASE_LIVE_TOKEN"

    val LIVE_TOKEN = if (RentAvKit.debug) TEST_LIVE_TOKEN else RELEASE_LIVE_TOKEN
}
