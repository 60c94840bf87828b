/*
 * Supplies the fixed label lists and date-based tags for the filter menus of a lazy
 * business-opportunity list, keyed by a category code string. Header, sort and state label lists
 * change with the category ("0", "1"/"2" or "3"), and getStateCode maps a position in the state
 * list back to a status code string. Date tags store a day relative to now, formatted yyyy-MM-dd
 * in the default locale, as the tag's code, with the Chinese label as its name. All methods are
 * static and build a new list on each call, so callers share no state.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.StatusItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LazyBusOppFilterData {

    /**
     * Category "3" drops the channel header and "2" drops the dimension header. Every other code
     * gets all four headers. This includes null, because the literal is the receiver of equals.
     */
    public static List<String> getHeaders(String categoryCode) {
        List<String> headers = new ArrayList<>();
        if ("3".equals(categoryCode)) {
            headers.add("维度");
            headers.add("筛选");
            headers.add("排序");
        } else if ("2".equals(categoryCode)) {
            headers.add("渠道");
            headers.add("筛选");
            headers.add("排序");
        } else {
            headers.add("维度");
            headers.add("渠道");
            headers.add("筛选");
            headers.add("排序");
        }

        return headers;
    }

    /**
     * The String switch throws NullPointerException on a null code, and any code other than "0",
     * "1" or "2" yields an empty list. The two creation-time entries are swapped between "0"
     * (newest first at index 1) and "1"/"2" (oldest first at index 1), so the same index means a
     * different order depending on the category.
     */
    public static List<String> getResourceData(String categoryCode) {
        List<String> resourceData = new ArrayList<>();

        switch (categoryCode) {
            case "0":
                resourceData.add("综合排序");
                resourceData.add("创建时间从后到前");
                resourceData.add("创建时间从前到后");
                resourceData.add("业主意向从高到低");
                break;
            case "1":
            case "2":
                resourceData.add("综合排序");
                resourceData.add("创建时间从前到后");
                resourceData.add("创建时间从后到前");
                resourceData.add("业主意向从高到低");
                break;
        }
        return resourceData;
    }

    /**
     * Like getResourceData, a null code throws and an unknown code gives an empty list. The order
     * of these labels is the index that getStateCode expects. For "1"/"2", index 2 "待预约量房" maps to
     * "7" and index 9 "核销" maps to "5".
     */
    public static ArrayList<String> getStateData(String categoryCode) {
        ArrayList<String> stateData = new ArrayList<>();
        switch (categoryCode) {
            case "0":
                stateData.add("全部");
                stateData.add("待跟进");
                stateData.add("跟进中");
                stateData.add("核销线索");
                break;
            case "1":
            case "2":
                stateData.add("全部");
                stateData.add("待跟进");
                stateData.add("待预约量房");
                stateData.add("待量房");
                stateData.add("待报价");
                stateData.add("待签约");
                stateData.add("签约中");
                stateData.add("签约完成");
                stateData.add("超时");
                stateData.add("核销");
                break;
        }
        return stateData;
    }


    /**
     * Builds three tags whose codes are the earliest creation day of each range: today, yesterday
     * and six days ago.
     */
    public static ArrayList<StatusItem> getCreateTimeTagList() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ArrayList<StatusItem> tags = new ArrayList<>();

        //获取当前日期
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        Date today = cal.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf.format(today);
        item1.status_name = "今日创建";
        tags.add(item1);

        StatusItem item2 = new StatusItem();
        //获取昨天日期
        cal.add(Calendar.DAY_OF_MONTH, -1);
        // The calendar has been moved back one day, so this code is yesterday. Together with
        // today, that covers two days.
        Date last2Day = cal.getTime();
        item2.status_code = sdf.format(last2Day);
        item2.status_name = "近2日创建";
        tags.add(item2);

        StatusItem item3 = new StatusItem();
        //获取六天前的日期
        cal.add(Calendar.DAY_OF_MONTH, -5);
        // The -5 is added to the calendar that is already at yesterday, so the total offset is -6.
        // If today is the 10th, the codes are the 10th, the 9th and the 4th, a seven-day span that
        // includes today. Calendar.add carries across month and year boundaries.
        Date last7Day = cal.getTime();
        item3.status_code = sdf.format(last7Day);
        item3.status_name = "近一周创建";
        tags.add(item3);

        return tags;
    }

    /**
     * Codes "1" to "6" are plain day counts, not dates. Each label reads "N days without
     * follow-up" for the matching count.
     */
    public static ArrayList<StatusItem> getWDayListList() {
        ArrayList<StatusItem> dayTags = new ArrayList<>();

        StatusItem item = new StatusItem();
        item.status_code = "1";
        item.status_name = "1日未跟进";
        dayTags.add(item);

        StatusItem item1 = new StatusItem();
        item1.status_code = "2";
        item1.status_name = "2日未跟进";
        dayTags.add(item1);

        StatusItem item2 = new StatusItem();
        item2.status_code = "3";
        item2.status_name = "3日未跟进";
        dayTags.add(item2);

        StatusItem item3 = new StatusItem();
        item3.status_code = "4";
        item3.status_name = "4日未跟进";
        dayTags.add(item3);

        StatusItem item4 = new StatusItem();
        item4.status_code = "5";
        item4.status_name = "5日未跟进";
        dayTags.add(item4);

        StatusItem item5 = new StatusItem();
        item5.status_code = "6";
        item5.status_name = "6日未跟进";
        dayTags.add(item5);

        return dayTags;
    }

    /**
     * Tags planned-survey days. The codes are today and tomorrow as yyyy-MM-dd.
     */
    public static ArrayList<StatusItem> getTimeLastModifyTimeTagList() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ArrayList<StatusItem> tags = new ArrayList<>();

        //获取当前日期
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        Date today = cal.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf.format(today);
        item1.status_name = "今日计划实勘";
        tags.add(item1);

        StatusItem item2 = new StatusItem();
        //获取明天日期
        cal.add(Calendar.DAY_OF_MONTH, +1);
        // Adding +1 to the calendar set to now gives tomorrow's date. Across a month end, the 31st
        // becomes the 1st of the next month.
        Date last2Day = cal.getTime();
        item2.status_code = sdf.format(last2Day);
        item2.status_name = "明日计划实勘";
        tags.add(item2);

        return tags;
    }

    /**
     * Returns a single tag whose code is today's date.
     */
    public static ArrayList<StatusItem> getFinishInitLastModifyTimeList() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ArrayList<StatusItem> tags = new ArrayList<>();

        //获取当前日期
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        Date today = cal.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf.format(today);
        item1.status_name = "今日实勘";
        tags.add(item1);

        return tags;
    }

    /**
     * Each tag's code is only the upper bound of its labelled range: today plus 30, 90, 180, 210
     * or 360 days. The lower bound shown in the label is not encoded.
     */
    public static List<CommonKeyValueDictionaryInfo> getRenewalContractTagList() {
        List<CommonKeyValueDictionaryInfo> tagList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        //获取当前日期
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);

        CommonKeyValueDictionaryInfo protectionEndTime = new CommonKeyValueDictionaryInfo();
        // Each bound uses its own fresh Calendar.getInstance() set to now, so the offsets do not
        // add up. For example, the "31-90天内" code is today plus 90 days, not plus 120.
        Calendar cal0to30 = Calendar.getInstance();
        cal0to30.add(Calendar.DATE, +30);
        protectionEndTime.code = sdf.format(cal0to30.getTime());
        protectionEndTime.value = "0-30天内";
        tagList.add(protectionEndTime);


        CommonKeyValueDictionaryInfo between30To90 = new CommonKeyValueDictionaryInfo();
        Calendar cal30to90 = Calendar.getInstance();
        cal30to90.add(Calendar.DATE, +90);
        between30To90.code = sdf.format(cal30to90.getTime());
        between30To90.value = "31-90天内";
        tagList.add(between30To90);

        CommonKeyValueDictionaryInfo between90To180 = new CommonKeyValueDictionaryInfo();
        Calendar cal90to180 = Calendar.getInstance();
        cal90to180.add(Calendar.DATE, +180);
        between90To180.code = sdf.format(cal90to180.getTime());
        between90To180.value = "91-180天内";
        tagList.add(between90To180);

        CommonKeyValueDictionaryInfo between180To210 = new CommonKeyValueDictionaryInfo();
        Calendar cal180To210 = Calendar.getInstance();
        cal180To210.add(Calendar.DATE, +210);
        between180To210.code = sdf.format(cal180To210.getTime());
        between180To210.value = "181-210天内";
        tagList.add(between180To210);

        CommonKeyValueDictionaryInfo between210To360 = new CommonKeyValueDictionaryInfo();
        Calendar cal210To360 = Calendar.getInstance();
        cal210To360.add(Calendar.DATE, +360);
        between210To360.code = sdf.format(cal210To360.getTime());
        between210To360.value = "211-360天内";
        tagList.add(between210To360);

        return tagList;
    }

