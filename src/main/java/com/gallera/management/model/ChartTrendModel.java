package com.gallera.management.model;

public class ChartTrendModel {
    public static class ChartBean {
        public static class ChartDataBean {
        }
    }
}
