/*
 * Gathers shared values as public static fields: small integers, the request code
 * RecordEntryWindow passes when opening the record list for a result, and strings compared with
 * answer and style types, such as inputType used by AnswerObj's item-type mapping. No field is
 * final, so any code can reassign one at runtime and every reader then sees the new value.
 * pendingCount and disabledCount have no initializer and start at 0.
 */
package com.gallera.housekeeperbuilding.util;

public class BuildingConstants {
    //requestCode
    public static int requestCode = 10086;

    //定义的静态正常数字1
    public static int defaultOne = 1;
    //定义的静态正常数字1
    public static int enableFlag = 1;
    //定义的静态正常数字0
    public static int index = 0;
    //定义的静态正常数字1
    public static int stepOne = 1;
    //定义的静态正常数字2
    public static int stepTwo = 2;
    //定义的静态正常数字22
    public static int maxLength = 22;
    //定义的静态正常数字-1
    public static int noValue = -1;
    //定义的静态正常数字0
    public static int pendingCount ;
    //定义的静态正常数字0
    public static int disabledCount ;
    //input类型
    public static String inputType = "input";
    //input2类型
    public static String inputTypeSecondary = "input2";
    //时间格式的"timeInput"
    public static String timeInputType = "timeInput";
    //定义的静态字符串1
    public static String optionTypeOne = "1";
    //定义的静态字符串2
    public static String optionTypeTwo = "2";
    //百分比type
    public static String percentageType = "percentage";
    //分数type
    public static String proportionType = "proportion";
    //定义的静态字符串1
    public static String styleOne = "1";
    //定义的静态字符串2
    public static String styleTwo = "2";
    //定义的静态字符串3
    public static String styleThree = "3";
    //定义的静态正常数字1
    public static int modeOne = 1 ;
    //定义的静态正常数字0
    public static int modeZero = 0 ;
}