/**
 * 根据分类和选中的状态下标返回状态码
 * */
    public static String getStateCode(String categoryCode, int i) {
        // Any index with no case, including a negative one, leaves the result as the empty string.
        // A null category falls into the else branch here instead of throwing.
        String statusStr = "";
        if ("0".equals(categoryCode)){
            // For category "0", index 0 ("全部") also returns an empty string, the same result as an
            // out-of-range index. The other codes do not follow list order: index 2 "跟进中" gives
            // "3" and index 3 "核销线索" gives "2".
            switch (i){
                case 0:
                    statusStr="";
                    break;
                case 1:
                    statusStr="0";
                    break;
                case 2:
                    statusStr="3";
                    break;
                case 3:
                    statusStr="2";
                    break;
                default:
                    break;
            }
        }else {
            switch (i){
                case 0:
                    // "全部" is encoded as the comma-joined codes of every specific state for
                    // categories other than "0". The list holds nine codes, matching indices 1 to
                    // 9 below.
                    statusStr = "0,7,8,9,10,4,5,6,11";
                    break;
                case 1:
                    statusStr = "0";
                    break;
                case 2:
                    statusStr = "7";
                    break;
                case 3:
                    statusStr = "8";
                    break;
                case 4:
                    statusStr = "9";
                    break;
                case 5:
                    statusStr = "10";
                    break;
                case 6:
                    statusStr = "11";
                    break;
                case 7:
                    statusStr = "4";
                    break;
                // Indices 7 to 9 are not in numeric order. Index 7 "签约中" gives "4", index 8 "签约完成"
                // gives "6", and index 9 "核销" gives "5".
                case 8:
                    statusStr = "6";
                    break;
                case 9:
                    statusStr = "5";
                    break;
                default:
                    break;
            }
        }
        return statusStr;
    }
}
