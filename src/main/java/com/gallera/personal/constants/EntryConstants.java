/*
 * Shared string constants: login source tags, toolbox page codes and an H5 route URI to the
 * toolbox page.
 */
package com.gallera.personal.constants;

/**
 * @ClassName: EntryConstants
 * @Description: 常量
 */
public class EntryConstants {
    /**
     * 免登资源来源
     */
    public static String SOURCE_MR = "MR";
    /**
     * Static but not final, so every reader sees whatever value was last assigned.
     */
    public static String SOURCE_ZM = "ZM";
    public static String SOURCE_TOOLBOX = "TOOLBOX";

    /** 工具箱页面code*/
    public static String PAGE_CODE_MAIN = "400000";
    //服务并购页面code
    public static String PAGE_CODE_SERVICE = "830004";
    /**
     * H5 前往工具箱页面
     */
    public static String H5_TOOLBOX_URL = "zaldevexCustomer://zrRentModule/h5WJFunction";

}
