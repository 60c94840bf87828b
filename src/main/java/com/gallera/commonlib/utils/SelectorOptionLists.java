/*
 * Supplies the option lists that selector steps show, each entry pairing a string code with the
 * label displayed for it, in the order the list is built. Most methods return fixed lists written
 * out in code, while getReason builds one from entries the caller passes in. Nothing is shared
 * between calls: each call creates and returns a new ArrayList, so a caller may sort, filter or
 * add to its copy without changing what later calls return. List position and code are separate
 * values, and several lists are not in code order, so callers should keep the code of the picked
 * entry rather than its index.
 */
package com.gallera.commonlib.utils;

import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.GetChildListByIdent;

import java.util.ArrayList;

/**
 * Holds only static methods and no fields, so the methods can be called in any order and from
 * anywhere without setup.
 */
public class SelectorOptionLists {
    /**
     * 装修情况
     */
    public static ArrayList<CalculatorStepSelector> getDecorate() {
        // A new list per call keeps each caller's changes private to that caller.
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // The first constructor argument is the code and the second the label shown, matching how
        // getReason passes code and then name. Here codes run 1 to 3 in list order.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "精装");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "老旧");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "毛坯");

        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        return list;
    }

    /**
     * 委托来源
     */
    public static ArrayList<CalculatorStepSelector> getEntrust() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Here list order is not code order: the first entry has code "2" and the fifth has code
        // "3", so index 0 maps to code "2" and index 4 to code "3". Keep the code, not the
        // position.
        CalculatorStepSelector selector = new CalculatorStepSelector("2", "丁丁经纪人推荐");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("1", "运营经纪人推荐");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("4", "业主推荐");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("5", "会员推荐");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("3", "社区开发");
        CalculatorStepSelector selector5 = new CalculatorStepSelector("6", "洗盘获得");
        CalculatorStepSelector selector6 = new CalculatorStepSelector("7", "端口获得");
        CalculatorStepSelector selector7 = new CalculatorStepSelector("8", "截获数据");


