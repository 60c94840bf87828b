/*
 * Supplies fixed option lists and code-to-label lookups for house listing screens, and groups
 * house photos into rows. The room and parlour lists are static fields that are filled lazily:
 * getRooms and getParlours call the matching init method only while their list is empty, then
 * return the shared list itself. The lookup methods are independent switches that turn status or
 * type codes into display positions or Chinese labels, falling back to 0 or an empty string for
 * codes they do not list. The two photoList overloads collect non-empty picture groups in a fixed
 * room order, and maxSize caps only the later groups.
 */
package com.gallera.housekeeperhire.utils;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.HousePicture;
import com.gallera.housekeeperhire.model.HousePictureInfo;
import com.gallera.housekeeperhire.model.RenewBusOppHousePicture;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉框选项的封装工具类
 */

public class HouseDictUtils {

    /**
     * Shared by every caller for the life of the process; getRooms returns this same instance, so
     * any change a caller makes to it is seen by later callers.
     */
    private static List<String> roomOptions = new ArrayList<>();
    /**
     * Follows the same sharing rule as roomOptions and is filled by initParlours.
     */
    private static List<String> parlourOptions = new ArrayList<>();

    /**
     * 设置室列表
     */
    public static void initRooms() {
        // Clearing first keeps repeated calls from appending a second run of values, so the list
        // always ends up as exactly the nine entries "1" to "9".
        if (!roomOptions.isEmpty()) {
            roomOptions.clear();
        }

        roomOptions.add("1");
        roomOptions.add("2");
        roomOptions.add("3");
        roomOptions.add("4");
        roomOptions.add("5");
        roomOptions.add("6");
        roomOptions.add("7");
        roomOptions.add("8");
        roomOptions.add("9");

    }

    /**
     * 设置厅列表
     */
    public static void initParlours() {
        // As in initRooms, clearing first keeps the list at nine entries however often this runs.
        if (!parlourOptions.isEmpty()) {
            parlourOptions.clear();
        }

        parlourOptions.add("1");
        parlourOptions.add("2");
        parlourOptions.add("3");
        parlourOptions.add("4");
        parlourOptions.add("5");
        parlourOptions.add("6");
        parlourOptions.add("7");
        parlourOptions.add("8");
        parlourOptions.add("9");

    }

    /**
     * The first call fills the list, as does any call after the list was emptied; later calls
     * return the already filled list without rebuilding it.
     */
    public static List<String> getRooms() {
        if (roomOptions.isEmpty()) {
            initRooms();
        }
        return roomOptions;
    }

    /**
     * Uses the same lazy fill as getRooms and returns the shared parlour list.
     */
    public static List<String> getParlours() {
        if (parlourOptions.isEmpty()) {
            initParlours();
        }
        return parlourOptions;
    }

    /**
     * Maps an opportunity type code to a display position: "0", "1" and "2" give 1 to 3, and "4",
     * "5" and "6" give 4 to 6, so "5" yields 5. Any other code, including "3", gives 0, and a null
     * code throws NullPointerException as a switch on a null String does.
     */
    public static int resetBusoppPosition(String busoppType) {
        int position;
        switch (busoppType) {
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
            default:
                position = 0;
                break;
        }
        return position;
    }

    /**
     * Maps a lead status to a position that is not in code order: "0" gives 1, "3" gives 2, "1"
     * gives 3, "2" gives 4, and any other code gives 0. A null status throws NullPointerException
     * from the string switch.
     */
    public static int resetClewPosition(String clewStatus) {
        int position;
        switch (clewStatus) {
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
            default:
                position = 0;
                break;
        }
        return position;
    }

    public static String getOwnerAge(String age_code) {
        // Input that HousekeeperUtils.isEmpty reports as empty returns the not-selected label; a
        // non-empty code outside "1" to "4" falls through to an empty string.
        if (HousekeeperUtils.isEmpty(age_code)) {
            return "未选择";
        }
        String age;
        switch (age_code) {
            case "1":
                age = "30以下";
                break;
            case "2":
                age = "30-45";
                break;
            case "3":
                age = "45-60";
                break;
            case "4":
                age = "60以上";
                break;
            default:
                age = "";
                break;
        }
        return age;
    }

