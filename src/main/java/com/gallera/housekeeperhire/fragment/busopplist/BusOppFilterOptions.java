/*
 * Supplies the fixed option lists, header titles and label-to-code conversions used by the
 * business-opportunity filter and sort popups. Header titles depend on the user's role, read
 * either from UserPreferences or from an OwnerRoleUtils.RoleInfo. Option lists are built as new
 * ArrayLists of display strings or StatusItem entries on each call, so callers may change them
 * freely. Converter methods turn a chosen label, or the chosen index within a list, into the code
 * string a query needs, and return an empty string when nothing matches. Time lists pair each
 * label with a date formatted by the caller's SimpleDateFormat, found by stepping a Calendar from
 * the current moment; no state is shared between calls.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.utils.OwnerRoleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 商机管理筛选和排序标题
 */

public class BusOppFilterOptions {

    /**
     * Reads the steward type from UserPreferences on each call; a null or empty value counts as
     * not a city manager. 总经理 must match exactly, while 总裁 only has to appear somewhere in the
     * string, so any longer type containing it also qualifies.
     */
    public static boolean isCityManager() {
        String stewardType = UserPreferences.getStewardType();
        if (TextUtils.isEmpty(stewardType)){
            return false;
        }
        return stewardType.equals("总经理") || stewardType.contains("总裁");
    }

    /**
     * isSuper is checked first, so a super user gets the 人员 header even if the steward type also
     * contains 管家. Super users and other non-keepers end with an empty title in the slot where
     * keepers get 排序. Example: a non-super user whose type is 总经理 gets 人员, 渠道, 筛选 and an empty
     * title, four entries; any other non-keeper gets five, with 楼盘 second.
     */
    public static List<String> getBusoppPopHeaders(boolean isSuper) {
        List<String> titles = new ArrayList<>();
        if (isSuper) {
            titles.add("人员");
            titles.add("渠道");
            titles.add("筛选");
            titles.add("");
        } else if (UserPreferences.getStewardType().contains("管家")) {
            titles.add("楼盘");
            titles.add("渠道");
            titles.add("筛选");
            titles.add("排序");
        } else {
            titles.add("人员" );
            if(!isCityManager()){//总经理、总裁不显示楼盘
                titles.add("楼盘");
            }
            titles.add("渠道");
            titles.add("筛选");
            titles.add("");
        }
        return titles;
    }
    /**
     * Same layout as the boolean overload, but the role comes from the RoleInfo flags instead of
     * UserPreferences. 楼盘 is dropped when the RoleInfo's own isCityManager() is true, not when
     * this class's isCityManager() passes. Precedence is the same: isSuper, then isKeeper, then
     * everyone else.
     */
    public static List<String> getBusoppPopHeaders(OwnerRoleUtils.RoleInfo roleInfo) {
        List<String> titles = new ArrayList<>();
        if (roleInfo.isSuper()) {
            titles.add("人员");
            titles.add("渠道");
            titles.add("筛选");
            titles.add("");
        } else if (roleInfo.isKeeper()) {
            titles.add("楼盘");
            titles.add("渠道");
            titles.add("筛选");
            titles.add("排序");
        } else {
            titles.add("人员" );
            if(!roleInfo.isCityManager()){//城市经理不显示楼盘
                titles.add("楼盘");
            }
            titles.add("渠道");
            titles.add("筛选");
            titles.add("");
        }
        return titles;
    }

    /**
     * Index order matters here: getStateCode maps a position in this list to status codes.
     * Position 0 (全部) yields every code, and positions 1 to 9 each yield one, so reordering
     * entries shifts which code each label gets.
     */
    public static ArrayList<String> getStateData() {
        ArrayList<String> stateData = new ArrayList<>();
        stateData.clear();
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
        return stateData;
    }

    /**
     * Entries line up by index with getGainCode: positions 1 to 4 (A to D) give 10 to 40, position
     * 5 (无等级) gives 0, and position 0 (全部) gives an empty code.
     */
    public static ArrayList<String> getGainLevel() {
        ArrayList<String> gainLevelData = new ArrayList<>();
        gainLevelData.clear();
        gainLevelData.add("全部");
        gainLevelData.add("A");
        gainLevelData.add("B");
        gainLevelData.add("C");
        gainLevelData.add("D");
        gainLevelData.add("无等级");
        return gainLevelData;
    }

