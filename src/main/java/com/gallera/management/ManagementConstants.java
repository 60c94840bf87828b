package com.gallera.management;

/**
 * Tab codes of the management analysis screens (收房/出房 转化, 库存概览/下架), sent as "tabType".
 * The same codes as {@link com.gallera.management.constants.AnalysisKeys}, which is reachable here
 * as ManagementConstants.AnalysisKeys too.
 */
public class ManagementConstants {

    public static final String HIRE_ZK_CODE = "hire_sfzk";

    public static final String RENT_ZK_CODE = "rent_cfzk";

    public static final String HIRE_XYZH_CODE = "hire_xyzh";

    public static final String RENT_XYZH_CODE = "rent_xyzh";

    public static final String stockOverview = "stock_overview";

    public static final String stockRemoval = "stock_removal";

    public static class AnalysisKeys extends com.gallera.management.constants.AnalysisKeys {
    }
}
