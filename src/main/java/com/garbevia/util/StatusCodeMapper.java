/*
 * Static mappers that turn labels shown in filters and pickers into the numeric or string codes
 * used elsewhere, plus the label list for order types. Most methods first map a label to an
 * internal index and then map that index to a code, so any unmatched label keeps -1 and reaches
 * the default branch. Each switch-based method needs a non-null label, because a switch on a null
 * String throws NullPointerException; only getUserTypeInt checks for empty input.
 */
package com.garbevia.util;

import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.ArrayList;
import java.util.List;

public class StatusCodeMapper {

    /**
     * Mapper: userType String to Int.
     *
     * @param userTypeStr 服务管家, 收房管家, 业务经理, 业务总监, 副总经理
     * @return int type value.
     */
    public static int getUserTypeInt(String userTypeStr) {
        // Any label that no branch matches, including the last two, returns this 0.
        int userType = 0;
        // Empty input returns 0 before any comparison is made.
        if (HousekeeperUtils.isEmpty(userTypeStr)) {
            return 0;
        } else if ("综合管家".equals(userTypeStr) || "业主管家".equals(userTypeStr) || "收房管家".equals(userTypeStr)) {
            userType = 3;
        } else if ("服务管家".equals(userTypeStr) || "客户管家".equals(userTypeStr)) {
            userType = 4;
        } else if ("业务经理".equals(userTypeStr)) {
            userType = 2;
        } else if ("收房业务经理".equals(userTypeStr)) {
            // The two more specific manager labels get their own codes, 33 and 34, instead of the
            // 2 used for the general label.
            userType = 33;
        } else if ("出房业务经理".equals(userTypeStr)) {
            userType = 34;
        } else if ("业务总监".equals(userTypeStr)) {
            userType = 29;
        } else if ("副总经理".equals(userTypeStr)) {
        } else if ("总经理".equals(userTypeStr)) {
        }
        // Only the branches that assign a value change the result; the two empty branches above
        // leave it at 0.
        return userType;
    }

    /**
     * Mapper: audit state value to String.
     *
     * @param result 全部、待审核、审核通过、审核驳回
     * @return audit state code.
     */
    public static String switchAuditState(String result) {
        String auditStatus;
        // -1 stands for any label not listed, and the second switch sends it to default.
        int switchResult = -1;
        // Labels must match exactly, character for character; any other text keeps -1.
        switch (result) {
            case "全部":
                switchResult = 0;
                break;
            case "待审核":
                switchResult = 1;
                break;
            case "审核通过":
                switchResult = 2;
                break;
            case "审核驳回":
                switchResult = 3;
                break;
            case "未提交审核":
                switchResult = 4;
                break;
        }

        switch (switchResult) {
            case 0:
                // Index 0 and the default both yield an empty code, so the 全部 label and an unknown
                // label produce the same result.
                auditStatus = "";
                break;
            case 1:
                // Each index maps to exactly one code, so 待审核 gives index 1 and then "dsh".
                auditStatus = "dsh";
                break;
            case 2:
                auditStatus = "shtg";
                break;
            case 3:
                auditStatus = "shbh";
                break;
            case 4:
                auditStatus = "dtjsh";
                break;
            default:
                auditStatus = "";
                break;
        }

        return auditStatus;
    }

    /**
     * Mapper: final check accept  state value to String.
     *
     * @param state 全部、待验房、未通过、验房通过
     * @return state codes.
     */
    public static String switchFianlCheckAcceptState(String state) {
        String stateStr;
        int switchResult = -1;
        // A label outside these four keeps -1 and falls to the default empty string.
        switch (state) {
            case "全部":
                switchResult = 0;
                break;
            case "待验房":
                switchResult = 1;
                break;
            case "未通过":
                switchResult = 2;
                break;
            case "验房通过":
                switchResult = 3;
                break;
        }

        switch (switchResult) {
            case 0:
                // As in the audit mapper, 全部 and unknown labels both give an empty string.
                stateStr = "";
                break;
            case 1:
                // One label can expand to a comma-separated list of several codes: 待验房 gives index
                // 1 and then the four codes "djc,jcz,dsh,shz" in one string.
                stateStr = "djc,jcz,dsh,shz";
                break;
            case 2:
                stateStr = "dzg,zgz";
                break;
            case 3:
                stateStr = "jcwc,shwc";
                break;
            default:
                stateStr = "";
                break;
        }

        return stateStr;
    }

