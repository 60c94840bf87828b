package com.calbero.model;

import java.util.List;

/**
 * 直播间详情。liveStatus：0 未开播，1 直播中，3 已结束；liveWay 为 1 时用播放器拉流（RTMP）。
 */
public class LiveRoomDetailBean {

    private String title;
    private String photoUrl;
    private String remark;
    private int liveStatus;
    private int liveWay;
    /** 距开播的秒数 */
    private long secondTime;
    private PullAddr pullAddr;
    private List<VideoAddrs> videoAddrs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveWay() {
        return liveWay;
    }

    public void setLiveWay(int liveWay) {
        this.liveWay = liveWay;
    }

    public long getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(long secondTime) {
        this.secondTime = secondTime;
    }

    public PullAddr getPullAddr() {
        return pullAddr;
    }

    public void setPullAddr(PullAddr pullAddr) {
        this.pullAddr = pullAddr;
    }

    public List<VideoAddrs> getVideoAddrs() {
        return videoAddrs;
    }

    public void setVideoAddrs(List<VideoAddrs> videoAddrs) {
        this.videoAddrs = videoAddrs;
    }

    /** 拉流地址 */
    public static class PullAddr {
        private String pullAddrRTMP;

        public String getPullAddrRTMP() {
            return pullAddrRTMP;
        }

        public void setPullAddrRTMP(String pullAddrRTMP) {
            this.pullAddrRTMP = pullAddrRTMP;
        }
    }

    /** 回放视频地址 */
    public static class VideoAddrs {
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
