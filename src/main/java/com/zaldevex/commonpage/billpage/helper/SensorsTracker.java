/*
 * Sends bill page click events to the Sensors Data analytics SDK, each under a fixed event name.
 * The card and button events attach JSON properties, and button clicks first translate the
 * caller's button type into a separate description code through getDescriptionCode.
 */
package com.zaldevex.commonpage.billpage.helper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsTracker {

    /**
     * 账单卡片点击
     */
    public static void sensorBillCardClick(String type) {
        // JSONObject.put declares a checked JSONException. The catch discards it along with any
        // SDK error, so a failed event is dropped silently instead of breaking the click.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            SensorsDataAPI.sharedInstance().track("cz_rentWithdrawal_cardDetail_ck", jsonObject);
        } catch (Exception e) {

        }
    }

    /**
     * 联系管家点击
     */
    public static void sensorContactKeeper() {
        SensorsDataAPI.sharedInstance().track("cz_rentWithdrawal_houseKeeper_ck");
    }

    /**
     * 按钮点击
     */
    public static void sensorBtnClick(String type, int description) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            // The sent description is the mapped code, not the raw type, so 4 goes out as "3".
            jsonObject.put("description", getDescriptionCode(description));
            SensorsDataAPI.sharedInstance().track("cz_rentWithdrawalDetail_button_ck", jsonObject);
        } catch (Exception e) {

        }
    }

    /**
     * 补账单入口点击
     */
    public static void sensorSupplementBillPageEntryClick() {
        SensorsDataAPI.sharedInstance().track("cz_rentWithdrawalDetail_supplementCard_ck");
    }

    /**
     * 租金账单明细卡片点击
     */
    public static void sensorFeeBillCardClick() {
        SensorsDataAPI.sharedInstance().track("cz_rentWithdrawalDetail_rentListDetailCard_ck");
    }

    /**
     * 按钮类型转换为埋点描述编码，未知类型返回 "-1"
     */
    private static String getDescriptionCode(int description) {
        if (description == 1) {
            return "6";
        } else if (description == 2) {
            return "7";
        } else if (description == 3) {
            return "2";
        } else if (description == 4) {
            return "3";
        } else if (description == 5) {
            return "5";
        } else if (description == 6 || description == 7) {
            // Types 6 and 7 share the code "4", so the two cannot be told apart in the event data.
            return "4";
        } else if (description == 8) {
            return "1";
        }
        // Any type outside 1 to 8, such as 0 or 9, yields "-1".
        return "-1";
    }
}
