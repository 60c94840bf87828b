package com.gallera.housekeeperrent.bean

/**
 * 管理收房数据报表对比内容
 **/
data class CustomerDataManageOrgDiffBean(var lastOneOrg: String?,  //最后一组部门
                                         var lastTwoOrg: String?, //最后两组部门
                                         var lastThreeOrg: String?, //最后三组部门
                                         var titleData: MutableList<CustomerDataBoardTableBean>?,  //基础表头集合
                                         var contentData: MutableList<MutableList<CustomerDataBoardTableBean>>?)  //基础内容集合