    //续约筛选 意向
    public static ArrayList<String> getRenewtGainLevel() {
        // Same grades as getGainLevel but the last label is 未评级; a caller converting by index
        // through getGainCode gets the same codes, because only the position is read.
        ArrayList<String> gainLevelData = new ArrayList<>();
        gainLevelData.clear();
        gainLevelData.add("全部");
        gainLevelData.add("A");
        gainLevelData.add("B");
        gainLevelData.add("C");
        gainLevelData.add("D");
        gainLevelData.add("未评级");
        return gainLevelData;
    }

    /**
     * getRemarkCode converts these labels by matching text, not by index, so list order does not
     * decide the code.
     */
    public static ArrayList<String> getRemarkList() {
        ArrayList<String> remarkData = new ArrayList<>();
        remarkData.add("待首次跟进");
        remarkData.add("云销复活");
        remarkData.add("复活跟进");
        remarkData.add("云销闭环");
        return remarkData;
    }


    /**
     * 备注跟进代码转换
     */
    public static String getRemarkCode(String remark) {
        // Codes do not follow list order: 复活跟进 gives 3 and 云销闭环 gives 2. A null or unknown label
        // returns an empty string, and calling equals on the literal never throws on null.
        if ("待首次跟进".equals(remark)) {
            return "0";
        } else if ("云销复活".equals(remark)) {
            return "1";
        } else if ("复活跟进".equals(remark)) {
            return "3";
        } else if ("云销闭环".equals(remark)) {
            return "2";
        }else {
            return "";
        }
    }

    public static ArrayList<String> getBeforeRoomNumList() {
        ArrayList<String> beforeRoomNumData = new ArrayList<>();
        beforeRoomNumData.add("一居");
        beforeRoomNumData.add("二居");
        beforeRoomNumData.add("三居");
        beforeRoomNumData.add("四居");
        beforeRoomNumData.add("五居及以上");
        return beforeRoomNumData;
    }

    /**
     * 居室数转换
     */
    public static String getBeforeRoomNumCode(String roomNum) {

        // Each label maps to its index in getBeforeRoomNumList plus one, so 三居 at index 2 gives 3;
        // 五居及以上 folds all larger counts into 5. Null or unknown input gives an empty string.
        if ("一居".equals(roomNum)) {
            return "1";
        } else if ("二居".equals(roomNum)) {
            return "2";
        } else if ("三居".equals(roomNum)) {
            return "3";
        } else if ("四居".equals(roomNum)) {
            return "4";
        } else if ("五居及以上".equals(roomNum)) {
            return "5";
        } else {
            return "";
        }
    }

    public static ArrayList<String> getDecorationDegreeList() {
        ArrayList<String> decorationDegreeList = new ArrayList<>();
        decorationDegreeList.add("毛坯");
        decorationDegreeList.add("精装");
        decorationDegreeList.add("改造");
        decorationDegreeList.add("简装");
        return decorationDegreeList;
    }

    /**
     * 装修程度转换
     */
    public static String getDecorationDegreeCode(String degree) {

        // The code starts empty and stays so when no label matches, null included; otherwise it is
        // the label's index in getDecorationDegreeList plus one, e.g. 改造 at index 2 gives 3.
        String code = "";
        if ("毛坯".equals(degree)) {
            code = "1";
        } else if ("精装".equals(degree)) {
            code = "2";
        } else if ("改造".equals(degree)) {
            code = "3";
        } else if ("简装".equals(degree)) {
            code = "4";
        }
        return code;
    }

    public static ArrayList<String> getInterviewStatusList() {
        ArrayList<String> interviewStatusList = new ArrayList<>();
        interviewStatusList.add("未面访");
        interviewStatusList.add("已面访");
        interviewStatusList.add("最近已面访");
        return interviewStatusList;
    }

