/*
 * Request and result codes for activity results, plus one string key. Handlers compare these by
 * value, so codes checked in the same handler must differ; every value here is distinct.
 */
package com.gallera.housekeeperrent.base;

public class ResultAndRequestCode {

    /**
     * 看房
     */

    public final static int RESULT_FINSH_SUBMIT = 1916;

    public final static int RESULT_CODE_SEARCH_SUBMIT = 1915;
    /**
     * 添加房源搜索返回 调用外面的同搜索返回
     */
    public final static int RESULT_CODE_SEARCH_BACK = 1914;
    /**
     * 取消搜索正常返回
     */
    public final static int RESULT_CODE_SEARCH_CANCEL = 1913;
    /**
     * 添加房源界面需要返回到看房选择界面
     */
    public final static int REQUEST_CODE_ADDHOUSE_SEARCH = 1910;
    /**
     * 添加房源后返回
     */
    public final static int RESULT_CODE_ADDHOUSE = 1911;
    /**
     * 请求添加房源需要返回到看房选择界面
     */
    public final static int RESULT_CODE_ADDHOUSE_REQ = 1912;

    public final static int REQUEST_CLUE_SELECT_KEEPER = 1215;

    public final static int REQUEST_CLUE_DIS_OK = 1114;
    public final static int RESULT_CLUE_BACK_LIST = 1116;
    public final static int REQUEST_CLUE_BACK_DIS = 1115;

    public final static int RESULT_CLUE_SELECT_KEEPER = 1216;
    /**
     * 选择
     */
    public final static String CODE_SEARCH_KEY = "searchSelect";

    public final static int RESULT_CLUE_SELECT_ALL_KEEPER = 1217;

    /**
     * Far below the 19xx and 1xxx ranges above, so it cannot collide with them.
     */
    public final static int REQUEST_MAKE_TRIP = 102;
}
