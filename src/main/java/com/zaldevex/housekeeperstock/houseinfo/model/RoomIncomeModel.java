/*
 * Public-field holder for a title and a list of entries, each with code, unit, text and value.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

//房间收益信息模型
public class RoomIncomeModel {

    public String title;
    public List<Bean> baseDataList;

    public static class Bean {
        public Object code;
        public Object unit;

        public String text;
        public String value;
    }
}
