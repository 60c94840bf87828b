/*
 * Holds relative endpoint paths, grouped into nested classes by area. RentbackApi appends the
 * ThreeLevelReportUrls and RentbackUrls entries directly to ApiConfig.BASE_URL, so no separator is
 * inserted between the base and a path.
 */
package com.zaldevex.commonpage.gateway;

public class ApiUrls {
    public static class ImageUrls {
        /**
         * Unlike the other paths, this one starts with a slash and ends with a question mark, so
         * query parameters can follow it directly.
         */
        public static String selectImagePath = "/account/image/select.json?";
    }
    public static class ThreeLevelReportUrls {
        public static String expendsReportPath = "rentback/threeLevel/expendsReport";
        public static String itemReportPath = "rentback/threeLevel/itemReport";
        public static String billReportPath = "rentback/threeLevel/billReport";
    }

    public static class RentbackUrls {
        public static String createEvaluatePath = "crm/contractEvaluate/createEvaluate";
        public static String getStatusByCodePath = "evaluatebiz/evaluate/order/getStatusByCode";
        public static String submitKeeperPath = "crm/gateway/rentback/query/submitKeeper/by/contractCode";
        public static String replenishBillDetailPath = "rentback/rentback/replenish/bill/detail";
        public static String costDetailPath = "rentback/rentback/cost/detail/get";
    }
}