    /**
     * 面访状态转换
     */
    public static String getInterviewStatusCode(String status) {

        // Here codes equal the list indexes, starting at 0: 未面访 is 0, 已面访 is 1 and 最近已面访 is 2. No
        // match leaves the empty string.
        String code = "";
        if ("未面访".equals(status)) {
            code = "0";
        } else if ("已面访".equals(status)) {
            code = "1";
        } else if ("最近已面访".equals(status)) {
            code = "2";
        }
        return code;
    }


    /**
     * 装修状态
     */
    public static ArrayList<String> getDecorationStatus() {
        // Index order lines up with getDecorationCoode, which turns positions 1 to 5 into codes 1
        // to 5 and leaves position 0 (全部) as an empty code.
        ArrayList<String> decorationStatusData = new ArrayList<>();
        decorationStatusData.clear();
        decorationStatusData.add("全部");
        decorationStatusData.add("待验收");
        decorationStatusData.add("待业主确认");
        decorationStatusData.add("业主驳回");
        decorationStatusData.add("业主验收通过");
        decorationStatusData.add("整改中");
        return decorationStatusData;
    }

    /**
     * 合同状态筛选
     */
    public static ArrayList<String> getContractStatus() {
        // getContractCode reads positions from this order: index 1 (草稿) through index 8 (已解约) get
        // letter codes, and index 0 (全部) gets an empty string.
        ArrayList<String> contractStatusData = new ArrayList<>();
        contractStatusData.clear();
        contractStatusData.add("全部");
        contractStatusData.add("草稿");
        contractStatusData.add("待签约");
        contractStatusData.add("已签约");
        contractStatusData.add("已作废");
        contractStatusData.add("履约中");
        contractStatusData.add("已到期");
        contractStatusData.add("解约中");
        contractStatusData.add("已解约");
        return contractStatusData;
    }

    /**
     * 最后操作时间
     */
    public static ArrayList<StatusItem> getLastModifyTime(SimpleDateFormat sdf1) {
        // Each item's code is a date formatted by the caller's sdf1, so the pattern, and whether
        // the time of day appears, is chosen outside. One Calendar is stepped back cumulatively,
        // so each offset counts from the item before: 0, then -1, -2, and finally 4 more for -6 in
        // total. Example: on 10 March the codes are the 10th, 9th, 8th and 4th.
        ArrayList<StatusItem> lastModifyTimeStatus = new ArrayList<>();

        //获取当前Date
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Date startDate = calendar.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(startDate);
        item1.status_name = "今天操作";
        lastModifyTimeStatus.add(item1);


        StatusItem item = new StatusItem();

        calendar.add(Calendar.DATE, -1);
        item.status_code = sdf1.format(calendar.getTime());
        item.status_name = "昨天操作";
        lastModifyTimeStatus.add(item);

        item = new StatusItem();
        calendar.add(Calendar.DATE, -1);
        item.status_code = sdf1.format(calendar.getTime());
        item.status_name = "前天操作";
        lastModifyTimeStatus.add(item);

        item = new StatusItem();
        //共回退六天，不算当天
        calendar.add(Calendar.DATE, -4);
        item.status_code = sdf1.format(calendar.getTime());
        item.status_name = "近一周操作";
        lastModifyTimeStatus.add(item);
        return lastModifyTimeStatus;
    }


    /**
     * 创建时间
     */
    public static ArrayList<StatusItem> getCreateTime(SimpleDateFormat sdf1) {
        // Only today and yesterday. DAY_OF_MONTH and DATE are the same Calendar field, and add
        // rolls across month and year ends, so on 1 January yesterday formats as 31 December of
        // the previous year.
        ArrayList<StatusItem> createTimeStatus = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(cal.getTime());
        item1.status_name = "今天创建";
        createTimeStatus.add(item1);

        StatusItem item = new StatusItem();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        item.status_code = sdf1.format(cal.getTime());
        item.status_name = "昨天创建";
        createTimeStatus.add(item);
        return createTimeStatus;
    }

