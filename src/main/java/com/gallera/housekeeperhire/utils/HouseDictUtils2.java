/*
 * Supplies fixed lookup values for house listings: room and parlour choices held in lazily filled
 * static lists, code-to-index and code-to-label conversions for pickers and display, grouping of
 * house photo lists, and per-account search history for renewal and termination queries. The
 * String switch conversions return 0 or an empty string for codes they do not list. Those without
 * an emptiness check throw a NullPointerException on a null code.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.HousePicture;
import com.gallera.housekeeperhire.model.HousePictureInfo;
import com.gallera.housekeeperhire.model.RenewBusOppHousePicture;

import java.util.ArrayList;
import java.util.List;

public class HouseDictUtils2 {

    /**
     * Shared by every caller. getRooms and getParlours hand out these same list objects, so a
     * caller that changes one changes it for all.
     */
    private static List<String> rooms = new ArrayList<>();
    private static List<String> parlours = new ArrayList<>();


    /**
     初始化 室
     */
    public static void initRooms(){
        // Clearing first keeps repeated calls from appending a second set of values.
        if (!rooms.isEmpty()){
            rooms.clear();
        }
        // Each entry's index is one less than its value, for example index 2 holds "3".
        rooms.add("1");
        rooms.add("2");
        rooms.add("3");
        rooms.add("4");
        rooms.add("5");
        rooms.add("6");
        rooms.add("7");
        rooms.add("8");
        rooms.add("9");
    }

    /**
     初始化 厅
     */
    public static void initParlours(){
        if (!parlours.isEmpty()){
            parlours.clear();
        }
        // Unlike rooms, parlour choices include 0, giving ten entries where index 0 to 9 equals
        // the value.
        parlours.add("0");
        parlours.add("1");
        parlours.add("2");
        parlours.add("3");
        parlours.add("4");
        parlours.add("5");
        parlours.add("6");
        parlours.add("7");
        parlours.add("8");
        parlours.add("9");
    }

    /**
     * 获取室字典
     */
    public static List<String> getRooms() {
        if (rooms.isEmpty()){
            initRooms();
        }
        return rooms;
    }

    /**
     * 获取厅字典
     */
    public static List<String> getParlours() {
        if (parlours.isEmpty()){
            initParlours();
        }
        return parlours;
    }

    /**
     * 更新原因 下标转换
     *
     * @param reasonCode
     * @return 下标
     */
    public static int resetBusoppPosition(String reasonCode) {//续约 原因
        // Unlisted codes, including "3", fall through to position 0. Listed codes keep their
        // order, so "4" maps to 4 right after "2" maps to 3.
        int position = 0;
        switch (reasonCode) {
            case "0":
                position = 1;
                break;
            case "1":
                position = 2;
                break;
            case "2":
                position = 3;
                break;
            case "4":
                position = 4;
                break;
            case "5":
                position = 5;
                break;
            case "6":
                position = 6;
                break;
        }

        return position;
    }

    /**
     * 分配意向 下标转换
     *
     * @param code
     * @return 下标
     */
    public static int resetClewPosition(String code) {//分配 意向
        // The mapping is not in code order. "3" goes to index 2, which pushes "1" and "2" to 3 and
        // 4, and any other code gives 0.
        int position = 0;
        switch (code) {
            case "0":
                position = 1;
                break;
            case "1":
                position = 3;
                break;
            case "2":
                position = 4;
                break;
            case "3":
                position = 2;
                break;
        }

        return position;
    }

    /**
     * 设置房东年龄显示值
     *
     * @param age
     * @return
     */
    public static String getOwnerAge(String age) {
        // Empty input shows a not-selected label, while a nonempty unknown code yields an empty
        // string.
        if (HousekeeperUtils.isEmpty(age)) {
            return "未选择";
        }
        String ageStr = "";
        switch (age) {
            case "1":
                ageStr = "30以下";
                break;
            case "2":
                ageStr = "30-45";
                break;
            case "3":
                ageStr = "45-60";
                break;
            case "4":
                ageStr = "60以上";
                break;
        }
        return ageStr;
    }

    /**
     * 设置房屋装修样式  1：毛坯、2：精装、3：改造、4：简装
     *
     * @param decorateStr
     * @return
     */
    public static String getDecorateString(String decorateStr) {
        // Codes 1 to 4 map as the javadoc lists them. Any other code returns an empty string, and
        // a null code throws.
        String str = "";
        switch (decorateStr) {
            case "1":
                str = "毛坯";
                break;
            case "2":
                str = "精装";
                break;
            case "3":
                str = "改造";
                break;
            case "4":
                str = "简装";
                break;
        }
        return str;
    }


    /**
     * Groups are added in a fixed order: house number, bedrooms, parlours, kitchen, toilet, and
     * null or empty groups are skipped. houseCount caps only the kitchen and toilet. With all five
     * present and houseCount 3, the method returns the first three before adding the kitchen. The
     * first three are never capped, so houseCount 1 still yields three groups.
     */
    public static List<List<HousePictureInfo>> photoList(HousePicture housePicture,int houseCount) {
        List<List<HousePictureInfo>> photo = new ArrayList<>();
        //拼接照片
        if (housePicture.getHouseNumberPicture() != null && !housePicture.getHouseNumberPicture().isEmpty()){
            photo.add(housePicture.getHouseNumberPicture());//门牌号
        }
        if (housePicture.getBedRoomPicture() != null && !housePicture.getBedRoomPicture().isEmpty()){
            photo.add(housePicture.getBedRoomPicture());//各个卧室
        }
        if (housePicture.getDiningRoomPicture() != null && !housePicture.getDiningRoomPicture().isEmpty()){
            photo.add(housePicture.getDiningRoomPicture());//各个厅
        }
        if (housePicture.getKitchenPicture() != null && !housePicture.getKitchenPicture().isEmpty()){
            if (photo.size()>=houseCount){
                return photo;
            }
            photo.add(housePicture.getKitchenPicture());//厨房
        }
        if (housePicture.getToiletPicture() != null && !housePicture.getToiletPicture().isEmpty()){
            if (photo.size()>=houseCount){
                return photo;
            }
            photo.add(housePicture.getToiletPicture());//厕所
        }
        return photo;
    }

    /**
     * Same grouping and cap as the HousePicture overload, applied to the renewal photo model.
     */
    public static List<List<HousePictureInfo>> photoList(RenewBusOppHousePicture housePicture,int houseCount) {
        List<List<HousePictureInfo>> photo = new ArrayList<>();
        //拼接照片
        if (housePicture.getHouseNumberPicture() != null && !housePicture.getHouseNumberPicture().isEmpty()){
            photo.add(housePicture.getHouseNumberPicture());//门牌号
        }
        if (housePicture.getBedRoomPicture() != null && !housePicture.getBedRoomPicture().isEmpty()){
            photo.add(housePicture.getBedRoomPicture());//各个卧室
        }
        if (housePicture.getDiningRoomPicture() != null && !housePicture.getDiningRoomPicture().isEmpty()){
            photo.add(housePicture.getDiningRoomPicture());//各个厅
        }
        if (housePicture.getKitchenPicture() != null && !housePicture.getKitchenPicture().isEmpty()){
            if (photo.size()>=houseCount){
                return photo;
            }
            photo.add(housePicture.getKitchenPicture());//厨房
        }
        if (housePicture.getToiletPicture() != null && !housePicture.getToiletPicture().isEmpty()){
            if (photo.size()>=houseCount){
                return photo;
            }
            photo.add(housePicture.getToiletPicture());//厕所
        }
        return photo;
    }


    /**
     获取续约查询-历史搜索 value
     */
    public static String getRenewSearchHistory(Context context) {
        // Each account gets its own preferences file, named by appending "RenewSearch" to the
        // account, so different users on the device keep separate histories. An absent value reads
        // as an empty string.
        SharedPreferences renewSearchPreferences = context.getSharedPreferences(UserPreferences.getUser_account()+"RenewSearch", Context.MODE_PRIVATE);
        return renewSearchPreferences.getString("searchHistory","");
    }
    /**
     保存续约查询-历史搜索
     */
    public static void saveRenewSearchHistory(Context context,String value) {
        SharedPreferences renewSearchPreferences = context.getSharedPreferences(UserPreferences.getUser_account()+"RenewSearch", Context.MODE_PRIVATE);
        // apply() writes to disk in the background, but the next read sees the new value at once.
        renewSearchPreferences.edit().putString("searchHistory",value).apply();
    }

    /**
     获取解约查询-历史搜索 value
     */
    public static String getTerminateSearchHistory(Context context) {
        // Same scheme as the renewal history with a "TerminateSearch" file suffix and the same
        // "searchHistory" key, so the two histories never overwrite each other.
        SharedPreferences terminateSearchPreferences = context.getSharedPreferences(UserPreferences.getUser_account()+ "TerminateSearch", Context.MODE_PRIVATE);
        return terminateSearchPreferences.getString("searchHistory","");
    }
    /**
     保存解约查询-历史搜索
     */
    public static void saveTerminateSearchHistory(Context context,String value) {
        SharedPreferences terminateSearchPreferences = context.getSharedPreferences(UserPreferences.getUser_account()+"TerminateSearch", Context.MODE_PRIVATE);
        terminateSearchPreferences.edit().putString("searchHistory",value).apply();

    }

    /**
     * 获取勘察状态
     *
     */
    public static String getSurveyState(int state) {
        // States outside 1 to 6 give an empty label.
        String result = "";
        switch (state) {
            case 1:
                result = "待上门";
                break;
            case 2:
                result = "已迟到";
                break;
            case 3:
                result = "已过期";
                break;
            case 4:
                result = "已上门";
                break;
            case 5:
                result = "已取消";
                break;
            case 6:
                result = "已完成";
                break;
        }
        return result;
    }
}
