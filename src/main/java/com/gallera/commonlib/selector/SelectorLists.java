/*
 * Supplies option lists for selection steps: each static method returns a new ArrayList of
 * CalculatorStepSelector entries, each built from a code string and a display label. Every method
 * except getReason uses fixed entries, while getReason copies code and name pairs from
 * GetChildListByIdent.DataEntity items. No state is shared between calls, so a caller may sort,
 * filter or add to a returned list without changing what the next call returns. Insertion order is
 * the order callers receive, and in several lists it differs from code order, so an entry must be
 * looked up by its code rather than by its position.
 */
package com.gallera.commonlib.selector;

import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.GetChildListByIdent;

import java.util.ArrayList;

public class SelectorLists {

    /**
     * Three entries with codes 1 to 3 in matching order, so here index + 1 equals the code; that
     * does not hold for every list in this class.
     */
    public static ArrayList<CalculatorStepSelector> getDecorate() {
        ArrayList<CalculatorStepSelector> decorateArr = new ArrayList<>();
        CalculatorStepSelector a1 = new CalculatorStepSelector("1", "精装");
        CalculatorStepSelector a2 = new CalculatorStepSelector("2", "老旧");
        CalculatorStepSelector a3 = new CalculatorStepSelector("3", "毛坯");
        decorateArr.add(a1);
        decorateArr.add(a2);
        decorateArr.add(a3);
        return decorateArr;
    }

    /**
     * Eight entries whose order differs from their codes: the list runs 2, 1, 4, 5, 3, 6, 7, 8, so
     * index 0 carries code 2 and index 4 carries code 3. Record a selection by the entry's code,
     * not by its index.
     */
    public static ArrayList<CalculatorStepSelector> getEntrust() {
        ArrayList<CalculatorStepSelector> entrustArr = new ArrayList<>();
        CalculatorStepSelector b1 = new CalculatorStepSelector("2", "示例经纪人推荐");
        CalculatorStepSelector b2 = new CalculatorStepSelector("1", "运营经纪人推荐");
        CalculatorStepSelector b3 = new CalculatorStepSelector("4", "业主推荐");
        CalculatorStepSelector b4 = new CalculatorStepSelector("5", "样例客推荐");
        CalculatorStepSelector b5 = new CalculatorStepSelector("3", "社区开发");
        CalculatorStepSelector b6 = new CalculatorStepSelector("6", "洗盘获得");
        CalculatorStepSelector b7 = new CalculatorStepSelector("7", "端口获得");
        CalculatorStepSelector b8 = new CalculatorStepSelector("8", "截获数据");
        entrustArr.add(b1);
        entrustArr.add(b2);
        entrustArr.add(b3);
        entrustArr.add(b4);
        entrustArr.add(b5);
        entrustArr.add(b6);
        entrustArr.add(b7);
        entrustArr.add(b8);
        return entrustArr;
    }


