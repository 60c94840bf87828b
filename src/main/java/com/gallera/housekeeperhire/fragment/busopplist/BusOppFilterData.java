/*
 * Supplies fixed option lists for the business-opportunity filter menus and turns the position
 * picked in some of them into the code string a request carries. Each list getter builds a new
 * list on every call. Where a matching code method exists, "全部" comes first, so position 0 maps to
 * an empty code. The choice of headers depends on the role flags passed in, while isCityManager
 * reads the steward type stored in UserPreferences. getLastModifyTime works out dates from the
 * current clock and formats them with a formatter the caller supplies.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.utils.OwnerRoleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusOppFilterData {

    public static boolean isCityManager() {
        String stewardName = UserPreferences.getStewardType();
        // TextUtils.isEmpty covers both null and the empty string, so a user with no stored
        // steward type is never treated as a city manager.
        if (TextUtils.isEmpty(stewardName)) {
            return false;
        }

        // The first title must match exactly, while the second only has to appear somewhere in the
        // stored name, so any longer title containing it also counts.
        return stewardName.equals("总经理") || stewardName.contains("总裁");
    }

    /**
     * Super users get four headers and keepers three, with no "人员". Other roles get "人员" first.
     * For example, a role that is neither super nor keeper but is a city manager gets 人员, 筛选, 排序,
     * without 楼盘.
     */
    public static List<String> getBusoppPopHeaders(OwnerRoleUtils.RoleInfo roleInfo) {
        List<String> headers = new ArrayList<>();
        if (roleInfo.isSuper()) {
            headers.add("人员");
            headers.add("楼盘");
            headers.add("筛选");
            headers.add("排序");
        } else if (roleInfo.isKeeper()) {
            headers.add("楼盘");
            headers.add("筛选");
            headers.add("排序");
        } else {
            headers.add("人员");
            // Uses the role object's own isCityManager flag, not the static method above, which
            // reads preferences instead.
            if (!roleInfo.isCityManager()) {
                headers.add("楼盘");
            }
            headers.add("筛选");
            headers.add("排序");
        }
        return headers;
    }

    /**
     * Positions line up with getStateCode: 0 "全部" gives no code, 1 "超时" gives "6", 2 "解约" gives
     * "12" and 3 "核销" gives "5".
     */
    public static ArrayList<String> getStateData() {
        final ArrayList<String> stateList = new ArrayList<>();
        stateList.clear();
        stateList.add("全部");
        stateList.add("超时");
        stateList.add("解约");
        stateList.add("核销");
        return stateList;
    }

    /**
     * Positions line up with getIntentCode: 1 "有意向" gives "1", 2 "暂不委托" gives "2" and 3 "未知" gives
     * "0".
     */
    public static ArrayList<String> getOwnerIntentData() {
        final ArrayList<String> intentList = new ArrayList<>();
        intentList.clear();
        intentList.add("全部");
        intentList.add("有意向");
        intentList.add("暂不委托");
        intentList.add("未知");
        return intentList;
    }

    /**
     * Positions line up with getFollowState: 1 "已跟进" gives "1" and 2 "未跟进" gives "0".
     */
    public static ArrayList<String> getFollowData() {
        final ArrayList<String> followList = new ArrayList<>();
        followList.clear();
        followList.add("全部");
        followList.add("已跟进");
        followList.add("未跟进");
        return followList;
    }

    /**
     * Positions line up with getGainCode: 1 to 4 (A to D) give "10" to "40", and 5 "无等级" gives
     * "0".
     */
    public static ArrayList<String> getGainLevel() {
        final ArrayList<String> gainLevels = new ArrayList<>();
        gainLevels.clear();
        gainLevels.add("全部");
        gainLevels.add("A");
        gainLevels.add("B");
        gainLevels.add("C");
        gainLevels.add("D");
        gainLevels.add("无等级");
        return gainLevels;
    }

    /**
     * Unlike the lists above, this one has no leading "全部" entry and no code method in this class.
     */
    public static ArrayList<String> getRemarkList() {
        final ArrayList<String> remarkList = new ArrayList<>();
        remarkList.add("待首次跟进");
        remarkList.add("云销复活");
        remarkList.add("复活跟进");
        remarkList.add("云销闭环");
        return remarkList;
    }

    /**
     * Returns three items whose status_code is a formatted date and whose status_name is the
     * label. For example, if today is the 31st, the week item holds the 25th and the month item
     * holds the 2nd of the same month; how precise each date is depends on the caller's pattern.
     */
    public static ArrayList<StatusItem> getLastModifyTime(SimpleDateFormat sdf) {
        ArrayList<StatusItem> lastUpdateState = new ArrayList<>();
        Date todate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todate);
        //现在
        Date today = calendar.getTime();
        StatusItem todayItem = new StatusItem();
        todayItem.status_code = sdf.format(today);
        todayItem.status_name = "今天";
        lastUpdateState.add(todayItem);
        //day 之前
        StatusItem dayItem = new StatusItem();
        // Going back 6 days gives a seven-day window when today is counted.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        dayItem.status_code = sdf.format(calendar.getTime());
        dayItem.status_name = "过去一周内";
        lastUpdateState.add(dayItem);
        //month之前
        StatusItem monthItem = new StatusItem();
        // Going back 23 more days from the already shifted calendar puts the date 29 days before
        // today; Calendar.add rolls over month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -23);
        monthItem.status_code = sdf.format(calendar.getTime());
        monthItem.status_name = "过去一月内";
        lastUpdateState.add(monthItem);
        return lastUpdateState;
    }

    public static List<String> getResourceData() {
        final List<String> resourceData = new ArrayList<>();
        resourceData.add("综合排序");
        resourceData.add("最新跟进时间从前到后");
        resourceData.add("最新跟进时间从后到前");
        resourceData.add("剩余展示时间倒序");
        resourceData.add("剩余展示时间正序");
        return resourceData;
    }

    /**
     * Any value other than 1 or 2, including 0 and negatives, returns the empty string.
     */
    public static String getFollowState(int followType) {
        String followState = "";
        switch (followType) {
            case 0:
                break;
            case 1:
                followState = "1";
                break;
            case 2:
                followState = "0";
                break;
            default:
                break;
        }
        return followState;
    }

    /**
     * Values outside 1 to 5 return the empty string, while 5 returns "0", so "无等级" is sent as a
     * real code rather than as no filter.
     */
    public static String getGainCode(int gainLevelType) {
        String gainLevel = "";
        switch (gainLevelType) {
            case 0:
                break;
            case 1:
                gainLevel = "10";
                break;
            case 2:
                gainLevel = "20";
                break;
            case 3:
                gainLevel = "30";
                break;
            case 4:
                gainLevel = "40";
                break;
            case 5:
                gainLevel = "0";
                break;
            default:
                break;
        }
        return gainLevel;
    }

    public static String getIntentCode(int intentType) {
        String owner_intention = "";
        switch (intentType) {
            case 0:
                break;
            case 1:
                owner_intention = "1";
                break;
            case 2:
                owner_intention = "2";
                break;
            case 3:
                owner_intention = "0";
                break;
            default:
                break;
        }
        return owner_intention;
    }

    public static String getStateCode(int statetype) {
        String state = "";
        switch (statetype) {
            case 0:
                break;
            case 1:
                state = "6";
                break;
            case 2:
                state = "12";
                break;
            case 3:
                state = "5";
                break;
            default:
                break;
        }

        return state;
    }
}
