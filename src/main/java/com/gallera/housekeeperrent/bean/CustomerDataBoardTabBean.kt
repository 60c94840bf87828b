package com.gallera.housekeeperrent.bean

/**
 * 收房简报tab选中内容
 **/
data class CustomerDataBoardTabBean(var name: String, //展示内容
                                    var value: String, //传值
                                    var isSelected: Boolean) //是否选中
