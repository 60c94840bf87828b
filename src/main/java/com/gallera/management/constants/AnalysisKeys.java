/*
 * Holds string codes for analysis categories: four with a rent_ prefix, four with hire_ and four
 * with stock_. The fields are public and static, so callers read them without an instance.
 */
package com.gallera.management.constants;

public class AnalysisKeys {

    public static String rentZkCode = "rent_cfzk";

    public static String rentRxCode = "rent_cfrx";

    public static String rentKyzhCode = "rent_kyzh";

    public static String rentXyzhCode = "rent_xyzh";

    public static String hireZkCode = "hire_sfzk";

    public static String hireRxCode = "hire_sfrx";

    public static String hireXqzhCode = "hire_xqzh";

    public static String hireXyzhCode = "hire_xyzh";


    public static String stockOverview = "stock_overview";

    public static String stockStructure = "stock_structure";

    public static String stockVacancy = "stock_vacancy";

    public static String stockRemoval = "stock_removal";

}