    /**
     * 计划量房-时间
     */
    public static ArrayList<StatusItem> getTimeInitLastModifyTime(SimpleDateFormat sdf1) {
        // Steps forward instead of back: today first, then one day ahead for tomorrow.
        ArrayList<StatusItem> timeInitLastModifyTimeStatus = new ArrayList<>();
        //今日日期
        Calendar cal = Calendar.getInstance();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(cal.getTime());
        item1.status_name = "今日计划量房";
        timeInitLastModifyTimeStatus.add(item1);

        StatusItem item = new StatusItem();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        item.status_code = sdf1.format(cal.getTime());
        item.status_name = "明日计划量房";
        timeInitLastModifyTimeStatus.add(item);
        return timeInitLastModifyTimeStatus;
    }

    /**
     * 今日/近一周-时间
     */
    public static ArrayList<StatusItem> getTimeAccurateTime(SimpleDateFormat sdf1) {
        // The near-week code is six days before today, so counting today the window covers seven
        // calendar days; on 3 January it formats 28 December of the previous year.
        ArrayList<StatusItem> timeAccurateTimeStatus = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(cal.getTime());
        item1.status_name = "今日";
        timeAccurateTimeStatus.add(item1);

        StatusItem item = new StatusItem();
        //获取六天前时间，不算当天
        cal.add(Calendar.DATE, -6);
        item.status_code = sdf1.format(cal.getTime());
        item.status_name = "近一周";
        timeAccurateTimeStatus.add(item);
        return timeAccurateTimeStatus;
    }


    /**
     * 业主签约-时间
     */
    public static ArrayList<StatusItem> getTimeOwnerSignTime(SimpleDateFormat sdf1) {
        // Builds the same two items as getTimeAccurateTime, with identical labels and offsets.
        ArrayList<StatusItem> timeOwnerSignTimeStatus = new ArrayList<>();
        Calendar cal = Calendar.getInstance();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(cal.getTime());
        item1.status_name = "今日";
        timeOwnerSignTimeStatus.add(item1);

        StatusItem item = new StatusItem();
        //获取六天前时间，不算当天
        cal.add(Calendar.DATE, -6);
        item.status_code = sdf1.format(cal.getTime());
        item.status_name = "近一周";
        timeOwnerSignTimeStatus.add(item);
        return timeOwnerSignTimeStatus;
    }


    /**
     * 量房-时间
     */
    public static ArrayList<StatusItem> getFinishInitLastModifyTime(SimpleDateFormat sdf1) {
        // Holds a single item, dated today.
        ArrayList<StatusItem> finishInitLastModifyTimeStatus = new ArrayList<>();
        Calendar cal = Calendar.getInstance();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(cal.getTime());
        item1.status_name = "今日量房";
        finishInitLastModifyTimeStatus.add(item1);

        return finishInitLastModifyTimeStatus;
    }


    /**
     * 预计时间
     */
    public static ArrayList<StatusItem> getEstimateLast(SimpleDateFormat sdf1) {
        // Offsets add up on one Calendar: +1 for tomorrow, then 6 more for +7, then 23 more for
        // +30. Example: starting on 1 April the codes are 1 April, 2 April, 8 April and 1 May.
        ArrayList<StatusItem> estimateLastModifyTimeStatus = new ArrayList<>();
        //获取当前Date
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Date startDate = calendar.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(startDate);
        item1.status_name = "今日";
        estimateLastModifyTimeStatus.add(item1);

        StatusItem item2 = new StatusItem();
        calendar.add(Calendar.DATE, 1);
        item2.status_code = sdf1.format(calendar.getTime());
        item2.status_name = "明日以内";
        estimateLastModifyTimeStatus.add(item2);

        StatusItem item = new StatusItem();
        //计算未来一周

        calendar.add(Calendar.DATE, 6);
        item.status_code = sdf1.format(calendar.getTime());
        item.status_name = "未来一周内";
        estimateLastModifyTimeStatus.add(item);

        StatusItem item3 = new StatusItem();
        //计算未来一个月
        calendar.add(Calendar.DATE, 23);
        item3.status_code = sdf1.format(calendar.getTime());
        item3.status_name = "未来一个月内";
        estimateLastModifyTimeStatus.add(item3);

        return estimateLastModifyTimeStatus;
    }

