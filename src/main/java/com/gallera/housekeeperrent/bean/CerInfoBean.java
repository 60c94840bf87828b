package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A follow-up's proof as the proof dialog shows it: the proof kind (CALL, MESSAGE or IMAGE, with its name) and the call, messages or images behind it.
 */
public class CerInfoBean {
    private FollowupCertBean followupCert;
    private FollowupCertForCallBean followupCertForCall;
    private List<FollowupCertForMsgBean> followupCertForMsg;
    private List<String> followupCertForImg;

    public FollowupCertBean getFollowupCert() {
        return followupCert;
    }

    public void setFollowupCert(FollowupCertBean followupCert) {
        this.followupCert = followupCert;
    }

    public FollowupCertForCallBean getFollowupCertForCall() {
        return followupCertForCall;
    }

    public void setFollowupCertForCall(FollowupCertForCallBean followupCertForCall) {
        this.followupCertForCall = followupCertForCall;
    }

    public List<FollowupCertForMsgBean> getFollowupCertForMsg() {
        return followupCertForMsg;
    }

    public void setFollowupCertForMsg(List<FollowupCertForMsgBean> followupCertForMsg) {
        this.followupCertForMsg = followupCertForMsg;
    }

    public List<String> getFollowupCertForImg() {
        return followupCertForImg;
    }

    public void setFollowupCertForImg(List<String> followupCertForImg) {
        this.followupCertForImg = followupCertForImg;
    }

    /**
     * The proof kind: its shown name and code value.
     */
    public static class FollowupCertBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A call proof: how long the call lasted (seconds) and its recording.
     */
    public static class FollowupCertForCallBean {
        private long callDuration;
        private String soundRecordUrl;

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
    }

    /**
     * One message of a message proof: who sent it, when (epoch milliseconds) and its text.
     */
    public static class FollowupCertForMsgBean {
        private String from;
        private String sendTime;
        private String msg;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
