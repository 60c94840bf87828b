/*
 * Maps the signed-in user's steward title and city code from UserPreferences to numeric role
 * levels by substring matching. It also builds a watermark image URL from the current account and
 * name.
 */
package com.norrilio.base;

import java.net.URLEncoder;

import com.jaltero.baselibrary.prefs.UserPreferences;

//判断角色等级的utils
public class RoleTypeUtils {

    public static int getTypeCode() {
        int code;
        // This is checked first because 副总经理 also contains 总经理, so a 副总经理 title gets 3, not 2.
        if (UserPreferences.getStewardType().contains("副总经理")) {
            code = 3;
        } else if (UserPreferences.getCityCode().equals("110000") && UserPreferences.getStewardType().contains("副总裁")) {
            code = 2;
        } else if (UserPreferences.getStewardType().contains("总经理")) {
            code = 2;
        } else if (UserPreferences.getStewardType().contains("总监")) {
            code = 4;
        } else if (UserPreferences.getStewardType().contains("经理")) {
            code = 5;
        } else {
            code = 5;
        }
        return code;
    }


    public static int getTypeCode4InitBuildAndHouse() {
        int code;
        // Any title containing 业务经理 gets 5; all others get -1.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            code = 5;
        } else {
            code = -1;
        }
        return code;
    }


    //水印图片地址，内容为账号加姓名
    // Built on each call, so it carries the account and name of the user signed in at that time.
    public static String getWatermarkUrl() {
        // The agent name is URL-encoded, but the account is appended exactly as stored.
        return "http://doc-proc.example/img/text-water-marking/v1?content=" + UserPreferences.getUser_account() + URLEncoder.encode(UserPreferences.getAgentName()) + "&" +
                "fontSize=21&gradient=-0.05&marginX=45&marginY=120&trans=0.05&model=stagger";
    }
}
