/*
 * A role with its code, name, group and city code, plus string constants for six role type codes.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

class RoleInfo : Serializable {

    var roleCode: String? = null
    var roleName: String? = null
    var groupCode: String? = null
    var cityCodeNew: String? = null

    companion object {

        /**
         * The codes are the strings "1" to "6", so compare them as strings, not ints.
         */
        const val TYPE_KEEPER = "1" //管家
        const val TYPE_MANGE = "2" //长签管家
        const val TYPE_DEPT = "3" //营运总监
        const val TYPE_WAR = "4"  //小组长
        const val TYPE_CITY = "5" //城市负责人
        const val TYPE_GROUP = "6" //总经理
    }
}
