/*
 * Holds one clew's detail under data: contact fields, creation, cancellation and last-track texts,
 * source names and four Integer flags.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 功能描述：查询线索详情
 */

public class QueryClewDetailByClewId extends BaseJson {
    public DataEntity data;

    public static class DataEntity {
        //注册手机号
        public String inputPhone;
        //推荐人
        public String inputName;
        public String clewCreateTime;
        public String clewAddress;
        //线索id
        public String clewId;
        //跟进记录
        public String trackCountNum;
        //内容
        public String lastTrackResultStr;
        //录入时间
        public String lastTrackTime;

        public String cancelName;
        public String cancelTime;
        public String cancelReasonStr;
        public String cancelRemark;
        //线索编号
        public String clewNum;

        public String ownerPhone;
        //key他是n，非key他是y--业主信息
        public String ownerTel;
        public String ownerName;
        /**
         * These four are Integer, not int, so an absent key leaves null and unboxing it into int
         * throws NullPointerException; compare as Integer.valueOf(1).equals(topFlag) or check for
         * null first.
         */
        public Integer topFlag;
        public Integer canCancel;
        public Integer canChangeToOpp;
        public Integer canTop;
        public String lastTrackPrice;
        public String lastTrackRemark;
        public String clewSecondSourceName;
        //1自然2营销
        public String clewFirstSourceName;

        /**
         * Unlike its public neighbours, clewSourceTip is private and reached only through its
         * getter and setter.
         */
        private String clewSourceTip;

        public String getClewSourceTip() {
            return clewSourceTip;
        }

        public void setClewSourceTip(String clewSourceTip) {
            this.clewSourceTip = clewSourceTip;
        }
    }
}
