package com.gallera.commonlib.api;

/**
 * Paths of the common library's gateway services, after the base URL.
 */
public class ApiPaths {
    /** Where a page's router target is looked up (the same service as ApiUrls.routerInfoPath). */
    public static final String routerInfo = "mbs/api/router/getRouterInfo";
}
