/*
 * Holds the base hosts and relative request paths as mutable static strings shared across the
 * process, and updateWebUrl reassigns the three host values for a numbered environment. Readers
 * see whatever the last updateWebUrl call assigned, so it has to run before any code reads
 * readHost, propHost or uploadPicUrl. The path strings are never reassigned.
 */
package com.gallera.maintenance.delivery.base;

/**
 * 配置服务简单的接口静态常量管理类
 */
public class ApiEndpoints {
    //  网页
    public static String readHost = "https://gtoread.housing.example/";
    public static String propHost = "http://prop.housing.example/";
    public static String uploadPicUrl = "https://tcrm.housing.example/crm-reserve/common/uploadPicNew";
    /**
     * The paths carry no leading slash, while both hosts end with one.
     */
    public static String hireDeliveryListPath = "propApi/hireDelivery/list";
    public static String saveHireDeliveryPath = "propApi/hireDelivery/saveHireDelivery";
    public static String saveLiveDeliveryAuditMeterPath = "propApi/hireDelivery/saveLiveDeliveryAuditMeter";
    public static String hireDeliveryListConditionPath = "propApi/hireDelivery/list/condition";
    public static String evaluateUrlPath = "propApi/evaluate/getEvaluateUrl";
    public static String hireDeliveryDetailPath = "propApi/hireDelivery/getHireDeliveryDetail";
    public static String hireDeliveryDescPath = "propApi/hireDelivery/getHireDeliveryDesc";
    public static String liveDeliveryAuditSettleQueryPath = "propApi/hireDelivery/getLiveDeliveryAuditSettleQuery";
    public static String meterAmountPath = "propApi/hireDelivery/getMeterAmount";

    /**
     * Only 1, 2, 3 and 5 are matched. Any other number, such as 0 or 4, takes the else branch and
     * gets the same three values as 3. Environments 1 and 5 differ only in readHost.
     */
    public static void updateWebUrl(int webEnv) {
        if (webEnv == 1) {
            // 网页环境
            readHost = "https://ttoread.housing.example/";
            propHost = "http://prop.t.housing.example/";
            uploadPicUrl = "https://tcrm.housing.example/crm-reserve/common/uploadPicNew";
        } else if (webEnv == 2) {
            // 网页环境
            readHost = "https://qtoread.housing.example/";
            propHost = "http://prop.q.housing.example/";
            uploadPicUrl = "https://qcrm.housing.example/crm/common/uploadPicNew";
        } else if (webEnv == 3) {
            // 网页环境
            readHost = "https://gtoread.housing.example/";
            propHost = "http://prop.housing.example/";
            uploadPicUrl = "https://crm.housing.example/crm/common/uploadPicNew";
        } else if (webEnv == 5) {
            // 网页环境
            readHost = "https://ktoread.housing.example/";
            propHost = "http://prop.t.housing.example/";
            uploadPicUrl = "https://tcrm.housing.example/crm-reserve/common/uploadPicNew";
        } else {
            // 网页环境
            readHost = "https://gtoread.housing.example/";
            propHost = "http://prop.housing.example/";
            uploadPicUrl = "https://crm.housing.example/crm/common/uploadPicNew";
            
        }
    }
}