    /**
     * Mapper: accept  state value to String.
     *
     * @param result 全部、待竣工、已竣工、已完成
     * @return order status code.
     */
    public static String switchAcceptState(String result) {
        String orderStatus;
        int switchResult = -1;
        // A label outside these four keeps -1 and goes to the default branch.
        switch (result) {
            case "全部":
                switchResult = 0;
                break;
            case "待竣工":
                switchResult = 1;
                break;
            case "已竣工":
                switchResult = 2;
                break;
            case "已完成":
                switchResult = 3;
                break;
        }

        switch (switchResult) {
            case 0:
                // Unlike the other mappers, 全部 and unknown labels both give "1" rather than an
                // empty string.
                orderStatus = "1";
                break;
            case 1:
                // 待竣工 and 已竣工 give "12" and "13", the same codes switchOrderState returns for
                // those two labels.
                orderStatus = "12";
                break;
            case 2:
                orderStatus = "13";
                break;
            case 3:
                orderStatus = "14";
                break;
            default:
                orderStatus = "1";
                break;
        }
        return orderStatus;
    }

    /**
     * Mapper: order state value to String.
     *
     * @param result 待接单、待量房、量房中、待生成配置方案...
     * @return order status code.
     */
    public static String switchOrderState(String result) {
        // Starts empty, so an unknown label returns "" through the default branch, which assigns
        // nothing.
        String orderStatus = "";
        int switchResult = -1;
        // Each index equals the code it becomes, so 施工中 gives 8 and then "8".
        switch (result) {
            case "订单取消":
                switchResult = 0;
                break;
            case "待接单":
                switchResult = 1;
                break;
            case "待量房":
                switchResult = 2;
                break;
            case "量房中":
                switchResult = 3;
                break;
            case "待生成配置方案":
                switchResult = 4;
                break;
            case "待提交配置方案":
                switchResult = 5;
                break;
            case "待审批":
                switchResult = 6;
                break;
            case "待派单":
                switchResult = 7;
                break;
            case "施工中":
                switchResult = 8;
                break;
            case "待验收":
                switchResult = 9;
                break;
            case "待提交竣工":
                switchResult = 10;
                break;
            case "竣工驳回":
                switchResult = 11;
                break;
            case "待竣工":
                switchResult = 12;
                break;
            case "已竣工":
                switchResult = 13;
                break;
            case "订单完成":
                switchResult = 14;
                break;
            case "挂起中":
                switchResult = 15;
                break;
            case "待整改":
                // The last label jumps to 20; no label here maps to 16 through 19.
                switchResult = 20;
                break;
        }

        switch (switchResult) {
            case 0:
                orderStatus = "0";
                break;
            case 1:
                orderStatus = "1";
                break;
            case 2:
                orderStatus = "2";
                break;
            case 3:
                orderStatus = "3";
                break;
            case 4:
                orderStatus = "4";
                break;
            case 5:
                orderStatus = "5";
                break;
            case 6:
                orderStatus = "6";
                break;
            case 7:
                orderStatus = "7";
                break;
            case 8:
                orderStatus = "8";
                break;
            case 9:
                orderStatus = "9";
                break;
            case 10:
                orderStatus = "10";
                break;
            case 11:
                orderStatus = "11";
                break;
            case 12:
                orderStatus = "12";
                break;
            case 13:
                orderStatus = "13";
                break;
            case 14:
                orderStatus = "14";
                break;
            case 15:
                orderStatus = "15";
                break;
            case 20:
                orderStatus = "20";
                break;
            default:
                break;
        }
        return orderStatus;
    }

