/*
 * Groups nullable block, frame and tab lists with a title, block name and empId.
 */
package com.gallera.housekeeperrent.bean

data class InventorySourceBean(
	val blockList : List<Block>?,
	val blockName : String?,
	val empId : String?,
	val frameList : List<Frame>?,
	val title : String?,
	val tabList : List<TabList>?
)
