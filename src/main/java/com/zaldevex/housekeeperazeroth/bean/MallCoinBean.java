/*
 * Holds a coin total, balance and change records, each with name, time, change text and a string
 * isAdd code.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.util.ArrayList;

public class MallCoinBean {
    public String total;
    public String balance;
    public ArrayList<MallCoinModel> list;
    public class MallCoinModel{
        public String name;
        public String timeStr;
        public String changeNumStr;

        //0表示-   1表示不变  2表示+
        public String isAdd;
    }

}
