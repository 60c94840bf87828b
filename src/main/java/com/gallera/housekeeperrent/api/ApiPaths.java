/*
 * Endpoint paths for the rent module, each a service prefix joined to a route; callers append them
 * to a gateway base URL. Static fields initialise top to bottom, so the prefixes must be declared
 * first.
 */
package com.gallera.housekeeperrent.api;

public class ApiPaths {

    static String crmServicePrefix = "crmapi";
    static String orderServicePrefix = "order";

    /**
     * Concatenated once at class load, so reassigning crmServicePrefix afterwards does not change
     * it.
     */
    public static String goalFilterInfoPath = crmServicePrefix + "/goal/getFilterInfo";

    public static final String guideStillPath = orderServicePrefix + "/guide/still";

    public static final String commonDictParamsPath = orderServicePrefix + "/common/dict/params";

    //首次跟进保存
    public static final String firstFollowUpSavePath = orderServicePrefix + "/followUp/first/saveUserFollowUp";

    //非首次跟进保存
    public static final String followUpSavePath = orderServicePrefix + "/followUp/saveUserFollowUp";

    //看房开始
    public static final String houseWatchStartPath = orderServicePrefix + "/houseWatchOrder/startWatch";

    public static final String houseWatchManagerPassPath = orderServicePrefix + "/houseWatchOrder/managerPass";

    public static String contactUserPath = "order/oUser/contactUserV2";
}
