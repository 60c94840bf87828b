/*
 * Looks up a keeper's role for a business type and caches it for the life of the process. The
 * callback form of getRoleInfo answers from the cache at once, or else posts keeperId and
 * businessType to the gateway. It caches non-null replies and reports empty ones as noPermission.
 * The two-argument form only reads the cache. RoleInfo turns the returned roleCode into boolean
 * role checks.
 */
package com.gallera.housekeeperhire.utils

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import java.io.Serializable

class OwnerRoleUtils {
    /**
     * Filled from the gateway reply. Each is-flag compares roleCode with one constant, so a null
     * or unknown code makes all six false.
     */
    class RoleInfo : Serializable {
        var roleName: String? = null
        var roleCode: String? = null
        var groupCode: String? = null
        var groupBusType: String? = null

        /**
         * 管家
         */
        val isKeeper: Boolean
            get() = ROLE_CODE_HOUSEKEEPER == roleCode

        /**
         * 经理
         */
        val isManager: Boolean
            get() = ROLE_CODE_MANAGER == roleCode

        /**
         * 大区经理
         */
        val isDQManager: Boolean
            get() = ROLE_CODE_DQ_MANAGER == roleCode

        /**
         * 棕区经理
         */
        val isZQManager: Boolean
            get() = ROLE_CODE_ZQ_MANAGER == roleCode

        /**
         * 城市经理
         */
        val isCityManager: Boolean
            get() = ROLE_CODE_CITY_MANAGER == roleCode

        /**
         * 超级系统管理员
         */
        val isSuper: Boolean
            get() = ROLE_CODE_JT_MANAGER == roleCode

        companion object {
            const val ROLE_CODE_HOUSEKEEPER = "1" //角色编码 管家
            const val ROLE_CODE_MANAGER = "2" //角色编码 经理
            const val ROLE_CODE_DQ_MANAGER = "3" //角色编码 大区经理
            const val ROLE_CODE_ZQ_MANAGER = "4" //角色编码 棕区经理
            const val ROLE_CODE_CITY_MANAGER = "5" //角色编码 城市经理
            const val ROLE_CODE_JT_MANAGER = "6" //角色编码 超级系统管理员
            const val ROLE_TYPE_ALL = "0" //全部
            const val ROLE_TYPE_SALE = "01" //01=售卖岗位；02= 催收岗位
            const val ROLE_TYPE_COLLECT = "02" //02= 催收岗位
        }
    }

    /**
     * getRoleFail has an empty default body, so implementers need not override it; the other two
     * must be implemented.
     */
    interface RoleListener {
        fun getRoleSuccess(roleInfo: RoleInfo?)
        fun noPermission()
        fun getRoleFail(msg: String?) {}
    }

    companion object {
        /** 需要权限判断的业务类型  */
        const val BUSINESS_TYPE_ENANCY_LIST = "enancylist" //出租管理
        const val BUSINESS_TYPE_RESCIND_LIST = "rescindlist" //解约管理
        const val BUSINESS_TYPE_BIZ_LIST = "bizlist" //业务机会
        const val BUSINESS_TYPE_BIZ_HISTORY_LIST = "bizhistorylist" //业务机会(历史)
        const val BUSINESS_TYPE_DECORATE_LIST = "decoratelist"
        const val BUSINESS_TYPE_RENEW_BUSOPP_LIST = "renewBusoppList" //续约
        const val BUSINESS_TYPE_BIZZOPP_FIRST_BOARD = "bizzoppFirstBoard" //首页注册

        /**
         * 权限信息Map
         */
        private val roleMap = HashMap<String, RoleInfo>()

        /**
         * 权限
         */
        fun getRoleInfo(keeperId: String?, businessType: String): RoleInfo? {
            // Returns only a cached entry, which stays null until the callback form has succeeded
            // for the same pair.
            return roleMap[keeperId + businessType]
        }

        /**
         * 获取和房管事绑定的岗位信息
         *
         * @param keeperId     管家Id
         * @param businessType 业务类型("enancylist"：出租管理，"rescindlist":解约管理，"bizlist":业务机会（看房业务机会）)
         */
        fun getRoleInfo(context: Context, keeperId: String?, businessType: String, listener: RoleListener) {
            // A cache hit calls getRoleSuccess before this method returns; a miss is answered from
            // the gateway callback instead.
            val info = roleMap[keeperId + businessType]
            if (info != null) {
                listener.getRoleSuccess(info)
                return
            }
            val jsonObject = JSONObject()
            jsonObject["keeperId"] = keeperId
            jsonObject["businessType"] = businessType
            GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/keeper/getRoleInfoByKeeperId",
                jsonObject, object : LocalCallback<RoleInfo>() {
                    override fun onResult(roleInfo: RoleInfo?) {
                        super.onResult(roleInfo)
                        // A null reply means no role. It is reported as noPermission and not
                        // cached, so the next call asks the gateway again.
                        if (roleInfo == null) {
                            listener.noPermission()
                        } else {
                            // The entry is cached before the listener is notified, so a lookup
                            // made from inside getRoleSuccess already hits the map.
                            roleMap[keeperId + businessType] = roleInfo
                            listener.getRoleSuccess(roleInfo)
                        }
                    }

                    override fun onFailure(str: String?) {
                        listener.getRoleFail(str)
                    }
                })
        }

        const val OWNER_TAB = "owner_tab"
    }
}
