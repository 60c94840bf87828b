/*
 * Holds a compile-time route string in a companion object, readable without creating an instance.
 */
package com.gallera.housekeeperzrahome.service

class ZraHomeRouterUrl {
    /**
     * 红黑名单
     */
    companion object {
        const val RedBlackListActivity = "zaldevexCustomer://ZraHomeModule/RedBlackListActivity"

    }
}
