package com.gallera.housekeeperschedule.fragment

/**
 * Receives appbar expand state changes. expanded is true when the appbar is expanded.
 */
interface AppbarExpandListener {

    /**
     * appbar是否展开
     * @param expanded 是否展开
     */
    fun isExpanded(expanded: Boolean)
}
