package com.gallera.management.activity

/**
 * Changes a child view's visibility by view id, using View visibility constants.
 */
interface ViewVisibility {
    /**
     * 设置view的可见性
     * @param id view id
     * @param visibility 可见性
     */
    fun setVisibility(id: Int, visibility: Int)
}
