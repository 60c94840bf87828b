/*
 * Maps a role type string to its Chinese display name; any other value, including null, gives an
 * empty string.
 */
package com.zaldevex.rentavkit.chat;

//角色名称
class RoleNames {
    public static String getRoleName(String roleType) {
        if ("ROLE_CLIENT".equals(roleType)) {
            return "悦居客";
        } else if ("ROLE_KEEPER".equals(roleType)) {
            return "管家";
        } else if ("ROLE_ZRYU_KEEPER".equals(roleType)) {
            return "悦居寓管家";
        } else {
            return "";
        }
    }
}
