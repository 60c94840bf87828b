package com.gallera.im.model;

/** The metaverse (VR) house card fixed on top of a chat: from imbusiness/im/display/get (ImTopFixCardBean.zo) or from a command message's extData, whose cmdType "1" shows it and "0" hides it. */
public class MetaverseHouseCardBean {

    private String cmdType;
    public String getCmdType() {
        return cmdType;
    }
    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    private String noticeTitle;
    public String getNoticeTitle() {
        return noticeTitle;
    }
    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    /** The page the notice title opens. */
    private String noticeDetail;
    public String getNoticeDetail() {
        return noticeDetail;
    }
    public void setNoticeDetail(String noticeDetail) {
        this.noticeDetail = noticeDetail;
    }

    private String title;
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    private String subtitle;
    public String getSubtitle() {
        return subtitle;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private TargetInfoBean targetInfo;
    public TargetInfoBean getTargetInfo() {
        return targetInfo;
    }
    public void setTargetInfo(TargetInfoBean targetInfo) {
        this.targetInfo = targetInfo;
    }

    /** Where the status text leads: the route (target) and the url it hands on (path). */
    public static class TargetInfoBean {

        private String target;
        public String getTarget() {
            return target;
        }
        public void setTarget(String target) {
            this.target = target;
        }

        private String path;
        public String getPath() {
            return path;
        }
        public void setPath(String path) {
            this.path = path;
        }
    }
}
