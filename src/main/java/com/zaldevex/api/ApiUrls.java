package com.zaldevex.api;

/**
 * api url
 */

public class ApiUrls {
    //目标接口
    public static String filterInfoPath = "crmapi/goal/getFilterInfo";

    //评估链接接口
    public static String evaluateUrlPath = "propApi/evaluate/getEvaluateUrl";
}
