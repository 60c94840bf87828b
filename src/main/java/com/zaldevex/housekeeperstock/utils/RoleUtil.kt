/*
 * Role checks done by substring matching on the steward type, which is read from user preferences
 * on every call.
 */
package com.zaldevex.housekeeperstock.utils

import com.jaltero.baselibrary.prefs.UserPreferences

class RoleUtil {

    companion object {

        @JvmStatic
        fun isBusinessRole(): Boolean {
            val stewardType = UserPreferences.getStewardType()
            // Any of four keywords matches; isHouseKeeper tests only the first of them, so every
            // housekeeper also counts as a business role.
            return stewardType.contains("管家") || stewardType.contains("业务经理") || stewardType.contains("业务总监") || stewardType.contains(
                "战区"
            )
        }

        @JvmStatic
        fun isHouseKeeper(): Boolean {
            val stewardType = UserPreferences.getStewardType()
            return stewardType.contains("管家")
        }
    }
}
