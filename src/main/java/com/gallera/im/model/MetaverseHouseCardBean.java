package com.gallera.im.model;

/** The metaverse (VR) house card fixed on top of a chat: from imbusiness/im/display/get (ImTopFixCardBean.zo) or from a command message's extData, whose cmdType "1" shows it and "0" hides it. */
public class MetaverseHouseCardBean {

    private String cmdType;
    public String getCmdType() {
        return cmdType;
    }

    private String noticeTitle;
    public String getNoticeTitle() {
        return noticeTitle;
    }

    /** The page the notice title opens. */
    private String noticeDetail;
    public String getNoticeDetail() {
        return noticeDetail;
    }

    private String title;
    public String getTitle() {
        return title;
    }

    private String subtitle;
    public String getSubtitle() {
        return subtitle;
    }

    private TargetInfoBean targetInfo;
    public TargetInfoBean getTargetInfo() {
        return targetInfo;
    }

    /** Where the status text leads: the route (target) and the url it hands on (path). */
    public static class TargetInfoBean {

        private String target;
        public String getTarget() {
            return target;
        }

        private String path;
        public String getPath() {
            return path;
        }
    }
}