    /**
     * Codes "1" to "4" map to decoration labels; any other code leaves the initial empty string,
     * and a null code throws NullPointerException from the string switch.
     */
    public static String getDecorateString(String decorateType) {
        String roomName = "";
        switch (decorateType) {
            case "1":
                roomName = "毛坯";
                break;
            case "2":
                roomName = "精装";
                break;
            case "3":
                roomName = "改造";
                break;
            case "4":
                roomName = "简装";
                break;
        }
        return roomName;
    }

    /**
     * 初始照片布局UI
     */
    public static List<List<HousePictureInfo>> photoList(HousePicture housePicture, int maxSize) {
        // Groups are appended in a fixed order, and null or empty groups are skipped. The house
        // number, bedroom and dining room groups are added without checking maxSize, so those
        // three alone can exceed it. Kitchen and toilet are added only while the count is below
        // maxSize, and the first one that does not fit ends the scan. With every group present and
        // maxSize 4, the three unchecked groups go in, kitchen fits as the fourth, and toilet
        // finds a count of 4 and returns four rows.
        List<List<HousePictureInfo>> photoList = new ArrayList<>();
        if (housePicture.getHouseNumberPicture() != null && !housePicture.getHouseNumberPicture().isEmpty()) {
            photoList.add(housePicture.getHouseNumberPicture());
        }
        if (housePicture.getBedRoomPicture() != null && !housePicture.getBedRoomPicture().isEmpty()) {
            photoList.add(housePicture.getBedRoomPicture());
        }
        if (housePicture.getDiningRoomPicture() != null && !housePicture.getDiningRoomPicture().isEmpty()) {
            photoList.add(housePicture.getDiningRoomPicture());
        }
        if (housePicture.getKitchenPicture() != null && !housePicture.getKitchenPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getKitchenPicture());
            } else {
                return photoList;
            }
        }
        if (housePicture.getToiletPicture() != null && !housePicture.getToiletPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getToiletPicture());
            } else {
                return photoList;
            }
        }
        return photoList;
    }


    public static List<List<HousePictureInfo>> photoList(RenewBusOppHousePicture housePicture, int maxSize) {
        // Applies the same rule as the HousePicture overload, extended with restaurant, living
        // room and other groups, each added only while the count is below maxSize. With every
        // group present and maxSize 5, the result holds house number, bedroom, dining room,
        // kitchen and toilet, and the return at the restaurant check drops the rest.
        List<List<HousePictureInfo>> photoList = new ArrayList<>();
        if (housePicture.getHouseNumberPicture() != null && !housePicture.getHouseNumberPicture().isEmpty()) {
            photoList.add(housePicture.getHouseNumberPicture());
        }
        if (housePicture.getBedRoomPicture() != null && !housePicture.getBedRoomPicture().isEmpty()) {
            photoList.add(housePicture.getBedRoomPicture());
        }
        if (housePicture.getDiningRoomPicture() != null && !housePicture.getDiningRoomPicture().isEmpty()) {
            photoList.add(housePicture.getDiningRoomPicture());
        }
        if (housePicture.getKitchenPicture() != null && !housePicture.getKitchenPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getKitchenPicture());
            } else {
                return photoList;
            }
        }
        if (housePicture.getToiletPicture() != null && !housePicture.getToiletPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getToiletPicture());
            } else {
                return photoList;
            }
        }

        if (housePicture.getRestaurantPicture() != null && !housePicture.getRestaurantPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getRestaurantPicture());
            } else {
                return photoList;
            }
        }

        if (housePicture.getLivingRoomPicture() != null && !housePicture.getLivingRoomPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getLivingRoomPicture());
            } else {
                return photoList;
            }
        }

        if (housePicture.getOtherPicture() != null && !housePicture.getOtherPicture().isEmpty()) {
            if (photoList.size() < maxSize) {
                photoList.add(housePicture.getOtherPicture());
            } else {
                return photoList;
            }
        }

        return photoList;
    }

    /**
     * Survey states 1 to 6 map to labels for waiting, late, expired, visited, cancelled and
     * completed; any other int gives an empty string.
     */
    public static String getSurveyState(int state) {
        String stateString;
        switch (state) {
            case 1:
                stateString = "待上门";
                break;
            case 2:
                stateString = "已迟到";
                break;
            case 3:
                stateString = "已过期";
                break;
            case 4:
                stateString = "已上门";
                break;
            case 5:
                stateString = "已取消";
                break;
            case 6:
                stateString = "已完成";
                break;
            default:
                stateString = "";
        }
        return stateString;
    }


}
