/*
 * Detail record for a configuration order: contract, order and house codes, people, address,
 * status, a version string and a list of process steps.
 */
package com.garbevia.bean;

import java.util.List;

public class SearchConfigDetailBean {

    public boolean isCancel;
    public String hirecontractCode;
    public String orderCode;
    public String orderType;
    public String orderTypeCode;
    public String productType;
    public String ratingAddress;
    public String zeName;
    public String placeUser;
    public String zoName;

    public String createTime;
    /**
     * date : 2019-09-12
     * name : 预约配置时间
     * time : 2019-07-01 14:00 - 16:00
     */

    public List<MProcess> process;
    public String houseSourceCode;//委托编码
    public String orderStatus;//订单状态
    public String agentStartDate;

    public String zaldevexVersion;// 房屋版本  1-配置版 2-住范版
    /**
     * Each step keeps date and time as text; completeStatus is an int, so it reads 0 until
     * assigned.
     */
    public class MProcess {
        public String date;
        public String name;
        public String time;
        /**
         * completeStatus : 0
         */

        public int completeStatus;
    }
}
