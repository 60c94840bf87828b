/*
 * Serializable role record with role, group and city codes. Its companion defines the role-type
 * codes and decides which of them count as managers.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class RoleInfo : Serializable{
    var roleCode:String?=null //角色
    var roleName:String? =null //角色名称
    var groupCode:String? = null
    var groupBusType:String? =null
    var cityCodeNew:String? =null //城市code


    companion object{

        const val TYPE_KEEPER = "1"
        const val TYPE_MANGE = "2"
        const val TYPE_DEPT = "3"
        const val TYPE_WAR = "4"
        const val TYPE_CITY = "5"
        const val TYPE_GROUP = "6"
        /**
         * Returns true for codes "2" through "6". TYPE_KEEPER ("1"), null or any other string
         * gives false.
         */
        fun isManager(roleCode: String?) = when(roleCode){
            TYPE_MANGE,TYPE_DEPT,TYPE_WAR,TYPE_CITY,TYPE_GROUP->true
            else->false
        }

    }
}
