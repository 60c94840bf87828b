/*
 * Holds the base URL and the relative request paths for audit order endpoints as mutable statics.
 * Class initialization first resolves baseUrl from the current web environment, then fills in the
 * paths. The paths carry no leading slash, so they join onto baseUrl, which ends with one. Calling
 * updateWebUrl again later re-reads the environment.
 */
package com.gallera.housingaudit.base;

import com.jaltero.baselibrary.prefs.WebEnvironment;

public class UrlConfig {
    public static String baseUrl = "https://prod.audit.example/";

    public static String auditedOrdersPath;
    public static String waitAuditOrdersPath;
    public static String auditDetailPath;
    public static String auditNumPicPath;
    public static String auditNumPath;
    public static String previewPath;
    public static String submitPath;


    static {
        updateWebUrl();
        auditedOrdersPath = "housebook/backend/pic/orders/audited";
        waitAuditOrdersPath = "housebook/backend/pic/orders/wait-audit";
        auditDetailPath = "cqss/img/audit/order/detail";
        auditNumPicPath = "housebook/backend/pic/orders/auditNum";
        auditNumPath = "cqss/house/ctt/order/auditNum";
        previewPath = "cqss/house/keeper/v2/evaluation/preview";
        submitPath = "cqss/house/ctt/order/submit";


    }



    public static void updateWebUrl() {

            // Environment 0 or 1 selects the test host and 2 selects qa. Both 3 and any other
            // value, for example -1, fall back to the prod host that baseUrl starts with.
            if (1 == WebEnvironment.getsEnvironment() || 0 == WebEnvironment.getsEnvironment()) {
                baseUrl = "https://test.audit.example/";

            } else if (2 == WebEnvironment.getsEnvironment()) {
                baseUrl = "https://qa.audit.example/";
            } else if (3 == WebEnvironment.getsEnvironment()) {
                baseUrl = "https://prod.audit.example/";
            } else {
                baseUrl = "https://prod.audit.example/";
            }

    }

}
