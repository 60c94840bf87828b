/*
 * Extends BaseJson with a list of follow-up records. Each record is a flat set of public string
 * fields plus two ints, with a toString that prints only a subset of them.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 跟进记录
 */
public class FollowRecord extends BaseJson {


    public List<Data> data;

    public class Data {
        public String clewId;       //线索id
        public String busOppId;     //商机id
        public String busOppTrackId;//跟进id
        public String price;        //定价
        public String createTime;   //创建时间
        public String      trackTime;
        public String      ownerIntentionName; //业主意向
        public String      trackResultName;    //意向阶段
        public String      remark;             //备注
        public String      trackRemark;        //跟进情况
        public String      trackResult;        //跟进结果code
        public String      trackResultStr;     //跟进结果name
        public String      keeperName;         //管家名
        public String      keeperId;           //管家id
        public String      houseVacantTime;    //预计空置时间
        /**
         * Both ints read 0 when never set, so an absent value cannot be told apart from a real 0.
         */
        public int isFirst;
        public int ownerIntention;

        @Override
        public String toString() {
            // Prints only eight fields: trackTime, keeperName, remark, busOppTrackId, busOppId,
            // createTime, ownerIntentionName and houseVacantTime. clewId, price, trackResult, the
            // two ints and the other fields are left out. A null field prints as the text null in
            // quotes, e.g. Data{trackTime='null', keeperName='A', ...}.
            return "Data{" +
                    "trackTime='" + trackTime + '\'' +
                    ", keeperName='" + keeperName + '\'' +
                    ", remark='" + remark + '\'' +
                    ", busOppTrackId='" + busOppTrackId + '\'' +
                    ", busOppId='" + busOppId + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", ownerIntentionName='" + ownerIntentionName + '\'' +
                    ", houseVacantTime='" + houseVacantTime + '\'' +
                    '}';
        }
    }

}
