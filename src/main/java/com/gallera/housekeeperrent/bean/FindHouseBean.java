/*
 * Holds one page of search results: paging numbers and a list of ResultBean rows describing users,
 * with appointment status, follow-up and message counts, preference texts and labels. Values are
 * stored as given; nothing here derives pages from total and pageSize, so all four read 0 until
 * set. In the sample above, pageSize 15 with total 1 comes with pages 1. Rows keep private fields
 * behind getters and setters, and three of their boolean fields have two accessor pairs each that
 * share one field.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class FindHouseBean {

    /**
     * pageNum : 1
     * pageSize : 15
     * total : 1
     * pages : 1
     */

    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    /**
     * Null until setResult; getResult returns the stored list itself.
     */
    private List<ResultBean> result;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested row type. Primitive fields read 0 or false when unset, while the Strings and
     * both label lists read null.
     */
    public static class ResultBean {
        /**
         * ehrUserId : null
         * appointStatus : 6
         * appointStatusDesc : 待邀约
         * isTop : false
         * isOff : false
         * source : 5
         * potentialUserLabel : null
         * createTime : 2023-02-23
         * hasNewMessage : false
         * newMsgNum : 0
         * isHaiyan : false
         * dkNum : 0
         * unFollowupNum : 1
         * followStatusDesc : 未跟进
         * checkInDateStr : 01月
         * psychoPriceDesc : 预算2000元以下
         * leaseTypeDesc : 整租
         * allowTransform : false
         * labelList : ["黄金蛋币","无Apollo-IM沟通","无相安-IM沟通","二次委托"]
         * intentCircle : 保税仓
         * activeLabel : [">=5天无沟通"]
         * tipTitle : null
         * tipText : null
         * tipStatus : 1
         */

        private String userName;
        private String keeperId;
        /**
         * A long, while ukId below is an int, so the two ids do not share one type.
         */
        private long ouserId;
        private String userPhone;
        private String ehrUserId;
        private int appointStatus;
        private String appointStatusDesc;
        private boolean isTop;
        private boolean isOff;
        /**
         * An int here, whereas EhrUserDetailBean.UserInfo stores ukId as a long. Moving it there
         * widens without loss; moving a value back needs a narrowing cast that can lose high bits.
         */
        private int ukId;
        private int source;
        private String potentialUserLabel;
        private String createTime;
        /**
         * hasNewMessage and newMsgNum are separate fields; setting one does not update the other.
         */
        private boolean hasNewMessage;
        private int newMsgNum;
        private boolean isHaiyan;
        private int dkNum;
        /**
         * Plain counts that read 0 when unset; the sample shows unFollowupNum 1 together with its
         * followStatusDesc text.
         */
        private int unFollowupNum;
        private String followStatusDesc;
        private String checkInDateStr;
        private String psychoPriceDesc;
        private String leaseTypeDesc;
        private boolean allowTransform;
        private String intentCircle;
        private String tipTitle;
        private String tipText;
        /**
         * An int code kept beside tipTitle and tipText, which the sample shows as null.
         */
        private int tipStatus;
        /**
         * Both label lists are List<String> and null until set. Their getters return the stored
         * lists, so edits made through them change this row.
         */
        private List<String> labelList;
        private List<String> activeLabel;

        public String getPotentialUserLabel() {
            return potentialUserLabel;
        }

        public void setPotentialUserLabel(String potentialUserLabel) {
            this.potentialUserLabel = potentialUserLabel;
        }

        /**
         * 管家
         */
        private String keeperDesc;

        public String getKeeperDesc() {
            return keeperDesc;
        }

        public void setKeeperDesc(String keeperDesc) {
            this.keeperDesc = keeperDesc;
        }

        public String getEhrUserId() {
            return ehrUserId;
        }

        public void setEhrUserId(String ehrUserId) {
            this.ehrUserId = ehrUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(int appointStatus) {
            this.appointStatus = appointStatus;
        }

        public String getAppointStatusDesc() {
            return appointStatusDesc;
        }

        public void setAppointStatusDesc(String appointStatusDesc) {
            this.appointStatusDesc = appointStatusDesc;
        }

        public boolean isAllowTransform() {
            return allowTransform;
        }

        public void setAllowTransform(boolean allowTransform) {
            this.allowTransform = allowTransform;
        }

        /**
         * isIsTop/setIsTop and isTop/setTop further down all use the same isTop field, so a value
         * set through one pair shows through the other.
         */
        public boolean isIsTop() {
            return isTop;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        /**
         * The same holds for isOff: isIsOff/setIsOff and isOff/setOff share one field.
         */
        public boolean isIsOff() {
            return isOff;
        }

        public void setIsOff(boolean isOff) {
            this.isOff = isOff;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isHasNewMessage() {
            return hasNewMessage;
        }

        public void setHasNewMessage(boolean hasNewMessage) {
            this.hasNewMessage = hasNewMessage;
        }

        public int getNewMsgNum() {
            return newMsgNum;
        }

        public void setNewMsgNum(int newMsgNum) {
            this.newMsgNum = newMsgNum;
        }

        /**
         * The same holds for isHaiyan: isIsHaiyan/setIsHaiyan and isHaiyan/setHaiyan share one
         * field.
         */
        public boolean isIsHaiyan() {
            return isHaiyan;
        }

        public void setIsHaiyan(boolean isHaiyan) {
            this.isHaiyan = isHaiyan;
        }

        public int getDkNum() {
            return dkNum;
        }

        public void setDkNum(int dkNum) {
            this.dkNum = dkNum;
        }

        public int getUnFollowupNum() {
            return unFollowupNum;
        }

        public void setUnFollowupNum(int unFollowupNum) {
            this.unFollowupNum = unFollowupNum;
        }

        public int getUkId() {
            return ukId;
        }

        /**
         * Takes an int, so a ukId outside the int range cannot be stored here.
         */
        public void setUkId(int ukId) {
            this.ukId = ukId;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }

        public String getCheckInDateStr() {
            return checkInDateStr;
        }

        public void setCheckInDateStr(String checkInDateStr) {
            this.checkInDateStr = checkInDateStr;
        }

        public String getTipTitle() {
            return tipTitle;
        }

        public void setTipTitle(String tipTitle) {
            this.tipTitle = tipTitle;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        public String getPsychoPriceDesc() {
            return psychoPriceDesc;
        }

        public void setPsychoPriceDesc(String psychoPriceDesc) {
            this.psychoPriceDesc = psychoPriceDesc;
        }

        public String getLeaseTypeDesc() {
            return leaseTypeDesc;
        }

        public void setLeaseTypeDesc(String leaseTypeDesc) {
            this.leaseTypeDesc = leaseTypeDesc;
        }

        public long getOuserId() {
            return ouserId;
        }

        public void setOuserId(long ouserId) {
            this.ouserId = ouserId;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public String getIntentCircle() {
            return intentCircle;
        }

        public void setIntentCircle(String intentCircle) {
            this.intentCircle = intentCircle;
        }

        /**
         * Second accessor pair for isTop. setTop assigns the field without this because its
         * parameter is named top.
         */
        public boolean isTop() {
            return isTop;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public boolean isOff() {
            return isOff;
        }

        public void setOff(boolean off) {
            isOff = off;
        }

        public boolean isHaiyan() {
            return isHaiyan;
        }

        public void setHaiyan(boolean haiyan) {
            isHaiyan = haiyan;
        }

        public String getFollowStatusDesc() {
            return followStatusDesc;
        }

        public void setFollowStatusDesc(String followStatusDesc) {
            this.followStatusDesc = followStatusDesc;
        }

        public List<String> getActiveLabel() {
            return activeLabel;
        }

        public void setActiveLabel(List<String> activeLabel) {
            this.activeLabel = activeLabel;
        }

        /**
         * Reads 0 when unset, a value different from the 1 in the sample.
         */
        public int getTipStatus() {
            return tipStatus;
        }

        public void setTipStatus(int tipStatus) {
            this.tipStatus = tipStatus;
        }
    }
}