    /**
     * Mapper: order type value to String.
     *
     * @param result 全部、新收、退租、租期...
     * @return order type code.
     */
    public static String switchOrderTypes(String result) {
        String orderType = "";
        int switchResult = -1;
        switch (result) {
            case "全部":
                // The 全部 label sets -1, the same value as the start, so it and any unknown label
                // both become "1".
                switchResult = -1;
                break;
            case "新收":
                switchResult = 1;
                break;
            case "退租":
                switchResult = 2;
                break;
            case "租期":
                switchResult = 3;
                break;
            case "转租":
                switchResult = 4;
                break;
            case "业主续约":
                switchResult = 5;
                break;
            case "业主解约":
                switchResult = 6;
                break;
            case "待租":
                switchResult = 7;
                break;
            case "4C":
                switchResult = 8;
        }

        switch (switchResult) {
            case -1:
                orderType = "1";
                break;
            case 1:
                // Codes 11 to 17 match what switchOrderType returns for the same label with the 订单
                // suffix; for example 退租 gives "12", just like 退租订单.
                orderType = "11";
                break;
            case 2:
                orderType = "12";
                break;
            case 3:
                orderType = "13";
                break;
            case 4:
                orderType = "14";
                break;
            case 5:
                orderType = "15";
                break;
            case 6:
                orderType = "16";
                break;
            case 7:
                orderType = "17";
                break;
            case 8:
                orderType = "18";
                break;
            default:
                orderType = "1";
                break;
        }
        return orderType;
    }

    /**
     * Maps a final-check order-type label to its code in two steps, like the other mappers. 全部
     * gives an empty string, while an unknown label gives "0", the same code as 新收配置.
     */
    public static String switchFinalCheckOrderTypes(String result) {
        String orderType = "";
        int switchResult = -1;
        switch (result) {
            case "全部":
                switchResult = -1;
                break;
            case "新收配置":
                switchResult = 1;
                break;
            case "退租配置":
                switchResult = 2;
                break;
            case "业主续约配置":
                switchResult = 3;
                break;
            case "隔断重立配置":
                switchResult = 4;
                break;
            case "租期配置":
                switchResult = 5;
                break;
            case "业主解约标准配置":
                switchResult = 6;
                break;
            case "待租配置":
                switchResult = 7;
                break;
        }

        switch (switchResult) {
            case -1:
                orderType = "";
                break;
            case 1:
                // The codes do not follow the index order: 隔断重立配置 gives index 4 but code "12", and
                // 租期配置 gives index 5 but code "2".
                orderType = "0";
                break;
            case 2:
                orderType = "4";
                break;
            case 3:
                orderType = "7";
                break;
            case 4:
                orderType = "12";
                break;
            case 5:
                orderType = "2";
                break;
            case 6:
                orderType = "9";
                break;
            case 7:
                orderType = "11";
                break;
            default:
                orderType = "0";
                break;
        }
        return orderType;
    }

    /**
     * Maps one of the labels from getOrderTypeEnum straight to a code with a single switch. The
     * starting "11" is returned for any label not listed, so an unknown label gets the same code
     * as 新收订单.
     */
    public static String switchOrderType(String result) {
        String orderType = "11";

        switch (result) {
            case "新收订单":
                orderType = "11";
                break;
            case "退租订单":
                orderType = "12";
                break;
            case "租期订单":
                orderType = "13";
                break;
            case "转租订单":
                orderType = "14";
                break;
            case "业主续约订单":
                orderType = "15";
                break;
            case "业主解约订单":
                orderType = "16";
                break;
            case "待租订单":
                orderType = "17";
                break;
        }
        return orderType;

    }

    /**
     * 订单类型列表
     *
     * @return 订单类型名称
     */
    public static List<String> getOrderTypeEnum() {

        // A new list is built on every call, so callers may change it freely. Its order matches
        // the cases in switchOrderType, so the entry at index k maps to code 11 + k, from "11" at
        // index 0 to "17" at index 6.
        List<String> list = new ArrayList<>();
        list.add("新收订单");
        list.add("退租订单");
        list.add("租期订单");
        list.add("转租订单");
        list.add("业主续约订单");
        list.add("业主解约订单");
        list.add("待租订单");

        return list;
    }
}