    /**
     * 续约-预计时间，含已超时
     */
    public static ArrayList<StatusItem> getRenewEstimateLast(SimpleDateFormat sdf1) {
        // The first four items match getEstimateLast. The overdue item is appended last and uses
        // its own Calendar set to yesterday, because the shared one has by then moved 30 days
        // ahead.
        ArrayList<StatusItem> renewOutTimeStatus = new ArrayList<>();
        //获取当前Date
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Date startDate = calendar.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(startDate);
        item1.status_name = "今日";
        renewOutTimeStatus.add(item1);

        StatusItem item2 = new StatusItem();
        calendar.add(Calendar.DATE, 1);
        item2.status_code = sdf1.format(calendar.getTime());
        item2.status_name = "明日以内";
        renewOutTimeStatus.add(item2);

        StatusItem item = new StatusItem();
        //计算未来一周

        calendar.add(Calendar.DATE, 6);
        item.status_code = sdf1.format(calendar.getTime());
        item.status_name = "未来一周内";
        renewOutTimeStatus.add(item);

        StatusItem item3 = new StatusItem();
        //计算未来一个月
        calendar.add(Calendar.DATE, 23);
        item3.status_code = sdf1.format(calendar.getTime());
        item3.status_name = "未来一个月内";
        renewOutTimeStatus.add(item3);
        //已超时
        StatusItem item4 = new StatusItem();
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.add(Calendar.DATE, -1);
        item4.status_code = sdf1.format(yesterdayCalendar.getTime());
        item4.status_name = "已超时";
        renewOutTimeStatus.add(item4);
        return renewOutTimeStatus;
    }

    /**
     * 签约-时间
     */
    public static ArrayList<StatusItem> getSignTime(SimpleDateFormat sdf1) {
        // Today and yesterday, as in getCreateTime, but with signing labels.
        ArrayList<StatusItem> signTimeStatus = new ArrayList<>();
        //获取当前Date
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Date startDate = calendar.getTime();

        StatusItem item1 = new StatusItem();
        item1.status_code = sdf1.format(startDate);
        item1.status_name = "今日签约";
        signTimeStatus.add(item1);

        StatusItem item2 = new StatusItem();
        calendar.add(Calendar.DATE, -1);
        item2.status_code = sdf1.format(calendar.getTime());
        item2.status_name = "昨日签约";
        signTimeStatus.add(item2);

        return signTimeStatus;
    }

    /**
     * 样板间-设置时间
     */
    public static ArrayList<StatusItem> getSampleRoomTime() {
        // Unlike the other time lists, both codes come from DateUtils with a fixed yyyy-MM-dd
        // pattern, so no formatter is passed in.
        ArrayList<StatusItem> sampleRoomTimeStatusList = new ArrayList<>();
        StatusItem item1 = new StatusItem();
        item1.status_code = DateUtils.getFirstOfCurrentMonth("yyyy-MM-dd");
        item1.status_name = "本月设置";
        sampleRoomTimeStatusList.add(item1);

        StatusItem item = new StatusItem();
        item.status_code = DateUtils.getLastMonthStartTime("yyyy-MM-dd");
        item.status_name = "上月设置";
        sampleRoomTimeStatusList.add(item);
        return sampleRoomTimeStatusList;
    }

    /**
     * 是否意向解约筛选
     */
    public static ArrayList<StatusItem> getApplyCancelStatusList() {
        // Pairs 全部 with an empty string and 是 and 否 with 1 and 0.
        ArrayList<StatusItem> applyCancelStatusList = new ArrayList<>();
        applyCancelStatusList.add(new StatusItem("全部", ""));
        applyCancelStatusList.add(new StatusItem("是", "1"));
        applyCancelStatusList.add(new StatusItem("否", "0"));
        return applyCancelStatusList;
    }

    /**
     * Three fixed pairs whose numeric strings run 0 to 2 in list order.
     */
    public static ArrayList<StatusItem> getSendReportTypeList() {
        ArrayList<StatusItem> sendReportTypeList = new ArrayList<>();
        sendReportTypeList.add(new StatusItem("未发送", "0"));
        sendReportTypeList.add(new StatusItem("已发送-未对比普租价格", "1"));
        sendReportTypeList.add(new StatusItem("已发送-已对比普租价格", "2"));
        return sendReportTypeList;
    }

