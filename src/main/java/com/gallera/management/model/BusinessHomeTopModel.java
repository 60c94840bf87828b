/*
 * Top card data: headline figures in MainDataBean, a progress bar, a list of secondary figures and
 * tips, all public fields.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class BusinessHomeTopModel {

    public String title;
    public String updateTime;
    public MainDataBean mainData;
    public ProcessBarBean processBar;
    public List<ListDTO> list;
    public List<TipsModel> tips;


    public static class MainDataBean {

        public String reachRate;
        public String reachRateDivide;
        public String targetValue;
        public String text;
        public String trend;
        public String value;
    }

    public static class ProcessBarBean {

        /**
         * ProcessBarBean strings start as "" rather than null and both rates as 0.0, so reading
         * them before assignment gives those values.
         */
        public String actualValue = "";
        public String targetValue = "";
        public String reachRateString = "";
        public String timeReachRateString = "";
        public double timeReachRate;
        public double reachRate;
        public String targetValueUnit = "";
        public String actualValueUnit = "";
    }

    /**
     * ListDTO carries MainDataBean's fields except reachRateDivide.
     */
    public static class ListDTO {

        public String reachRate;
        public String targetValue;
        public String text;
        public String trend;
        public String value;
    }

}
