/*
 * Callback interface that reports which search history entry was clicked.
 */
package com.gallera.management.adapter

import com.gallera.management.model.ManagementSearchHistoryItemBean

interface OnItemClickListener2 {

    fun onItemClick(item: ManagementSearchHistoryItemBean)
}