    /**
     * Two fixed pairs whose numeric strings are 0 and 1 in list order.
     */
    public static ArrayList<StatusItem> getProgramReviewList() {
        ArrayList<StatusItem> programReviewList = new ArrayList<>();
        programReviewList.add(new StatusItem("待方案评审", "0"));
        programReviewList.add(new StatusItem("已方案评审", "1"));
        return programReviewList;
    }

    /**
     *  资源管家排序
     * @param isCreateTimeDesc 仅按创建时间从后到前
     */
    public static List<String> getResourceData(boolean isCreateTimeDesc){
        // When isCreateTimeDesc is true the list holds only the newest-first option; otherwise it
        // has five, with newest-first at index 2, so a selected index means different options in
        // the two modes.
        List<String> data = new ArrayList<>();
        if (isCreateTimeDesc){
            data.add("创建时间从后到前");
        }else {
            data.add("综合排序");
            data.add("创建时间从前到后");
            data.add("创建时间从后到前");
            data.add("系统评级从高到低");
            data.add("管家评级从高到低");
        }
        return data;
    }

    /**
     * 合同状态转换
     */
    public static String getContractCode(int position) {
        // Takes a list index, not a label. Positions 1 to 8 give letter codes, while 0, negative
        // values or anything above 8 leave the empty string.
        String contractStatus = "";
        switch (position) {
            case 1:
                contractStatus = "dtj";
                break;
            case 2:
                contractStatus = "wqy";
                break;
            case 3:
                contractStatus = "yqy";
                break;
            case 4:
                contractStatus = "yzf";
                break;
            case 5:
                contractStatus = "lyz";
                break;
            case 6:
                contractStatus = "ydq";
                break;
            case 7:
                contractStatus = "jyz";
                break;
            case 8:
                contractStatus = "yjy";
                break;
            default:
                break;
        }
        return contractStatus;
    }

    public static String getDecorationCoode(int position) {

        // Position n from 1 to 5 gives n as a string; any other position, 0 included, gives an
        // empty string.
        String decorationcode = "";
        switch (position) {
            case 1:
                decorationcode = "1";
                break;
            case 2:
                decorationcode = "2";
                break;
            case 3:
                decorationcode = "3";
                break;
            case 4:
                decorationcode = "4";
                break;
            case 5:
                decorationcode = "5";
                break;
        }
        return decorationcode;
    }

    public static String getGainCode(int position) {
        // Positions 1 to 4 give 10 to 40 in steps of ten, position 5 gives 0, and any other
        // position, such as 0, gives an empty string, so 0 and empty remain distinct codes.
        String gainCode = "";
        switch (position) {
            case 1:
                gainCode = "10";
                break;
            case 2:
                gainCode = "20";
                break;
            case 3:
                gainCode = "30";
                break;
            case 4:
                gainCode = "40";
                break;
            case 5:
                gainCode = "0";
                break;
        }
        return gainCode;
    }

    public static String getStateCode(int position) {
        // Position 0 returns every single-position code joined by commas, in the order
        // 0,7,8,9,10,4,5,6,11, not an empty string as in the other converters. Positions 1 to 9
        // each give one code, not in numeric order: 6 gives 11, 7 gives 4, 8 gives 6 and 9 gives
        // 5. Positions outside 0 to 9 give an empty string.
        String status = "";
        switch (position) {
            case 0:
                status = "0,7,8,9,10,4,5,6,11";
                break;
            case 1:
                status = "0";
                break;
            case 2:
                status = "7";
                break;
            case 3:
                status = "8";
                break;
            case 4:
                status = "9";
                break;
            case 5:
                status = "10";
                break;
            case 6:
                status = "11";
                break;
            case 7:
                status = "4";
                break;
            case 8:
                status = "6";
                break;
            case 9:
                status = "5";
                break;
        }
        return status;
    }
}
