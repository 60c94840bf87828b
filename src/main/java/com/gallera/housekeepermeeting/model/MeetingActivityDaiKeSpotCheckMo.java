/*
 * Holds the result of a spot check: pass flags, display texts, a remaining count, an aggregate
 * call header, ZoHeader rows, a list of call totals and a list of call records. Every member only
 * stores or returns a field, with no validation, no defaults beyond Java's and no cross-field
 * logic, so callers must treat every list and object reference as possibly null. The nested types
 * carry the parts: HeaderBean and ListBean hold answer and call counts, ZoHeader holds day and
 * month figures per name, and RecordListBean holds one call each.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingActivityDaiKeSpotCheckMo {

    /**
     * HeaderBean keeps its answer and call counts as strings, while ListBean keeps callTotal and
     * noAnswer as int; code moving values between the two must parse or format them.
     */
    private HeaderBean header;
    private String message;
    /**
     * pass and stepPass are separate flags with no link here; setting one never changes the other.
     */
    private boolean pass;
    private String picUrl;
    private String slogan;
    private String staticsTxt;
    private boolean stepPass;
    private String stopMsg;
    private String subSlogan;
    /**
     * Primitive, so it reads 0 when never set, and a missing value cannot be told apart from a
     * real zero.
     */
    private int remainCount;
    /**
     * The list elements use the same ZoHeader type as the single zoHeader field.
     */
    private List<ZoHeader> zoAnswerList;
    private ZoHeader zoHeader;
    private List<ListBean> list;
    private List<RecordListBean> recordList;

    public ZoHeader getZoHeader() {
        return zoHeader;
    }

    /**
     * Writes zoHeader only, despite the parameter name; the HeaderBean header field is set only
     * through setHeader.
     */
    public void setZoHeader(ZoHeader header) {
        this.zoHeader = header;
    }

    public List<ZoHeader> getZoAnswerList() {
        return zoAnswerList;
    }

    public void setZoAnswerList(List<ZoHeader> zoAnswerList) {
        this.zoAnswerList = zoAnswerList;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getStaticsTxt() {
        return staticsTxt;
    }

    public void setStaticsTxt(String staticsTxt) {
        this.staticsTxt = staticsTxt;
    }

    public boolean isStepPass() {
        return stepPass;
    }

    public void setStepPass(boolean stepPass) {
        this.stepPass = stepPass;
    }

    public String getStopMsg() {
        return stopMsg;
    }

    public void setStopMsg(String stopMsg) {
        this.stopMsg = stopMsg;
    }

    public String getSubSlogan() {
        return subSlogan;
    }

    public void setSubSlogan(String subSlogan) {
        this.subSlogan = subSlogan;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    /**
     * Static, so it can be created without an enclosing MeetingActivityDaiKeSpotCheckMo instance.
     */
    public static class HeaderBean {

        private String answerRate;
        private String noAnswer;
        private String callTotal;

        public String getAnswerRate() {
            return answerRate;
        }

        public void setAnswerRate(String answerRate) {
            this.answerRate = answerRate;
        }

        public String getNoAnswer() {
            return noAnswer;
        }

        public void setNoAnswer(String noAnswer) {
            this.noAnswer = noAnswer;
        }

        public String getCallTotal() {
            return callTotal;
        }

        public void setCallTotal(String callTotal) {
            this.callTotal = callTotal;
        }
    }

    /**
     * Unlike the other nested types this one is not static, so each instance holds a reference to
     * an enclosing MeetingActivityDaiKeSpotCheckMo and can be created only through one, as in
     * outer.new ZoHeader().
     */
    public class ZoHeader {

        private String zoName;
        /**
         * The month and day figures are kept as strings as given; nothing here parses or splits
         * them.
         */
        private String answerAndTotalMonth;
        private String answerAndTotalDay;
        private String answerRateMonth;

        public String getZoName() {
            return zoName;
        }

        public void setZoName(String zoName) {
            this.zoName = zoName;
        }

        public String getAnswerAndTotalMonth() {
            return answerAndTotalMonth;
        }

        public void setAnswerAndTotalMonth(String answerAndTotalMonth) {
            this.answerAndTotalMonth = answerAndTotalMonth;
        }

        public String getAnswerAndTotalDay() {
            return answerAndTotalDay;
        }

        public void setAnswerAndTotalDay(String answerAndTotalDay) {
            this.answerAndTotalDay = answerAndTotalDay;
        }

        public String getAnswerRateMonth() {
            return answerRateMonth;
        }

        public void setAnswerRateMonth(String answerRateMonth) {
            this.answerRateMonth = answerRateMonth;
        }
    }

    public static class ListBean {

        private String answerRate;
        /**
         * These ints read 0 when absent, unlike the string fields of HeaderBean, which stay null.
         */
        private int callTotal;
        private int noAnswer;

        public String getAnswerRate() {
            return answerRate;
        }

        public void setAnswerRate(String answerRate) {
            this.answerRate = answerRate;
        }

        public int getCallTotal() {
            return callTotal;
        }

        public void setCallTotal(int callTotal) {
            this.callTotal = callTotal;
        }

        public int getNoAnswer() {
            return noAnswer;
        }

        public void setNoAnswer(int noAnswer) {
            this.noAnswer = noAnswer;
        }
    }

    /**
     * One call record; nothing here keeps its several status strings consistent with one another.
     */
    public static class RecordListBean {

        private String callId;
        private String callStatus;
        private String calledName;
        private String dialingPhone;
        private String dialingCustomPhone;
        private String dialingStatus;
        private boolean evaluateStatus;
        /**
         * Stored as a raw long with no unit or time zone applied here, so the reader must know the
         * unit that the producer used.
         */
        private long initiateDate;
        private String playStatus;
        private String recordUrl;
        /**
         * Whole seconds as an int, 0 when unset.
         */
        private int totalSeconds;
        /**
         * May be null when not supplied; the getter returns this same list, so changes made
         * through it alter the record.
         */
        private List<String> tags;
        /**
         * The accessors drop the is prefix: isPlay() and setPlay() name the property play, so
         * accessor-based mapping sees play while field-based mapping sees isPlay.
         */
        private boolean isPlay;
        private String dialingType;
        /**
         * Same naming split as isPlay: the accessors name the property commitThirtySecond while
         * the field keeps the is prefix.
         */
        private boolean isCommitThirtySecond;

        public String getDialingCustomPhone() {
            return dialingCustomPhone;
        }

        public void setDialingCustomPhone(String dialingCustomPhone) {
            this.dialingCustomPhone = dialingCustomPhone;
        }

        public String getCallId() {
            return callId;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public String getCallStatus() {
            return callStatus;
        }

        public void setCallStatus(String callStatus) {
            this.callStatus = callStatus;
        }

        public String getCalledName() {
            return calledName;
        }

        public void setCalledName(String calledName) {
            this.calledName = calledName;
        }

        public String getDialingPhone() {
            return dialingPhone;
        }

        public void setDialingPhone(String dialingPhone) {
            this.dialingPhone = dialingPhone;
        }

        public String getDialingStatus() {
            return dialingStatus;
        }

        public void setDialingStatus(String dialingStatus) {
            this.dialingStatus = dialingStatus;
        }

        public boolean isEvaluateStatus() {
            return evaluateStatus;
        }

        public void setEvaluateStatus(boolean evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

        public long getInitiateDate() {
            return initiateDate;
        }

        public void setInitiateDate(long initiateDate) {
            this.initiateDate = initiateDate;
        }

        public String getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(String playStatus) {
            this.playStatus = playStatus;
        }

        public String getRecordUrl() {
            return recordUrl;
        }

        public void setRecordUrl(String recordUrl) {
            this.recordUrl = recordUrl;
        }

        public int getTotalSeconds() {
            return totalSeconds;
        }

        public void setTotalSeconds(int totalSeconds) {
            this.totalSeconds = totalSeconds;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            // No this. is needed because the parameter play differs from the field name isPlay.
            isPlay = play;
        }

        public String getDialingType() {
            return dialingType;
        }

        public void setDialingType(String dialingType) {
            this.dialingType = dialingType;
        }

        public boolean isCommitThirtySecond() {
            return isCommitThirtySecond;
        }

        public void setCommitThirtySecond(boolean commitThirtySecond) {
            isCommitThirtySecond = commitThirtySecond;
        }
    }
}