    /**
     * Converts each DataEntity into a selector, using its code as the selector code and its name
     * as the label, and keeps the input order. An empty input yields an empty list; a null input
     * fails with NullPointerException on size(), and a null element fails on the field read.
     * Values are passed on as given, with no check for duplicate codes.
     */
    public static ArrayList<CalculatorStepSelector> getReason(ArrayList<GetChildListByIdent.DataEntity> arrayList) {
        ArrayList<CalculatorStepSelector> reasonArr = new ArrayList<>();
        reasonArr.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            reasonArr.add(new CalculatorStepSelector(arrayList.get(i).code, arrayList.get(i).name));

        }
        return reasonArr;
    }

    /**
     * Codes 1 to 3 in order, so index + 1 equals the code.
     */
    public static ArrayList<CalculatorStepSelector> getRentType() {
        ArrayList<CalculatorStepSelector> rentTypeArr = new ArrayList<>();
        CalculatorStepSelector c1 = new CalculatorStepSelector("1", "只整租");
        CalculatorStepSelector c2 = new CalculatorStepSelector("2", "可分租");
        CalculatorStepSelector c3 = new CalculatorStepSelector("3", "未知");
        rentTypeArr.add(c1);
        rentTypeArr.add(c2);
        rentTypeArr.add(c3);
        return rentTypeArr;
    }


    /**
     * Six entries in code order 5, 1, 2, 3, 4, 6: index 0 carries code 5, indexes 1 to 4 carry
     * codes equal to their index, and index 5 carries code 6, so neither index nor index + 1 maps
     * to the code for every entry.
     */
    public static ArrayList<CalculatorStepSelector> getRentTime() {
        ArrayList<CalculatorStepSelector> rentTimeArr = new ArrayList<>();
        CalculatorStepSelector c1 = new CalculatorStepSelector("5", "五年及以上");
        CalculatorStepSelector c2 = new CalculatorStepSelector("1", "一年及以下");
        CalculatorStepSelector c3 = new CalculatorStepSelector("2", "两年");
        CalculatorStepSelector c4 = new CalculatorStepSelector("3", "三年");
        CalculatorStepSelector c5 = new CalculatorStepSelector("4", "四年");
        CalculatorStepSelector c6 = new CalculatorStepSelector("6", "未知");
        rentTimeArr.add(c1);
        rentTimeArr.add(c2);
        rentTimeArr.add(c3);
        rentTimeArr.add(c4);
        rentTimeArr.add(c5);
        rentTimeArr.add(c6);
        return rentTimeArr;
    }


    /**
     * Eight entries with codes 1 to 8 in order; index + 1 equals the code.
     */
    public static ArrayList<CalculatorStepSelector> getHouseState() {
        ArrayList<CalculatorStepSelector> houseState = new ArrayList<>();
        CalculatorStepSelector d1 = new CalculatorStepSelector("1", "空置中");
        CalculatorStepSelector d2 = new CalculatorStepSelector("2", "普租出租中");
        CalculatorStepSelector d3 = new CalculatorStepSelector("3", "大型中介代理中");

        CalculatorStepSelector d4 = new CalculatorStepSelector("4", "小公司或个人代理中");
        CalculatorStepSelector d5 = new CalculatorStepSelector("5", "自住中");
        CalculatorStepSelector d6 = new CalculatorStepSelector("6", "待租中");
        CalculatorStepSelector d7 = new CalculatorStepSelector("7", "其他");
        CalculatorStepSelector d8 = new CalculatorStepSelector("8", "未知");
        houseState.add(d1);
        houseState.add(d2);
        houseState.add(d3);
        houseState.add(d4);
        houseState.add(d5);
        houseState.add(d6);
        houseState.add(d7);
        houseState.add(d8);
        return houseState;

    }

    /**
     * Eleven entries with codes 1 to 11 in order. Codes are strings, so comparing or sorting them
     * as text puts "10" and "11" before "2"; parse them to numbers if numeric order matters.
     */
    public static ArrayList<CalculatorStepSelector> getOrientations() {
        ArrayList<CalculatorStepSelector> orientations = new ArrayList<>();
        CalculatorStepSelector e1 = new CalculatorStepSelector("1", "东");
        CalculatorStepSelector e2 = new CalculatorStepSelector("2", "南");
        CalculatorStepSelector e3 = new CalculatorStepSelector("3", "西");
        CalculatorStepSelector e4 = new CalculatorStepSelector("4", "北");
        CalculatorStepSelector e5 = new CalculatorStepSelector("5", "南北");
        CalculatorStepSelector e6 = new CalculatorStepSelector("6", "东西");
        CalculatorStepSelector e7 = new CalculatorStepSelector("7", "东南");
        CalculatorStepSelector e8 = new CalculatorStepSelector("8", "东北");
        CalculatorStepSelector e9 = new CalculatorStepSelector("9", "西南");
        CalculatorStepSelector e10 = new CalculatorStepSelector("10", "西北");
        CalculatorStepSelector e11 = new CalculatorStepSelector("11", "未知");
        orientations.add(e1);
        orientations.add(e2);
        orientations.add(e3);
        orientations.add(e4);
        orientations.add(e5);
        orientations.add(e6);
        orientations.add(e7);
        orientations.add(e8);
        orientations.add(e9);
        orientations.add(e10);
        orientations.add(e11);
        return orientations;
    }

    /**
     * Five entries with codes 1 to 5 in insertion order.
     */
    public static ArrayList<CalculatorStepSelector> getPropertyType() {
        ArrayList<CalculatorStepSelector> propertyType = new ArrayList<>();
        CalculatorStepSelector f1 = new CalculatorStepSelector("1", "房屋所有权证");
        CalculatorStepSelector f2 = new CalculatorStepSelector("2", "公有住房租赁合同");
        CalculatorStepSelector f3 = new CalculatorStepSelector("3", "房屋买卖合同");
        CalculatorStepSelector f4 = new CalculatorStepSelector("4", "其它房屋来源证明文件");
        CalculatorStepSelector f5 = new CalculatorStepSelector("5", "未知");
        propertyType.add(f1);
        propertyType.add(f2);
        propertyType.add(f3);
        propertyType.add(f4);
        propertyType.add(f5);
        return propertyType;
    }

    /**
     * Only two entries, with codes 1 and 3; no entry has code 2, so a value of 2 from elsewhere
     * matches nothing in this list, and index + 1 gives the wrong code for the second entry.
     */
    public static ArrayList<CalculatorStepSelector> getContractType() {
        ArrayList<CalculatorStepSelector> contractType = new ArrayList<>();
        CalculatorStepSelector g1 = new CalculatorStepSelector("1", "业主");
        CalculatorStepSelector g2 = new CalculatorStepSelector("3", "代理人");
        contractType.add(g1);
        contractType.add(g2);
        return contractType;
    }

    /**
     * Three entries with codes 1 to 3 in order.
     */
    public static ArrayList<CalculatorStepSelector> getContractSex() {
        ArrayList<CalculatorStepSelector> contractSex = new ArrayList<>();
        CalculatorStepSelector h1 = new CalculatorStepSelector("1", "男");
        CalculatorStepSelector h2 = new CalculatorStepSelector("2", "女");
        CalculatorStepSelector h3 = new CalculatorStepSelector("3", "未知");
        contractSex.add(h1);
        contractSex.add(h2);
        contractSex.add(h3);
        return contractSex;
    }

    /**
     * Eleven entries for 0 through 10, where code and label are the same digits, so either can be
     * parsed to get the count; the list starts at 0, so here the index equals the code.
     */
    public static ArrayList<CalculatorStepSelector> getContractYear() {
        ArrayList<CalculatorStepSelector> contractYear = new ArrayList<>();
        CalculatorStepSelector i0 = new CalculatorStepSelector("0", "0");
        CalculatorStepSelector i1 = new CalculatorStepSelector("1", "1");
        CalculatorStepSelector i2 = new CalculatorStepSelector("2", "2");
        CalculatorStepSelector i3 = new CalculatorStepSelector("3", "3");
        CalculatorStepSelector i4 = new CalculatorStepSelector("4", "4");
        CalculatorStepSelector i5 = new CalculatorStepSelector("5", "5");
        CalculatorStepSelector i6 = new CalculatorStepSelector("6", "6");
        CalculatorStepSelector i7 = new CalculatorStepSelector("7", "7");
        CalculatorStepSelector i8 = new CalculatorStepSelector("8", "8");
        CalculatorStepSelector i9 = new CalculatorStepSelector("9", "9");
        CalculatorStepSelector i10 = new CalculatorStepSelector("10", "10");
        contractYear.add(i0);
        contractYear.add(i1);
        contractYear.add(i2);
        contractYear.add(i3);
        contractYear.add(i4);
        contractYear.add(i5);
        contractYear.add(i6);
        contractYear.add(i7);
        contractYear.add(i8);
        contractYear.add(i9);
        contractYear.add(i10);
        return contractYear;
    }


    /**
     * Twelve entries for 0 through 11, built like getContractYear with code, label and index all
     * equal.
     */
    public static ArrayList<CalculatorStepSelector> getContractMouth() {
        ArrayList<CalculatorStepSelector> contractMouth = new ArrayList<>();
        CalculatorStepSelector j0 = new CalculatorStepSelector("0", "0");
        CalculatorStepSelector j1 = new CalculatorStepSelector("1", "1");
        CalculatorStepSelector j2 = new CalculatorStepSelector("2", "2");
        CalculatorStepSelector j3 = new CalculatorStepSelector("3", "3");
        CalculatorStepSelector j4 = new CalculatorStepSelector("4", "4");
        CalculatorStepSelector j5 = new CalculatorStepSelector("5", "5");
        CalculatorStepSelector j6 = new CalculatorStepSelector("6", "6");
        CalculatorStepSelector j7 = new CalculatorStepSelector("7", "7");
        CalculatorStepSelector j8 = new CalculatorStepSelector("8", "8");
        CalculatorStepSelector j9 = new CalculatorStepSelector("9", "9");
        CalculatorStepSelector j10 = new CalculatorStepSelector("10", "10");
        CalculatorStepSelector j11 = new CalculatorStepSelector("11", "11");
        contractMouth.add(j0);
        contractMouth.add(j1);
        contractMouth.add(j2);
        contractMouth.add(j3);
        contractMouth.add(j4);
        contractMouth.add(j5);
        contractMouth.add(j6);
        contractMouth.add(j7);
        contractMouth.add(j8);
        contractMouth.add(j9);
        contractMouth.add(j10);
        contractMouth.add(j11);
        return contractMouth;

    }


    /**
     * Four entries with codes 1 to 4 in order.
     */
    public static ArrayList<CalculatorStepSelector> getPayment() {
        ArrayList<CalculatorStepSelector> payment = new ArrayList<>();
        CalculatorStepSelector k1 = new CalculatorStepSelector("1", "月付");
        CalculatorStepSelector k2 = new CalculatorStepSelector("2", "季付");
        CalculatorStepSelector k3 = new CalculatorStepSelector("3", "半年付");
        CalculatorStepSelector k4 = new CalculatorStepSelector("4", "年付");
        payment.add(k1);
        payment.add(k2);
        payment.add(k3);
        payment.add(k4);
        return payment;

    }


    /**
     * Codes and labels differ here: the entry labelled 300 carries code 2 and the one labelled 680
     * carries code 3, so an amount must be taken from the label, since parsing the code gives 2 or
     * 3. The first entry's label is not a number, so code that parses labels has to handle it.
     */
    public static ArrayList<CalculatorStepSelector> getFitmentMoney() {
        ArrayList<CalculatorStepSelector> fitmentMoney = new ArrayList<>();
        CalculatorStepSelector l1 = new CalculatorStepSelector("1", "无");
        CalculatorStepSelector l2 = new CalculatorStepSelector("2", "300");
        CalculatorStepSelector l3 = new CalculatorStepSelector("3", "680");
        fitmentMoney.add(l1);
        fitmentMoney.add(l2);
        fitmentMoney.add(l3);
        return fitmentMoney;
    }


}
