package com.gallera.housekeeperrent.bean

/**
 * 收房简报tab内容
 **/
data class CustomerDataBoardTabListBean(val title: List<CustomerDataBoardTabBean>?)
