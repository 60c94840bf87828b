/*
 * Adds a single data payload to BaseJson; the requirement record pairs several coded fields with a
 * Desc display string, such as leaseType with leaseTypeDesc.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class RequirementBean extends BaseJson {
    public RequirementData data;

    /**
     * Non-static inner class, so an instance needs an enclosing RequirementBean before it can be
     * created.
     */
    public class RequirementData {
        public String ukId;
        public String remark;
        public long id;
        public String intentCircle;
        public String checkInDate;
        public String psychoPriceDesc;
        public String psychoPrice;
        public String leaseTypeDesc;
        public int leaseType;
        public String labelProp1Desc;
        public String labelProp1;
        public String labelProp2Desc;
        public String labelProp2;
        public int personNum;
        public boolean isDel;
        public String createTime;
    }
}
