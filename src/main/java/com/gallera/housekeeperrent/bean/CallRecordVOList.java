/*
 * Models one page of call records: total and pages give the counts, result holds the rows, and
 * noDataTip carries the text for an empty list. Each row, a CallRecordVOBean, keeps house and
 * village details as ready-made strings, the call state as an int, the call duration, a recording
 * URL and an optional ZoTimelyVO timeliness block. The static int constants name the codes for
 * call state and for answer timeliness, but nothing in the class checks stored values against
 * them. Every field is set through a setter and starts as null, 0 or false.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class CallRecordVOList {
    /**
     * Overall record count; it reads 0 when never set, the same as a real empty result.
     */
    private int total;
    /**
     * Page count as an int; the class does not derive it from total, so the two can disagree if
     * they are set separately.
     */
    private int pages;
    /**
     * Rows of the current page; null until setResult is called, which is not the same as an empty
     * list.
     */
    private List<CallRecordVOBean> result;
    /**
     * 暂无数据的时候显示的内容
     */
    private String noDataTip;
    /**
     * 未接通
     */
    public static final int CALL_STATE_NO_CONNECTED = 0;
    /**
     * 已接通
     */
    public static final int CALL_STATE_CONNECTED = 1;
    /**
     * 已超期
     */
    public static final int CALL_STATE_OVERDUE = 2;
    /**
     * 再回电
     */
    public static final int CALL_STATE_CALL_BACK = 3;

    /**
     * 接听是否超时 0-是 1-否
     */
    public static final int TIMELY_TIMEOUT = 0;
    /**
     * Value 1 of the 0/1 pair described above; TIMELY_NO_WORKING adds a third value, 2, outside
     * that pair.
     */
    public static final int TIMELY_NO_TIMEOUT = 1;
    /**
     * 无需判断接听是否超时
     */
    public static final int TIMELY_NO_WORKING = 2;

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

    public List<CallRecordVOBean> getResult() {
        return result;
    }

    public void setResult(List<CallRecordVOBean> result) {
        this.result = result;
    }

    public String getNoDataTip() {
        return noDataTip;
    }

    public void setNoDataTip(String noDataTip) {
        this.noDataTip = noDataTip;
    }

    /**
     * One call record row; every value is stored and returned as given, with no formatting or
     * validation.
     */
    public static class CallRecordVOBean {
        /**
         * 是否需要更新接听时间
         */
        private boolean mRefreshTime;
        private String invNo;
        /**
         * This and the house and village fields after it are display strings, each null until set
         * and never parsed here.
         */
        private String housePhoto;
        private String houseAddressDesc;
        private String housepriceDesc;
        private String housePropertyDesc;
        private String villageId;
        private String villageName;
        private String villageBizCircle;
        private String villagePropertyDesc;
        /**
         * 超时倒计时
         */
        private String beyondTime;
        /**
         * 接听时间
         */
        private String answerTimeBegin;
        /**
         * Call-back time is kept as text, so its format is whatever is stored and is not checked
         * here.
         */
        private String callBackTime;
        /**
         * Int state code; the CALL_STATE_* constants give 0 to 3, but the setter accepts any int,
         * and an unset record reads 0, the same as CALL_STATE_NO_CONNECTED.
         */
        private int callState;
        /**
         * 通话状态描述
         */
        private String callStateDesc;
        /**
         * 接听超时提示
         */
        private String beyondTimeTip;
        /**
         * 通话时长
         */
        private long callDuration;
        /**
         * 录音地址
         */
        private String soundRecordUrl;
        /**
         * 新设用户信息
         */
        private XinSheShowVO xinSheInfo;
        /**
         * Source of the call as free text; no constants are defined for it.
         */
        private String callSource;
        /**
         * 探客接听时限判断
         */
        private ZoTimelyVO zoTimelyVO;
        /**
         * Text about the recording, separate from soundRecordUrl, so a row can have this tip with
         * or without a URL.
         */
        private String soundRecordTip;
        /**
         * 房源状态提示
         */
        private String houseStatusTip;

        /**
         * Reads the same mRefreshTime field as ismRefreshTime, so the two getters always agree.
         */
        public boolean isRefreshTime() {
            return mRefreshTime;
        }

        public void setRefreshTime(boolean refreshTime) {
            this.mRefreshTime = refreshTime;
        }

        public XinSheShowVO getXinSheInfo() {
            return xinSheInfo;
        }

        public void setXinSheInfo(XinSheShowVO xinSheInfo) {
            this.xinSheInfo = xinSheInfo;
        }

        /**
         * Second accessor pair for mRefreshTime; setmRefreshTime and setRefreshTime write the same
         * field, so the last call of either one wins.
         */
        public boolean ismRefreshTime() {
            return mRefreshTime;
        }

        public void setmRefreshTime(boolean mRefreshTime) {
            this.mRefreshTime = mRefreshTime;
        }

        public String getBeyondTimeTip() {
            return beyondTimeTip;
        }

        public void setBeyondTimeTip(String beyondTimeTip) {
            this.beyondTimeTip = beyondTimeTip;
        }

        public String getCallStateDesc() {
            return callStateDesc;
        }

        public void setCallStateDesc(String callStateDesc) {
            this.callStateDesc = callStateDesc;
        }

        public int getCallState() {
            return callState;
        }

        public void setCallState(int callState) {
            this.callState = callState;
        }

        public String getAnswerTimeBegin() {
            return answerTimeBegin;
        }

        public void setAnswerTimeBegin(String answerTimeBegin) {
            this.answerTimeBegin = answerTimeBegin;
        }

        public String getCallSource() {
            return callSource;
        }

        public void setCallSource(String callSource) {
            this.callSource = callSource;
        }

        public String getCallBackTime() {
            return callBackTime;
        }

        public void setCallBackTime(String callBackTime) {
            this.callBackTime = callBackTime;
        }

        public String getBeyondTime() {
            return beyondTime;
        }

        public void setBeyondTime(String beyondTime) {
            this.beyondTime = beyondTime;
        }

        /**
         * Returns 0 for an unset record, which looks the same as a call of zero length; no unit is
         * fixed here.
         */
        public long getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(long callDuration) {
            this.callDuration = callDuration;
        }

        public String getSoundRecordUrl() {
            return soundRecordUrl;
        }

        public void setSoundRecordUrl(String soundRecordUrl) {
            this.soundRecordUrl = soundRecordUrl;
        }

        public String getHouseStatusTip() {
            return houseStatusTip;
        }

        public void setHouseStatusTip(String houseStatusTip) {
            this.houseStatusTip = houseStatusTip;
        }

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }

        public String getHousePhoto() {
            return housePhoto;
        }

        public void setHousePhoto(String housePhoto) {
            this.housePhoto = housePhoto;
        }

        public String getHouseAddressDesc() {
            return houseAddressDesc;
        }

        public void setHouseAddressDesc(String houseAddressDesc) {
            this.houseAddressDesc = houseAddressDesc;
        }

        public String getHousepriceDesc() {
            return housepriceDesc;
        }

        public void setHousepriceDesc(String housepriceDesc) {
            this.housepriceDesc = housepriceDesc;
        }

        public String getHousePropertyDesc() {
            return housePropertyDesc;
        }

        public void setHousePropertyDesc(String housePropertyDesc) {
            this.housePropertyDesc = housePropertyDesc;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getVillageBizCircle() {
            return villageBizCircle;
        }

        public void setVillageBizCircle(String villageBizCircle) {
            this.villageBizCircle = villageBizCircle;
        }

        public String getVillagePropertyDesc() {
            return villagePropertyDesc;
        }

        public void setVillagePropertyDesc(String villagePropertyDesc) {
            this.villagePropertyDesc = villagePropertyDesc;
        }

        /**
         * Null when the row carries no timeliness block, so its fields need a null check on this
         * object first.
         */
        public ZoTimelyVO getZoTimelyVO() {
            return zoTimelyVO;
        }

        public void setZoTimelyVO(ZoTimelyVO zoTimelyVO) {
            this.zoTimelyVO = zoTimelyVO;
        }

        public String getSoundRecordTip() {
            return soundRecordTip;
        }

        public void setSoundRecordTip(String soundRecordTip) {
            this.soundRecordTip = soundRecordTip;
        }
    }

    /**
     * Timeliness block for a record: a boxed flag, a remaining count and a tip text.
     */
    public static class ZoTimelyVO {
        /**
         * Boxed Integer, so it is null when unset; comparing it with the int TIMELY_* constants
         * unboxes it and throws NullPointerException on null.
         */
        private Integer isInTimely;
        /**
         * Primitive long, so it reads 0 when unset and cannot show absence the way isInTimely can.
         */
        private long remainTimelySec;
        private String tip;

        public Integer getIsInTimely() {
            return isInTimely;
        }

        public void setIsInTimely(Integer isInTimely) {
            this.isInTimely = isInTimely;
        }

        public long getRemainTimelySec() {
            return remainTimelySec;
        }

        public void setRemainTimelySec(long remainTimelySec) {
            this.remainTimelySec = remainTimelySec;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
