package com.zaldevex.android.manager.bean;

/**
 * @description：查询维修方式
 */
public class PayList {

    /**
     * 维修方式名称；
     */
    public String name;
   /**
    *维修方式Id;
    */
    public String id;
   /**
    * 是否是历史赔偿数据
    */
    public String isHistory;
   /**
    * 实收维修金
    */
    public String actualReparation;


}
