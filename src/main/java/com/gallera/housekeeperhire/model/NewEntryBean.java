/*
 * Models one page of results: a total count, a paging flag and dataList, whose DataListBean
 * records carry ids, house codes, state and time texts and contact fields as public fields with no
 * logic.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class NewEntryBean {

    /**
     * dataCount : 1
     * nextPageFlag : 0
     * dataList : [{"address":"北京市朝阳区","bottomMarkList":[],"busOppId":6137543,"busOppNum":"BO83420210302081023","busOppPriorityName":"过期机会","busValidTime":"3天","busValidTimeStr":"3天","canRevive":0,"createTime":"2021-03-02 08:10:23","houseAdd":"SH155_NDNDNN_WJRDS","houseId":5438376,"houseNum":"SH155_NDNDNN_WJRDS","hxOperation":"custNoUpd_busOppNoToClew","inputCode":"11","isKey":"0","isWorkOn":"0","lastModifyTime":"2021-08-17 10:05:26","remainTime":"3天","state":"postponed_order","stateName":"过期订单"}]
     */

    public int dataCount;
    /**
     * OwnerRenewalListBean documents this same key as 0 for no next page and 1 for another page.
     */
    public int nextPageFlag;
    /**
     * Null, not empty, when the response has no dataList, since nothing here initialises it.
     */
    public List<DataListBean> dataList;

    public static class DataListBean {
        /**
         * address : 北京市朝阳区
         * bottomMarkList : []
         * busOppId : 6137543
         * busOppNum : BO83420210302081023
         * busOppPriorityName : 过期机会
         * busValidTime : 3天
         * busValidTimeStr : 3天
         * canRevive : 0
         * createTime : 2021-03-02 08:10:23
         * houseAdd : SH155_NDNDNN_WJRDS
         * houseId : 5438376
         * houseNum : SH155_NDNDNN_WJRDS
         * hxOperation : custNoUpd_busOppNoToClew
         * inputCode : 11
         * isKey : 0
         * isWorkOn : 0
         * lastModifyTime : 2021-08-17 10:05:26
         * remainTime : 3天
         * state : postponed_order
         * stateName : 过期订单
         */

        public String address;
        /**
         * int ids hold values up to 2147483647; the sample's 6137543 fits well inside.
         */
        public int busOppId;
        public String busOppNum;
        public String busOppPriorityName;
        public String busValidTime;
        public String busValidTimeStr;
        /**
         * canRevive is an int, but isKey and isWorkOn are strings such as "0", so test those with
         * equals, not ==.
         */
        public int canRevive;
        /**
         * Times stay strings in yyyy-MM-dd HH:mm:ss form, so ordering them needs parsing first.
         */
        public String createTime;
        public String houseAdd;
        public int houseId;
        public String houseNum;
        public String hxOperation;
        public String inputCode;
        /**
         * inputName, inputPhone and the keeper and owner fields have no key in the sample and stay
         * null when the response omits them.
         */
        public String inputName;
        public String inputPhone;
        public String isKey;
        public String isWorkOn;
        public String keeperId;
        public String keeperName;
        public String keeperPhone;
        public String lastModifyTime;
        public String ownerName;
        public String ownerPhone;
        public String ownerTelPhone;
        public String remainTime;
        public String state;
        public String stateName;
        public List<String> bottomMarkList;
        public List<String> markList;
        public String validTime;
    }
}
