package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A share pool customer's detail: who, why they were shared and by whom, what they require, the countdown header and which buttons show.
 */
public class SharePoolInfoBean {
    private String userName;
    private String userPhone;
    private String shareKeeperName;
    private String shareReason;
    private List<String> requires;
    private HeaderBean header;
    private BtnObjBean btnObj;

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

    public String getShareKeeperName() {
        return shareKeeperName;
    }

    public void setShareKeeperName(String shareKeeperName) {
        this.shareKeeperName = shareKeeperName;
    }

    public String getShareReason() {
        return shareReason;
    }

    public void setShareReason(String shareReason) {
        this.shareReason = shareReason;
    }

    public List<String> getRequires() {
        return requires;
    }

    public void setRequires(List<String> requires) {
        this.requires = requires;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BtnObjBean getBtnObj() {
        return btnObj;
    }

    public void setBtnObj(BtnObjBean btnObj) {
        this.btnObj = btnObj;
    }

    /**
     * The countdown header: seconds left, its title and subtitle.
     */
    public static class HeaderBean {
        private long remainTimelySec;
        private String remainTimelyTitle;
        private String subTitle;

        public long getRemainTimelySec() {
            return remainTimelySec;
        }

        public void setRemainTimelySec(long remainTimelySec) {
            this.remainTimelySec = remainTimelySec;
        }

        public String getRemainTimelyTitle() {
            return remainTimelyTitle;
        }

        public void setRemainTimelyTitle(String remainTimelyTitle) {
            this.remainTimelyTitle = remainTimelyTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    /**
     * Which of the bottom buttons show.
     */
    public static class BtnObjBean {
        private boolean backShow;
        private boolean contactShow;
        private boolean allocateShow;
        private boolean receiveShow;
        private boolean transferShow;

        public boolean isBackShow() {
            return backShow;
        }

        public void setBackShow(boolean backShow) {
            this.backShow = backShow;
        }

        public boolean isContactShow() {
            return contactShow;
        }

        public void setContactShow(boolean contactShow) {
            this.contactShow = contactShow;
        }

        public boolean isAllocateShow() {
            return allocateShow;
        }

        public void setAllocateShow(boolean allocateShow) {
            this.allocateShow = allocateShow;
        }

        public boolean isReceiveShow() {
            return receiveShow;
        }

        public void setReceiveShow(boolean receiveShow) {
            this.receiveShow = receiveShow;
        }

        public boolean isTransferShow() {
            return transferShow;
        }

        public void setTransferShow(boolean transferShow) {
            this.transferShow = transferShow;
        }
    }
}
