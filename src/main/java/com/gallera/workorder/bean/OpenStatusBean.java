package com.gallera.workorder.bean;

/**
 *
 * @desc:开门状态列表类
 */

public class OpenStatusBean {

    /**
     * dictValue : 1
     * dictName : 可开门
     */

    public String dictValue;
    /**
     * dictValue is the code and dictName its readable label, as in the sample above.
     */
    public String dictName;
}
