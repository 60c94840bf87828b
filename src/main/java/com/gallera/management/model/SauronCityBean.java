package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class SauronCityBean implements Serializable {
    private List<SanronCityDetail> list;
    private String upDatedTime;

    public List<SanronCityDetail> getList() {
        return list;
    }

    public void setList(List<SanronCityDetail> list) {
        this.list = list;
    }

    public String getUpDatedTime() {
        return upDatedTime;
    }

    public void setUpDatedTime(String upDatedTime) {
        this.upDatedTime = upDatedTime;
    }

    /**
     * One region row of the table: value1 is the region name, value2 to value6 its figures, in column order.
     */
    public static class SanronCityDetail implements Serializable {
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        private String value6;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }

        public String getValue4() {
            return value4;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }

        public String getValue5() {
            return value5;
        }

        public void setValue5(String value5) {
            this.value5 = value5;
        }

        public String getValue6() {
            return value6;
        }

        public void setValue6(String value6) {
            this.value6 = value6;
        }
    }
}
