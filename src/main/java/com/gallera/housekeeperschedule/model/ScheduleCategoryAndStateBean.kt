package com.gallera.housekeeperschedule.model

/**
 * Not a data class, so equality is by reference; only isSelect can be reassigned.
 */
class ScheduleCategoryAndStateBean(
     val name:String?,//名称
     val code:String ?,//编码
     val value:String?,//字段值
     val count:Int?,//总数量
     val childrenList:MutableList<ScheduleCategoryAndStateBean>?,//二级类目
    var isSelect:Boolean?//是否选中
)