        // Entries appear in the order they are added here, which fixes the order shown. A new
        // option must be both created above and added here, or it never reaches the list.
        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        list.add(selector5);
        list.add(selector6);
        list.add(selector7);
        return list;
    }

    /**
     * 将原因数据转换为选项列表
     */
    public static ArrayList<CalculatorStepSelector> getReason(ArrayList<GetChildListByIdent.DataEntity> list) {
        // The result keeps the input order and has one entry per input element. An empty input
        // gives an empty list, and a null input fails at list.size().
        ArrayList<CalculatorStepSelector> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each element's code becomes the selector's code and its name becomes the label, so
            // the server-supplied codes are used exactly as given.
            CalculatorStepSelector selector = new CalculatorStepSelector(list.get(i).code, list.get(i).name);
            mList.add(selector);
        }
        return mList;
    }

    /**
     * 出租模式
     */
    public static ArrayList<CalculatorStepSelector> getRentType() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Codes run 1 to 3 in list order, and the last entry, code "3", is the unknown choice.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "只整租");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "可分租");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "未知");

        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        return list;
    }

    /**
     * 出租年限
     */
    public static ArrayList<CalculatorStepSelector> getRentTime() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // The five-years-or-more entry, code "5", is placed first, then codes 1 to 4, and the
        // unknown entry has code "6". So position 0 maps to code "5", position 1 to code "1", and
        // position 5 to code "6".
        CalculatorStepSelector selector = new CalculatorStepSelector("5", "五年及以上");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("1", "一年及以下");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("2", "两年");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("3", "三年");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("4", "四年");
        CalculatorStepSelector selector5 = new CalculatorStepSelector("6", "未知");


        // Adding order puts the longest term at the top, ahead of the one-year entry; reordering
        // these adds changes what the user sees first but not the codes.
        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        list.add(selector5);
        return list;
    }

    /**
     * 房屋状态
     */
    public static ArrayList<CalculatorStepSelector> getHouseState() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Eight entries with codes 1 to 8 in list order; code "7" is the catch-all other choice
        // and code "8" is unknown.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "空置中");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "普租出租中");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "大型中介代理中");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("4", "小公司或个人代理中");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("5", "自住中");
        CalculatorStepSelector selector5 = new CalculatorStepSelector("6", "待租中");
        CalculatorStepSelector selector6 = new CalculatorStepSelector("7", "其他");
        CalculatorStepSelector selector7 = new CalculatorStepSelector("8", "未知");


        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        list.add(selector5);
        list.add(selector6);
        list.add(selector7);
        return list;
    }

    /**
     * 房屋朝向
     */
    public static ArrayList<CalculatorStepSelector> getOrientations() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Eleven entries in code order: codes 1 to 4 are the four single directions, 5 to 10 the
        // combined ones, and code "11" is unknown.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "东");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "南");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "西");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("4", "北");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("5", "南北");
        CalculatorStepSelector selector5 = new CalculatorStepSelector("6", "东西");
        CalculatorStepSelector selector6 = new CalculatorStepSelector("7", "东南");
        CalculatorStepSelector selector7 = new CalculatorStepSelector("8", "东北");
        CalculatorStepSelector selector8 = new CalculatorStepSelector("9", "西南");
        CalculatorStepSelector selector9 = new CalculatorStepSelector("10", "西北");
        CalculatorStepSelector selector10 = new CalculatorStepSelector("11", "未知");


        // Order of these adds matches code order, so in this list position i holds code i + 1, for
        // example position 4 holds code "5".
        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        list.add(selector5);
        list.add(selector6);
        list.add(selector7);
        list.add(selector8);
        list.add(selector9);
        list.add(selector10);
        return list;
    }

    /**
     * 房产证明类型
     */
    public static ArrayList<CalculatorStepSelector> getPropertyType() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Five entries coded 1 to 5 in order, with code "5" as the unknown choice.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "房屋所有权证");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "公有住房租赁合同");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "房屋买卖合同");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("4", "其它房屋来源证明文件");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("5", "未知");


        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        return list;
    }

    /**
     * 签约人类型
     */
    public static ArrayList<CalculatorStepSelector> getContractType() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Only two entries: code "1" for the owner and code "3" for an agent. No entry carries
        // code "2", so a stored code "2" matches nothing in this list, and position 1 maps to code
        // "3".
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "业主");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("3", "代理人");

        list.add(selector);
        list.add(selector1);
        return list;
    }

    /**
     * 性别
     */
    public static ArrayList<CalculatorStepSelector> getContractSex() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Codes 1 to 3 in order, with "3" as the unknown choice.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "男");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "女");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "未知");

        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        return list;
    }

    /**
     * 合同已履行年数（0-10）
     */
    public static ArrayList<CalculatorStepSelector> getContractYear() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Code and label are the same number here, eleven entries from "0" to "10". Picking
        // position 7 gives code "7", so in this list index, code and label all agree.
        CalculatorStepSelector selector = new CalculatorStepSelector("0", "0");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("1", "1");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("2", "2");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("3", "3");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("4", "4");
        CalculatorStepSelector selector5 = new CalculatorStepSelector("5", "5");
        CalculatorStepSelector selector6 = new CalculatorStepSelector("6", "6");
        CalculatorStepSelector selector7 = new CalculatorStepSelector("7", "7");
        CalculatorStepSelector selector8 = new CalculatorStepSelector("8", "8");
        CalculatorStepSelector selector9 = new CalculatorStepSelector("9", "9");
        CalculatorStepSelector selector10 = new CalculatorStepSelector("10", "10");

        // All eleven must be added for the range to reach 10; dropping one add shifts every later
        // position away from its code.
        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        list.add(selector5);
        list.add(selector6);
        list.add(selector7);
        list.add(selector8);
        list.add(selector9);
        list.add(selector10);

        return list;
    }

    /**
     * 合同已履行月数（0-11）
     */
    public static ArrayList<CalculatorStepSelector> getContractMouth() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Twelve entries from "0" to "11", again with code equal to label and to position, so
        // position 11 gives code "11".
        CalculatorStepSelector selector = new CalculatorStepSelector("0", "0");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("1", "1");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("2", "2");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("3", "3");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("4", "4");
        CalculatorStepSelector selector5 = new CalculatorStepSelector("5", "5");
        CalculatorStepSelector selector6 = new CalculatorStepSelector("6", "6");
        CalculatorStepSelector selector7 = new CalculatorStepSelector("7", "7");
        CalculatorStepSelector selector8 = new CalculatorStepSelector("8", "8");
        CalculatorStepSelector selector9 = new CalculatorStepSelector("9", "9");
        CalculatorStepSelector selector10 = new CalculatorStepSelector("10", "10");
        CalculatorStepSelector selector11 = new CalculatorStepSelector("11", "11");

        // The range stops at 11, since twelve months would be counted as a full year in the year
        // list instead.
        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        list.add(selector4);
        list.add(selector5);
        list.add(selector6);
        list.add(selector7);
        list.add(selector8);
        list.add(selector9);
        list.add(selector10);
        list.add(selector11);
        return list;
    }

    /**
     * 付款周期
     */
    public static ArrayList<CalculatorStepSelector> getPayment() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Four codes 1 to 4 in order, from monthly through quarterly and half-yearly to yearly
        // payment.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "月付");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "季付");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "半年付");
        CalculatorStepSelector selector3 = new CalculatorStepSelector("4", "年付");

        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        list.add(selector3);
        return list;
    }

    /**
     * 装修费
     */
    public static ArrayList<CalculatorStepSelector> getFitmentMoney() {
        ArrayList<CalculatorStepSelector> list = new ArrayList<>();

        // Here code and label differ: the label "300" carries code "2" and "680" carries code "3",
        // while code "1" stands for none. A caller needing the amount itself must read the label,
        // since the code only names the choice.
        CalculatorStepSelector selector = new CalculatorStepSelector("1", "无");
        CalculatorStepSelector selector1 = new CalculatorStepSelector("2", "300");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("3", "680");

        list.add(selector);
        list.add(selector1);
        list.add(selector2);
        return list;
    }

}
